/*
 * Feeds a ViewPager from a ready-made list of SimplePhotoDisplayFragment instances, one page per
 * entry. A null or empty list yields zero pages.
 */
package com.landaria.app.destination.display;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class SimplePhotoDisplayAdapter extends FragmentPagerAdapter {

    private List<SimplePhotoDisplayFragment> mData;

    public SimplePhotoDisplayAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Null is stored but skips the refresh, so the pager is not told about the change.
     */
    public void setData(List<SimplePhotoDisplayFragment> data) {
        this.mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The null branch is reached only if the pager asks for an item while getCount reports
        // zero.
        return ObjectUtils.isEmpty(mData) ? null : mData.get(position);
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(mData) ? 0 : mData.size();
    }
}
