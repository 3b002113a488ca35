/*
 * Personal home page: a profile header filled from cached user data over a two-page pager with
 * footprints and comments. Two layouts act as tabs, and their backgrounds swap between white and
 * gray both when tapped and when the pager is swiped. The fragments report their totals through
 * process and processComment, which write them into the count texts. The shared title bar is
 * hidden because the page has its own back button.
 */
package com.landaria.app.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.mine.adapter.SimpleFragmentAdapter;
import com.landaria.app.mine.view.fragment.PersonalCommentFragment;
import com.landaria.app.mine.view.fragment.PersonalFootPrintFragment;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */
public class PersonalHomePageActivity extends BaseMVPActivity
        implements PersonalFootPrintFragment.FragmentInteraction, PersonalCommentFragment.FragmentInteraction {
    @BindView(R.id.vpViewPager)
    ViewPager vpViewPager;
    @BindView(R.id.ll_footprint)
    LinearLayout llFootprint;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_singture)
    TextView tvSingture;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    @BindView(R.id.tv_footprint_count)
    TextView tvFootprintCount;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;


    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.btn_quick_login)
    TextView btnQuickLogin;


    /**
     * Index 0 is footprints and index 1 is comments. onClick and onPageSelected both rely on these
     * positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentAdapter adapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    protected void initData() {
        fragmentList.add(PersonalFootPrintFragment.newInstance("", ""));
        fragmentList.add(new PersonalCommentFragment());
    }

    /**
     * Runs after the views are bound, since it uses vpViewPager and the tab layouts and then calls
     * setData.
     */
    @Override
    protected void initViews() {
        TitleBar titleBar = this.getTitleBar();
        // The title bar is cleared, refreshed and then hidden, so none of its content shows on
        // this page.
        titleBar.setTitleText("");
        titleBar.refresh();
        titleBar.setVisibility(View.GONE);
        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList, new java.util.ArrayList<>());
        vpViewPager.setAdapter(adapter);
        // Keeps the tab backgrounds in step with swipes. Any position other than 0 is treated as
        // the comments page.
        vpViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    llFootprint.setBackgroundResource(R.drawable.bg_personal_home_footprint_white_bg);
                    llComments.setBackgroundResource(R.drawable.bg_personal_home_comment_gray_bg);
                } else {
                    llComments.setBackgroundResource(R.drawable.bg_personal_home_comment_white_bg);
                    llFootprint.setBackgroundResource(R.drawable.bg_personal_home_footprint_gray_bg);
                }
            }
        });
        // Keeps the other page attached as well, so switching between the two pages does not
        // recreate either fragment.
        vpViewPager.setOffscreenPageLimit(2);
        setData();
    }

    @Override
    public void process(int i) {
        // The count is shown as plain decimal text, for example 12 becomes "12".
        tvFootprintCount.setText(String.valueOf(i));
    }

    @Override
    public void processComment(int i) {
        tvCommentCount.setText(String.valueOf(i));
    }

    /**
     * The generated binding class wires these three ids to this method through debouncing
     * listeners.
     */
    @OnClick({R.id.ll_footprint, R.id.ll_comments, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap or a swipe swaps the tab backgrounds. The white one marks the selected tab.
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
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 1:头像
     * 2:背景图
     * 3:昵称
     * 4:签名
     */
    private void setData() {
        ImageLoaderUtils.loadAvatarImage(this, CacheDataUtil.getHeadPortraitUrl(), ivUser);
        ImageLoaderUtils.loadImage(this, CacheDataUtil.getUserBg(),ivTopBg);
        // getParam returns an Object that is cast to String. The default "" leaves the text empty
        // when the key is missing, and a stored non-String value would throw ClassCastException.
        tvNickName.setText((String) SharedPreferencesUtils.getParam("nickName", ""));
        tvSingture.setText((String) SharedPreferencesUtils.getParam("signature", ""));
    }
}
