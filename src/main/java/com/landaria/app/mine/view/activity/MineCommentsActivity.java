/*
 * Hosts a titled "my comments" screen whose ViewPager holds one PersonalCommentFragment, built
 * with 1 and an empty string. initData creates the fragment list and the adapter, and initViews
 * attaches that adapter, so initData has to run before initViews or the pager gets a null adapter.
 */
package com.landaria.app.mine.view.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.mine.adapter.SimpleFragmentAdapter;
import com.landaria.app.mine.view.fragment.PersonalCommentFragment;
import com.landaria.app.mine.view.fragment.PersonalFootPrintFragment;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页-评论
 */
public class MineCommentsActivity extends BaseMVPActivity implements PersonalFootPrintFragment.FragmentInteraction, PersonalCommentFragment.FragmentInteraction {

    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentAdapter adapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_mine_comments;
    }

    @Override
    protected void initData() {
        fragmentList.add(PersonalCommentFragment.newInstance(1, ""));
        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList, new java.util.ArrayList<>());
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitleText("我的评论");
        vpViewPager.setAdapter(adapter);
    }

    /**
     * Both fragment interaction callbacks only write the received value to the log under the
     * "Text" tag and change no state.
     */
    @Override
    public void processComment(int data) {
        Log.i("Text", "processComment data = " + data);
    }

    @Override
    public void process(int data) {
        Log.i("Text", "process data= " + data);
    }
}
