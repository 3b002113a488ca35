/*
 * Coupon center screen. When init finishes, it asks couponCenterPresenter for the cities and shows
 * them in a horizontal list. It then selects the first city and loads that city's coupons through
 * couponPresenter into the vertical list. Tapping a city repeats the selection. Tapping a coupon
 * while logged in asks couponCenterPresenter to claim it, and the result comes back through
 * onReceiveCouponResult. The adapters built in initData must exist before initViews attaches them.
 */
package com.landaria.app.mine.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landaria.app.R;
import com.landaria.app.homepage.model.Content;
import com.landaria.app.homepage.presenter.CouponCenterPresenter;
import com.landaria.app.homepage.presenter.CouponPresenter;
import com.landaria.app.mine.adapter.CityCouponCenterAdapter;
import com.landaria.app.mine.adapter.CouponCenterAdapter;
import com.landaria.app.mine.beans.CouponCity;
import com.landaria.app.mine.beans.ReceiverCoupon;
import com.landaria.app.mine.contract.CouponCenterContract;
import com.landaria.app.mine.widget.DialogPickedCoupon;
import com.landaria.app.util.JumpUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券中心: the cities that have coupons, the coupons of the chosen city, a tap claims one.
 */
public class CouponCenterActivity extends BaseMVPActivity implements CouponCenterContract.View {

    // looked up in initViews: the screen's binding class binds only ll_exchange_record
    RecyclerView rvCity;
    RecyclerView rvList;

    private CouponCenterPresenter couponCenterPresenter;
    private CouponPresenter couponPresenter;
    private CityCouponCenterAdapter cityAdapter;
    private CouponCenterAdapter couponAdapter;
    private DialogPickedCoupon dialogPickedCoupon;

    @Override
    protected int layoutResId() {
        return R.layout.activity_coupon_center;
    }

    @Override
    protected void initData() {
        super.initData();
        couponCenterPresenter = new CouponCenterPresenter();
        couponPresenter = new CouponPresenter();
        addPresenter(couponCenterPresenter);
        addPresenter(couponPresenter);
        // Both adapters start with empty mutable lists; loaded results replace those lists through
        // setNewData.
        cityAdapter = new CityCouponCenterAdapter(new ArrayList<>());
        couponAdapter = new CouponCenterAdapter(new ArrayList<>());
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("优惠券中心");
        rvCity = findViewById(R.id.rv_city);
        rvList = findViewById(R.id.rv_list);
        // One dialog is created here and reused to show each coupon that is claimed.
        dialogPickedCoupon = new DialogPickedCoupon(this);
        rvCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCity.setAdapter(cityAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(couponAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> selectCity(position));
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A claim needs a logged-in user; when userIsLoggedIn returns false the tap sends no
            // request. position indexes the adapter's current data, which the last city load
            // replaced.
            if (JumpUtils.userIsLoggedIn()) {
                couponCenterPresenter.postCouponById(couponAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // Loading starts only after init, so the views and adapters exist by the time the city
        // result arrives.
        couponCenterPresenter.getCouponCityList();
    }

    @OnClick(R.id.ll_exchange_record)
    public void viewClick(View view) {
        if (JumpUtils.userIsLoggedIn()) {
            Router.build("/integral_mall/exchange_record").navigation(this);
        }
    }

    /** Marks the city at position as the chosen one and loads its coupons. */
    private void selectCity(int position) {
        List<CouponCity> cities = cityAdapter.getData();
        for (int i = 0; i < cities.size(); i++) {
            // Exactly one city ends up selected. For example, with three cities and position 1 the
            // flags become false, true, false.
            cities.get(i).setSelected(i == position);
        }
        cityAdapter.notifyDataSetChanged();
        CouponCity city = cities.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("country", city.getCountry());
        params.put("province", city.getProvince());
        params.put("city", city.getCity());
        // Asks for the first page (page 0) with at most 20 coupons; this method requests no later
        // pages.
        params.put("size", 20);
        params.put("page", 0);
        couponPresenter.getCouponListData(params, (couponInfo, state) -> {
            // A null response or null content clears the list instead of leaving the previous
            // city's coupons on screen. Copying keeps the adapter's list separate from the
            // response.
            List<Content> list = couponInfo == null ? null : couponInfo.getContent();
            couponAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
        });
    }

    @Override
    public void onCouponCityListResult(List<CouponCity> bean) {
        // Copies the list so the adapter's list is separate from the presenter's. An empty result
        // selects nothing, so no coupons load.
        cityAdapter.setNewData(new ArrayList<>(bean));
        if (!bean.isEmpty()) {
            selectCity(0);
        }
    }

    @Override
    public void onReceiveCouponResult(ReceiverCoupon coupon) {
        // An empty code means the claim failed (the presenter hands a blank coupon on errors).
        if (TextUtils.isEmpty(coupon.getCode())) {
            ToastUtils.show("领取失败，请重试！");
        } else {
            dialogPickedCoupon.setData(coupon);
        }
    }
}
