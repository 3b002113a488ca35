/*
 * Shows a static about screen whose content comes entirely from the layout that setLayout hands to
 * ToolBarActivity. onCreate only sets the toolbar title after the base class has run, and the
 * view, data, listener and click hooks do nothing.
 */
package com.landaria.app.user.view;

import android.os.Bundle;
import android.view.View;

import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;

public class AboutUsActivity extends ToolBarActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("关于游伴伴", 0, true);
    }

    @Override
    public void onClick(View v) {

    }
}
