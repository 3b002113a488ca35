/*
 * Base for the app's older fragments. onCreateView inflates getLayoutResource() and binds the
 * ButterKnife fields. onViewCreated creates the Gson, HttpService and LoadingView once per
 * instance and then calls initData, initView, initToolbar and initListener in that order, and
 * onDestroyView releases the bindings. Clicks reach processClick through onClick. showEmptyView
 * switches the fragment's view between status pages through an ELoad helper that it builds only
 * when first needed.
 */
package com.landaria.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landaria.app.HttpService;
import com.landaria.app.widget.ELoad;
import com.landaria.core.widget.LoadingView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 旧式页面片段（与 BaseActivity 对应）：布局由 getLayoutResource() 给出并绑定视图，
 * 视图建好后依次调用 initData、initView、initToolbar、initListener；点击交给 processClick
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * mPage 从 0 开始；stateType 记录最近显示的状态（类型 + 1，0 表示还没有）
     */
    protected int mPage = 0, mSize = 6, stateType = 0;
    protected Context context;
    protected Activity activity;
    protected Gson gson;
    protected HttpService httpService;
    protected LoadingView loadingView;
    /**
     * 空页面显示
     */
    protected ELoad helper;
    /**
     * Holds the bindings made in onCreateView. They are released and cleared in onDestroyView, so
     * a recreated view binds afresh.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper wraps the previous view, so it is dropped each time a view is created and
        // rebuilt against the new getView() on the next showEmptyView.
        helper = null;
        // Gson, HttpService and LoadingView survive view recreation; each is created only on the
        // first view of this fragment instance, using the context and activity stored in onAttach.
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        if (httpService == null) {
            httpService = new HttpService(context);
        }
        if (loadingView == null) {
            loadingView = new LoadingView(activity);
        }
        // initData runs before initView, so subclasses can fill views from fields that initData
        // has already set.
        initData();
        initView(view);
        initToolbar();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling makes a repeated onDestroyView skip the unbind.
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    protected abstract int getLayoutResource();

    protected abstract void initData();

    protected abstract void initView(View view);

    protected abstract void initToolbar();

    protected abstract void initListener();

    protected abstract void processClick(View v);

    /**
     * Launches cls from the attached context, copying extras into the intent when there are any;
     * null extras start the activity with none.
     */
    public void start(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * 状态页：0 空数据（仅第一页）、1 加载出错、2 网络错误、3 内容、4 搜索无结果、5 加载中
     */
    protected void showEmptyView(int type) {
        // The helper is built over getView(), so this must not be called before onCreateView has
        // returned a view.
        if (helper == null) {
            helper = new ELoad.Builder(context, getView()).build();
        }
        switch (type) {
            case 0:
                // Type 0 shows the empty page only while mPage is 0. On a later page, for example
                // an empty third page with mPage 2, the list stays visible, though stateType still
                // becomes 1. Any type outside 0 to 5 changes neither the page nor stateType.
                if (mPage == 0)
                    helper.showEmpty();
                stateType = 1;
                break;
            case 1:
                helper.showLoadingError();
                stateType = 2;
                break;
            case 2:
                helper.showNetworkError();
                stateType = 3;
                break;
            case 3:
                helper.showContent();
                stateType = 4;
                break;
            case 4:
                LogUtils.d("showEmptyView--4--");
                helper.showSearchEmpty();
                stateType = 5;
                break;
            case 5:
                helper.showLoading();
                stateType = 6;
                break;
        }
    }
}
