/*
 * Shows the image strings from the "imageList" intent extra in a two-column, vertical staggered
 * grid titled with the "mTitle" extra. initViews sets the title and the grid layout, and
 * onFinishInit builds the adapter over that list and attaches it.
 */
package com.landaria.app.destination.poi.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.destination.poi.adapter.ImageListDisplayAdapter;
import com.landaria.app.util.StringHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;

public class ImageListDisplayActivity extends BaseMVPActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private ImageListDisplayAdapter adapter;

    String mTitle;

    @Override
    protected int layoutResId() {
        return R.layout.activity_image_display;
    }

    @Override
    protected void initViews() {
        // The title is read straight from the intent into a local that shadows the mTitle field.
        String mTitle = getIntent().getStringExtra("mTitle");
        getTitleBar()
                .setTitle(StringHelper.nullToEmpty(mTitle));

        // Two spans laid out vertically give two columns whose cells may differ in height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // A missing extra yields null, which is handed to the adapter as is.
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("imageList");
        adapter = new ImageListDisplayAdapter(this, imageList);
        rvList.setAdapter(adapter);
    }
}
