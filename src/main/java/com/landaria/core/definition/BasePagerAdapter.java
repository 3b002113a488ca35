/*
 * Serves a list of BaseMVPFragment pages to a FragmentPagerAdapter, one page per element in list
 * order. A null list becomes an empty one, and setData swaps the list and notifies the pager so it
 * reads the count again.
 */
package com.landaria.core.definition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.core.mvp.view.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 基本PageAdapter
 */

public class BasePagerAdapter<T extends BaseMVPFragment> extends FragmentPagerAdapter{

    private List<T> mData;

    public BasePagerAdapter(FragmentManager fm){
        super(fm);
    }

    public BasePagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        mData = data == null ? new ArrayList<T>(): data;
    }

    public void setData(List<T>data){
        mData = data == null ? new ArrayList<T>(): data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // With only the FragmentManager constructor, mData stays null until setData;
        // ObjectUtils.isEmpty treats that as empty, so getItem returns null and getCount returns
        // 0.
        return ObjectUtils.isEmpty(mData) ? null : mData.get(position);
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(mData) ? 0 : mData.size();
    }
}
