/*
 * Shows the user's profile header above a two-page pager that holds the footprint list and the
 * comment list. Each page fragment reports its total count through its own FragmentInteraction
 * interface, which this activity implements to fill the two count labels. Clicking a tab switches
 * pages and swaps the tab backgrounds to mark the selected one. The profile images and texts come
 * from the login cache and shared preferences, not from the fragments.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.user.view.adapter.MyPagerAdapter;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * The footprint fragment throws in onAttach if its host does not implement its interface, so this
 * activity must implement it.
 */
public class PersonalHomePageActivity extends ToolBarActivity implements PersonalFootPrintFragment.FragmentInteraction,
        PersonalCommentFragment.FragmentInteraction {

    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_singture)
    TextView tvSingture;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.btn_quick_login)
    TextView btnQuickLogin;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    @BindView(R.id.ll_footprint)
    LinearLayout llFootprint;
    @BindView(R.id.tv_footprint_count)
    TextView tvFootprintCount;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    private MyPagerAdapter adapter;
    /**
     * Page order is fixed, with footprints at index 0 and comments at index 1, and onClick relies
     * on that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarAttribute("", R.mipmap.back, 0, false);
    }

    @Override
    protected void initData() {
        // An empty first argument gives isHidden false and the plain footprint endpoint rather
        // than the collection endpoint.
        fragmentList.add(PersonalFootPrintFragment.newInstance("", ""));
        fragmentList.add(new PersonalCommentFragment());
    }

    @Override
    protected void initView() {
        // The adapter is built over fragmentList, so initData must fill the list first.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments attached whichever page is shown.
        vpViewPager.setOffscreenPageLimit(2);
        setData();
    }

    @Override
    protected void initListener() {
        // Both tab containers send their clicks to onClick below.
        llFootprint.setOnClickListener(this);
        llComments.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch selects a page and swaps both backgrounds, so only the chosen tab has the
        // white background.
        switch (v.getId()) {
            case R.id.ll_footprint:
                vpViewPager.setCurrentItem(0);
                llFootprint.setBackgroundResource(R.drawable.bg_personal_home_footprint_white_bg);
                llComments.setBackgroundResource(R.drawable.bg_personal_home_comment_gray_bg);
                break;
            case R.id.ll_comments:
                vpViewPager.setCurrentItem(1);
                llComments.setBackgroundResource(R.drawable.bg_personal_home_comment_white_bg);
                llFootprint.setBackgroundResource(R.drawable.bg_personal_home_footprint_gray_bg);
                break;
        }
    }

    /**
     * 视图初始化数据
     */
    private void setData() {
        // The avatar is cropped to a circle, and head_icon shows while it loads.
        Glide.with(this).load(UrlUtils.appendImageUrl(CacheLoginUtil.getHeadPortraitUrl()))
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.head_icon)
                .crossFade().into(ivUser);

        // thumbnail(0.5f) first shows a half-size version of the same background image.
        Glide.with(this).load(UrlUtils.appendImageUrl(CacheLoginUtil.getUserBg()))
                .placeholder(R.drawable.placeholder)
                .crossFade()
                .thumbnail(0.5f)
                .into(ivTopBg);
        // Missing preferences show as empty text, since both reads default to "".
        tvNickName.setText((String) SharedPreferencesUtils.getParam("nickName", ""));
        tvSingture.setText((String) SharedPreferencesUtils.getParam("signature", ""));
    }

    /**
     * 足迹
     *
     * @param number
     */
    @Override
    public void process(int number) {
        //通过Activity处理子Fragment传来的数据
        tvFootprintCount.setText(String.valueOf(number));
    }

    /**
     * 通过Activity处理子Fragment传来的数据 评论
     *
     * @param number
     */
    @Override
    public void processComment(int number) {
        // Receives the comment total from the comment fragment.
        tvCommentCount.setText(String.valueOf(number));
    }
}
