/*
 * Pager adapter over a list of NavigationFragment pages; its paging behaviour comes from
 * BasePagerAdapter using the given fragment manager.
 */
package com.landaria.app.login.adapter;

import androidx.fragment.app.FragmentManager;

import com.landaria.app.login.NavigationFragment;
import com.landaria.core.definition.BasePagerAdapter;

import java.util.List;

public class NavigationAdapter extends BasePagerAdapter<NavigationFragment> {
    public NavigationAdapter(FragmentManager fm, List<NavigationFragment> datas) {
        super(fm, datas);
    }
}
