/*
 * Shows one zoomable photo in a PhotoView for a single pager page. initData reads the URL from the
 * "data" argument that SimplePhotoDisplayActivity sets, and initViews loads it through
 * NetImageLoader. The arguments must therefore be present before initData runs.
 */
package com.landaria.app.destination.display;

import android.util.Log;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.landaria.app.R;
import com.landaria.app.util.NetImageLoader;
import com.landaria.core.mvp.view.BaseMVPFragment;

public class SimplePhotoDisplayFragment extends BaseMVPFragment {

    private String mPhotoUrl;

    @BindView(R.id.pv)
    PhotoView photoView;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_simple_photo_display;
    }

    @Override
    protected void initData() {
        // Throws NullPointerException if the fragment was created without arguments.
        mPhotoUrl = getArguments().getString("data");
        Log.d("CCC",String.valueOf(mPhotoUrl));
    }

    @Override
    protected void initViews() {
        displayPhoto();
    }

    private void displayPhoto() {
        // A null or empty URL leaves the PhotoView blank instead of calling the loader.
        if (!ObjectUtils.isEmpty(mPhotoUrl)) {
            NetImageLoader.loadImage(mPhotoUrl, photoView);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("CCC","isVisibleToUser:" + isVisibleToUser + " mPhotoUrl:" + mPhotoUrl);
    }
}
