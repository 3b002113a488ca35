/*
 * Shows a four-page swipeable introduction and then leaves for MainActivity. initViews builds one
 * NavigationFragment per page, each with a drawable found by name. It hands them to a ViewPager
 * through NavigationAdapter and ties a dots indicator to the pager. Page changes hide the
 * indicator on the last page, where the fragment shows its own button instead. Back presses and
 * the fragments' skip buttons all go through jumpToMain, which starts MainActivity and finishes
 * this screen so that it does not stay in the back stack.
 */
package com.landaria.app.login;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.login.adapter.NavigationAdapter;
import com.landaria.app.util.ResourceUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseMVPActivity {
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    DotsIndicator indicator;

    @Override
    protected int layoutResId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected ImmersionBar initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true);
        return bar;
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        NavigationAdapter adapter = new NavigationAdapter(getSupportFragmentManager(), getFragments());
        viewPager.setAdapter(adapter);
        // A limit of four with four pages keeps every page alive, so swiping back and forth never
        // rebuilds a fragment.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                refreshIndicator(position);
            }
        });
        indicator.setViewPager(viewPager);
    }

    private List<NavigationFragment> getFragments() {
        List<NavigationFragment> data = new ArrayList<>();
        // Page i gets the drawable named ic_navigator_ plus i+1, so pages 0 to 3 use
        // ic_navigator_1 to ic_navigator_4.
        String preStr = "ic_navigator_";
        for (int i = 0; i < 4; i++) {
            NavigationFragment fragment = new NavigationFragment();
            int id = ResourceUtils.getDrawableIDByName(preStr + (i + 1));
            fragment.setData(id, i);
            data.add(fragment);
        }
        return data;
    }

    private void refreshIndicator(int position) {
        // Index 3 is the last of the four pages; this 3, the one in NavigationFragment and the
        // loop count of 4 must change together.
        boolean showInd = position != 3;
        indicator.setVisibility(showInd ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous page; it leaves the introduction the same way
        // skipping does.
        jumpToMain();
    }

    public void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
