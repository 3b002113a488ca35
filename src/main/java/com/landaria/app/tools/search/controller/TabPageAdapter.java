/*
 * Serves the search tab pages from a list of fragments handed in at construction, with each page
 * position used straight as the index into that list.
 */
package com.landaria.app.tools.search.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landaria.app.tools.search.fragment.BaseSearchFragment;

import java.util.List;

/**
 * 搜索结果的四个标签页
 */
public class TabPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept as given, so a later change to it alters the pages without the
     * adapter being told.
     */
    private final List<BaseSearchFragment> fragments;

    public TabPageAdapter(FragmentManager fm, List<BaseSearchFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size()-1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
