/*
 * Shows a list of photo URLs as a swipeable full-screen pager with a "current / total" counter.
 * initData builds one SimplePhotoDisplayFragment per URL and hands them to
 * SimplePhotoDisplayAdapter. initViews then attaches that adapter, jumps to the requested start
 * index and keeps the counter in step through a page-change listener. initViews uses the adapter
 * that initData creates, so initData must run first. mPhotos and mIndex come from the launch
 * Intent and must be set before initData runs.
 */
package com.landaria.app.destination.display;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.R;
import com.landaria.app.util.ThreadHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class SimplePhotoDisplayActivity extends BaseMVPActivity {

    /**
     * Photo URLs to display; public so the router injector can write it. Null or empty means no
     * pages and a hidden counter.
     */
    public ArrayList<String> mPhotos;
    /**
     * Zero-based start page. It is ignored unless it is below the photo count.
     */
    public int mIndex;

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.tv_page_index)
    TextView tvPageIndex;

    /**
     * Counter text as one-based position over total; for example, index 2 of 5 photos gives "3 /
     * 5".
     */
    private static final String PAGE_DISPLAY = "%d / %d";

    private SimplePhotoDisplayAdapter mAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_simple_display;
    }

    @Override
    protected ImmersionBar initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(android.R.color.black);
        statusBar.statusBarDarkFont(false);
        return statusBar;
    }

    @Override
    protected void initData() {
        // Reads the same "mPhotos" extra again as a String ArrayList, replacing whatever was
        // injected.
        mPhotos = getIntent().getStringArrayListExtra("mPhotos");
        mAdapter = new SimplePhotoDisplayAdapter(getSupportFragmentManager());
        mAdapter.setData(getFragments());
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        vp.setAdapter(mAdapter);
        // Keeps up to 9 pages on each side of the current one attached, so galleries of up to 10
        // photos keep every page while swiping.
        vp.setOffscreenPageLimit(9);

        if (ObjectUtils.isEmpty(mPhotos)) {
            tvPageIndex.setVisibility(View.GONE);
        } else {
            tvPageIndex.setVisibility(View.VISIBLE);
            // An out-of-range start index leaves the pager on page 0, and the counter keeps its
            // layout text until the first page change.
            if (mIndex < mPhotos.size()) {
                refreshPageIndex(mIndex);
                // Deferred through ThreadHelper.post instead of switching pages inline during
                // initViews.
                ThreadHelper.post(() -> vp.setCurrentItem(mIndex));
            }
        }

        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshPageIndex(position);
            }
        });
    }

    /**
     * Bounds-checked so an out-of-range position never reads past mPhotos; such calls leave the
     * text unchanged.
     */
    private void refreshPageIndex(int position) {
        if (!ObjectUtils.isEmpty(mPhotos) && position < mPhotos.size()) {
            tvPageIndex.setText(String.format(PAGE_DISPLAY, position + 1, mPhotos.size()));
        }
    }

    /**
     * Returns null rather than an empty list when there are no photos, and the adapter then
     * reports zero pages. Each fragment gets its URL under the "data" argument key that
     * SimplePhotoDisplayFragment reads.
     */
    private List<SimplePhotoDisplayFragment> getFragments() {
        if (ObjectUtils.isEmpty(mPhotos)) {
            return null;
        }
        List<SimplePhotoDisplayFragment> fragments = new ArrayList<>();
        SimplePhotoDisplayFragment fragment;
        Bundle bundle;
        for (String photo : mPhotos) {
            fragment = new SimplePhotoDisplayFragment();
            bundle = new Bundle();
            bundle.putString("data", photo);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }
}
