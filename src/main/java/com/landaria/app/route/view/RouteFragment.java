/*
 * Gives the route screen its layout through the base fragment. View setup is empty, and data
 * loading is left entirely to the base class.
 */
package com.landaria.app.route.view;

import com.landaria.app.R;
import com.landaria.core.mvp.view.BaseMVPFragment;

public class RouteFragment extends BaseMVPFragment {

    @Override
    protected int layoutResID() {
        return R.layout.layout_fl_route;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        super.initData();
    }
}
