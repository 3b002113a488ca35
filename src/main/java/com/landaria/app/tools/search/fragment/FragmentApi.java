/*
 * Keeps one lazily made shared instance that wraps a FragmentFactory and forwards calls to it.
 * switchFragment ignores a null activity, a zero container id or an empty mode; otherwise it sets
 * the container, then the mode, then switches. That order matters because the switch adds
 * fragments into the stored container. onDestory drops the shared instance, so the next
 * getInstance builds a new one with a new factory and new fragments.
 */
package com.landaria.app.tools.search.fragment;

import androidx.fragment.app.Fragment;

import com.landaria.app.base.BaseActivity;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class FragmentApi {
    private FragmentFactory mFragmentFactory;
    //静态变量
    public static FragmentApi sFragmentApi = null;

    public FragmentApi() {
        mFragmentFactory = new FragmentFactory();
    }

    public static FragmentApi getInstance() {
        if (sFragmentApi == null) {
            sFragmentApi = new FragmentApi();
        }
        return sFragmentApi;
    }

    /**
     * Returns the fragment list of the factory.
     */
    public List<Fragment> getFragmentList() {
        return mFragmentFactory.getFragmentList();
    }

    /**
     * 根据 layoutId 与 mode 切换到指定的Fragment
     */
    public void switchFragment(BaseActivity activity, int layoutId, String mode) {
        if (activity == null || layoutId == 0 || StringUtil.isEmpty(mode))
            return;
        mFragmentFactory.initLayout(layoutId);
        // A mode other than the four FragmentFactory names makes this throw
        // IllegalArgumentException.
        mFragmentFactory.set(mode);
        mFragmentFactory.switchFragment(activity);
    }

    /**
     * 清空引用
     */
    public void onDestory() {
        sFragmentApi = null;
        mFragmentFactory = null;
    }
}
