/*
 * Shows the user's footprint list in a one-page ViewPager and puts a badge on the toolbar confirm
 * text counting footprint drafts. initData creates the fragment and builds a request URL from the
 * cached user id. Each onResume sends that URL with mPage and mSize through httpService, and the
 * reply arrives in getMineFootPrintIDs, which creates or updates the badge. Tapping edit opens the
 * draft box and tapping back finishes the activity. Activity results are passed on to every
 * fragment held by the support FragmentManager.
 */
package com.landaria.app.mine.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.mine.adapter.SimpleFragmentAdapter;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.view.fragment.PersonalFootPrintFragment;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 */
public class MineFootPrintActivity extends ToolBarActivity implements
        PersonalFootPrintFragment.FragmentInteraction, GetMineFootPrintInterface {

    @BindView(R.id.tv_toolbar_count)
    TextView tvToolbarCount;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_toolbar_confirm)
    TextView tvToolbarConfirm;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.vpViewPager)
    ViewPager vpViewPager;
    /**
     * Created on the first non-null reply and reused afterwards, so later replies only change its
     * visibility and count.
     */
    private BadgeView badgeView;

    /**
     * Holds a single PersonalFootPrintFragment created with "1", so the pager has exactly one
     * page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private SimpleFragmentAdapter adapter;
    /**
     * Built once in initData and read on every resume. If it is still null when onResume runs,
     * toString throws NullPointerException.
     */
    private StringBuilder sbIdsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the app-wide AppManager instance.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onResume() {
        // The request is sent on every resume, not once, so the draft count is fetched again after
        // returning from MineDraftBoxActivity.
        super.onResume();
        //根据MineFootPrintIdListBean的totalElements 来判断有几个足迹草稿
        httpService.getMineFootprintIdList(this, sbIdsUrl.toString(), mPage, mSize);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_foot_print;
    }

    @Override
    protected void initData() {
        fragmentList.add(PersonalFootPrintFragment.newInstance("1", ""));
        sbIdsUrl = new StringBuilder();
        String footprintDraft = "footprint_draft";
        // The path segment is the cached user id followed by "/footprint_draft". For example, user
        // id 42 gives a URL ending in "user/42/footprint_draft".
        sbIdsUrl.append("https://app1.travel.example/gkiwi/svc/v2.2/").append("user/").append(CacheDataUtil.getUserId()).append("/" + footprintDraft);
        // The title list is empty, so the single page carries no tab title.
        adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList, new java.util.ArrayList<>());
    }

    @Override
    protected void initView() {
        vpViewPager.setAdapter(adapter);
        // The status bar placeholder is shown only when the compatibility check passes. Otherwise
        // it is GONE and takes no layout space.
        statusBar.setVisibility(Utils.isMethodsCompat(Build.VERSION_CODES.LOLLIPOP) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // Both views route to this activity's onClick, which dispatches on the view id.
        rlEdit.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than these two fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_edit://草稿
                start(MineDraftBoxActivity.class);
                break;
        }
    }

    @Override
    public void process(int i) {
        // The fragment's count callback is ignored here, apart from an empty log line.
        LogUtils.e("");
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean bean) {
        if (bean != null) {
            // Worked case: 3 makes the badge visible and shows 3. 0 hides it and leaves its
            // target, margins and count as they were.
            Integer totalElements = bean.getTotalElements();
            if (badgeView == null) {
                badgeView = new BadgeView(this);//this是上下文
            }
            badgeView.setVisibility(totalElements > 0 ? View.VISIBLE : View.GONE);
            if (totalElements > 0) {
                // The badge is attached to the confirm text and styled only when there is
                // something to show.
                badgeView.setTargetView(tvToolbarConfirm);
                badgeView.setBadgeMargin(6, -2, -5, 2);
                badgeView.setBadgeCount(totalElements);
            }
        }
    }

    @Override
    public void getFootPrintListBrowseData(List<CommonStatistics> footPrintOneBeanList) {
        LogUtils.e("");
    }

    /**
     * 将 onActivityResult 分发给各个 Fragment
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult-MineFootPrintActivity--000--" + resultCode);
        LogUtils.d("onActivityResult-MineFootPrintActivity--111--" + requestCode);
        //拿到FragmentManager，然后拿到Fragment列表，然后分发onActivityResult方法
        getSupportFragmentManager().getFragments();
        // With no attached fragments there is nothing to forward, so the loop is skipped.
        if (!getSupportFragmentManager().getFragments().isEmpty()) {

            List<Fragment> fs = getSupportFragmentManager().getFragments(); //这样将每个fragment拿到
            // getFragments lists only fragments added directly to this manager. Child fragments
            // nested inside them are not reached by this loop.
            for (Fragment mFragment : fs) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


}
