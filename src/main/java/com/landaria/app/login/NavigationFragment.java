/*
 * Shows one introduction page: the drawable and index that NavigationActivity passes through
 * setData. On the last page, index 3, it swaps the skip link for a start button, and both controls
 * call back into the activity to open the main screen.
 */
package com.landaria.app.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.core.mvp.view.BaseMVPFragment;

public class NavigationFragment extends BaseMVPFragment {
    @BindView(R.id.iv)
    ImageView ivImg;
    @BindView(R.id.tv_enjoy_now)
    TextView tvEnjoyNow;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;

    private int mResId;
    private int mPageIndex;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_navigation;
    }

    /**
     * Must be called before initViews runs, since initViews reads these values; if it is not
     * called, both stay 0.
     */
    public void setData(@DrawableRes int resId, int pagIndex) {
        this.mResId = resId;
        this.mPageIndex = pagIndex;
    }

    @Override
    protected void initViews() {
        ivImg.setImageResource(mResId);

        boolean showTvNow = mPageIndex == 3;
        llSkip.setVisibility(showTvNow ? View.GONE : View.VISIBLE);
        tvEnjoyNow.setVisibility(showTvNow ? View.VISIBLE : View.GONE);
    }

    /**
     * Casting getActivity() ties this fragment to NavigationActivity; a click while it is hosted
     * by any other activity throws ClassCastException.
     */
    @OnClick({R.id.ll_skip, R.id.tv_enjoy_now})
    public void doSkip() {
        ((NavigationActivity) getActivity()).jumpToMain();
    }
}
