/*
 * Shows the user's collections as four tabbed pages. The titles come from Constant.Mine, and each
 * fragment is paired with the title at the same position. Three fragments receive "collection" as
 * their first argument; ScenicSpotFragment is built without arguments. The pager keeps all four
 * pages alive, and the tab strip is driven by the pager.
 */
package com.landaria.app.mine.view.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.mine.adapter.SimpleFragmentAdapter;
import com.landaria.app.mine.view.fragment.PersonalFootPrintFragment;
import com.landaria.app.mine.view.fragment.PlayingMethodFragment;
import com.landaria.app.mine.view.fragment.ScenicSpotFragment;
import com.landaria.app.mine.view.fragment.StrategyFragment;
import com.landaria.app.util.LogUtil;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseMVPActivity implements
        PersonalFootPrintFragment.FragmentInteraction
{
    @BindView(R.id.vpViewPager) ViewPager vpViewPager;
    @BindView(R.id.xTablayout) XTabLayout tabLayout;
    /**
     * Position i labels fragments.get(i), so the two lists must be kept in the same order and
     * length.
     */
    private List<String> titles;
    List<Fragment> fragments = new ArrayList<>();

    @Override protected int layoutResId()
    {
        return R.layout.activity_my_collect;
    }

    @Override protected void initData()
    {
        titles = new ArrayList<>();
        // Copied into an ArrayList so the titles are held in a growable list of their own.
        titles.addAll(Arrays.asList(Constant.Mine.getMineCollectTabLayoutText()));
        String collection = "collection";
        // Page order is fixed here: scenic spot, strategy, footprint, playing method.
        fragments.add(new ScenicSpotFragment());
        fragments.add(StrategyFragment.newInstance(collection, ""));
        fragments.add(PersonalFootPrintFragment.newInstance(collection, ""));
        fragments.add(PlayingMethodFragment.Companion.newInstance(collection, ""));
    }

    @Override protected void initViews()
    {
        getTitleBar().setTitleText("我的收藏");
        // Four tabs are shown at once, matching the four fragments added in initData.
        tabLayout.setxTabDisplayNum(4);
        SimpleFragmentAdapter adatper = new SimpleFragmentAdapter(getSupportFragmentManager(),
                fragments, titles);
        vpViewPager.setAdapter(adatper);
        // With four pages, any page has at most three neighbours, so a limit of 4 keeps every page
        // alive and none is rebuilt when the user switches tabs.
        vpViewPager.setOffscreenPageLimit(4);
        // The tabs are created from the pager's adapter, so they follow its page count and titles.
        tabLayout.setupWithViewPager(vpViewPager);
    }

    @Override public void process(int i)
    {
        // The count reported by the footprint fragment is only logged here.
        LogUtil.e("MyCollectActivity-process- " + i);
    }
}
