/*
 * Hosts the user's collections as four tabbed pages in a ViewPager. initData builds the tab titles
 * and the four fragments in matching order, three of them created with the "collection" argument.
 * initView wraps both lists in MyCollectFragmentAdapter and links the tab strip to the pager.
 * onCreate sets the toolbar title after the base setup.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.user.view.adapter.MyCollectFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends ToolBarActivity implements PersonalFootPrintFragment.FragmentInteraction {
    @BindView(R.id.xTablayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("我的收藏", 0, false);

    }

    @Override
    protected void initData() {
        titles = new ArrayList<>();
        // Titles come from the first four entries of Constant.mineCollectTablayoutText. Their
        // order must match the fragments added below, since position i of each list describes the
        // same page.
        titles.add(Constant.mineCollectTablayoutText[0]);
        titles.add(Constant.mineCollectTablayoutText[1]);
        titles.add(Constant.mineCollectTablayoutText[2]);
        titles.add(Constant.mineCollectTablayoutText[3]);
        fragments.add(new ScenicSpotFragment());
        fragments.add(StrategyFragment.newInstance("collection", ""));
        fragments.add(PersonalFootPrintFragment.newInstance("collection", ""));
        fragments.add(PlayingMethodFragment.newInstance("collection", ""));
    }

    @Override
    protected void initView() {
        tabLayout.setxTabDisplayNum(4);
        MyCollectFragmentAdapter adapter = new MyCollectFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewPager.setAdapter(adapter);
        // A limit of 4 exceeds the three pages beside the current one, so with four pages none is
        // dropped while swiping between tabs.
        vpViewPager.setOffscreenPageLimit(4);
        // Linked only after setAdapter, so the tab strip is built against a pager that already has
        // its pages.
        tabLayout.setupWithViewPager(vpViewPager);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void process(int totalSize) {
    }
}
