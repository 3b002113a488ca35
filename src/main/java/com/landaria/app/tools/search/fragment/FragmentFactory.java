/*
 * Shows one of four search fragments in a container, creating each one once and then hiding and
 * showing it instead of replacing it. set maps a mode name to its fragment. switchFragment then
 * hides the current fragment and either adds the target into the layout given to initLayout,
 * tagged with its class name, or shows the target if it is already added, and records it as
 * current. getFragment builds four fresh fragments for a keyword, separate from the four held
 * here.
 */
package com.landaria.app.tools.search.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landaria.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {
    public FragmentFactory fragmentFactory;

    // Fragment 名称
    public static final String FRAGMENT_ALL = "FRAGMENT_ALL";
    // Fragment 名称
    public static final String FRAGMENT_FOOT = "FRAGMENT_FOOT";
    // Fragment 名称
    public static final String FRAGMENT_STRATEGY = "FRAGMENT_STRATEGY";
    // Fragment 名称
    public static final String FRAGMENT_TRIP = "FRAGMENT_TRIP";

    /**
     * These four are created with the factory and reused on every switch to their mode.
     */
    private Fragment mFragmentAll = new FragmentAll();
    private Fragment mFragmentFoot = new FragmentFoot();
    private Fragment mFragmentStrategy = new FragmentStrategy();
    private Fragment mFragmentTrip = new FragmentTrip();

    private Fragment mGoToFragment;
    private Fragment mCurrentFragment;
    /**
     * Container id for add(); it stays 0 until initLayout is called.
     */
    private int mLayoutId;
    private String mMode;

    public FragmentFactory() {
    }

    public void initLayout(int layoutId) {
        this.mLayoutId = layoutId;
    }

    /**
     * Returns a list holding the "all" fragment.
     */
    public List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(mFragmentAll);

        return fragmentList;
    }

    public void set(String mode) {
        // Validation runs before any field changes, so an unknown or null mode throws and leaves
        // the last mode and target as they were.
        if (!FRAGMENT_ALL.equals(mode) &&
                !FRAGMENT_FOOT.equals(mode) &&
                !FRAGMENT_STRATEGY.equals(mode) &&
                !FRAGMENT_TRIP.equals(mode))
            throw new IllegalArgumentException("mode " + mode + " not supported.");

        this.mMode = mode;
        // Each name matches exactly one branch, for example FRAGMENT_TRIP sets mGoToFragment to
        // mFragmentTrip.
        if (FRAGMENT_ALL.equals(mode))
            this.mGoToFragment = mFragmentAll;
        if (FRAGMENT_FOOT.equals(mode))
            this.mGoToFragment = mFragmentFoot;
        if (FRAGMENT_STRATEGY.equals(mode))
            this.mGoToFragment = mFragmentStrategy;
        if (FRAGMENT_TRIP.equals(mode))
            this.mGoToFragment = mFragmentTrip;
    }

    public void switchFragment(BaseActivity activity) {
        // Before any call to set, mGoToFragment is null and this returns without starting a
        // transaction.
        if (activity == null || mGoToFragment == null)
            return;

        // 获取 Fragment 管理器
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // 控制 fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Trace for ALL, then FOOT, then ALL: the first call adds All; the second hides All and
        // adds Foot; the third finds All already added, so it hides Foot and shows All.
        if (!mGoToFragment.isAdded()) {
            // 已有当前Fragment时先隐藏
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }

            // 使用 add() 添加Fragment
            transaction.add(mLayoutId, mGoToFragment, mGoToFragment.getClass().getName());

        } else {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // 使用 show() 显示 fragment
            transaction.show(mGoToFragment);
        }

        // 记录当前Fragment
        mCurrentFragment = mGoToFragment;

        // 跳转
        transaction.commit();
    }

    /**
     * Each fragment gets word as its first argument and an empty second one; every call returns
     * new instances.
     */
    public List<BaseSearchFragment> getFragment(String word) {
        List<BaseSearchFragment> fragmentList = new ArrayList<BaseSearchFragment>();
        fragmentList.add(FragmentAll.newInstance(word, ""));
        fragmentList.add(FragmentFoot.newInstance(word, ""));
        fragmentList.add(FragmentStrategy.newInstance(word, ""));
        fragmentList.add(FragmentTrip.newInstance(word, ""));
        return fragmentList;
    }


    /**
     * 清空引用
     */
    public void onDestory() {
        // Clearing mCurrentFragment means the next switch hides nothing before adding or showing
        // its target.
        fragmentFactory = null;
        mCurrentFragment = null;
    }
}
