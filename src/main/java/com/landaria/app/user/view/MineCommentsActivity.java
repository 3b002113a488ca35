/*
 * Shows the user's comments in a ViewPager that holds a single PersonalCommentFragment, created
 * with the arguments 1 and an empty string. The activity implements both fragment interaction
 * interfaces, but those callbacks, the click handler and initListener do nothing.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.user.view.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineCommentsActivity extends ToolBarActivity implements PersonalFootPrintFragment.FragmentInteraction, PersonalCommentFragment.FragmentInteraction {

    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;

    private List<Fragment> fragmentList = new ArrayList<>();

    private MyPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("我的评论",0,true);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_comments;
    }

    @Override
    protected void initData() {
        fragmentList.add(PersonalCommentFragment.newInstance(1,""));
        // initView hands this adapter to the pager, so initData has to run before initView or the
        // pager gets a null adapter.
        adapter = new MyPagerAdapter(getSupportFragmentManager(),fragmentList);
    }

    @Override
    protected void initView() {
        vpViewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void process(int flag) {

    }

    @Override
    public void processComment(int flag) {

    }
}
