/*
 * Abstract base screen that locks portrait orientation, shares helper objects with subclasses and
 * runs their setup through five abstract hooks in a fixed order. onCreate builds the shared Gson,
 * HTTP service objects, intent and loading view first, then inflates the layout from setLayout and
 * binds views, so initData, initView, initToolbar and initListener can use both. A static
 * baseContext follows the most recently created or resumed screen and is cleared only by that same
 * screen on destroy. Touches outside a focused EditText hide the soft keyboard, and showEmptyView
 * switches an overlay between empty, error, content and loading states while recording the choice
 * in stateType.
 */
package com.landaria.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.HttpService;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.widget.ELoad;
import com.landaria.core.widget.LoadingView;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * mPage and mSize start at page 0 with 6 items. showEmptyView reads mPage and sets stateType
     * to its type plus one, so 0 means no overlay state has been shown yet.
     */
    protected int mPage = 0, mSize = 6, stateType = 0;
    protected Activity baseActivity;
    /**
     * 最近创建的页面（静态，供旧页面取 Context）
     */
    public static Context baseContext;
    protected Gson gson;
    /**
     * Holds its own interface instance, separate from httpInterface, and initUtil replaces it on
     * every call rather than only when it is null.
     */
    protected HttpInterface tag;
    protected LoadingView loadingView;
    /**
     * 空页面显示
     */
    protected ELoad helper;
    protected HttpService httpService;
    protected HttpInterface httpInterface;
    public LayoutInflater getInflater() {
        return LayoutInflater.from(this);
    }
    protected Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Helpers are created before the layout and hooks, so every init method below can use
        // gson, httpService, intent and loadingView.
        initUtil();
        setContentView(setLayout());
        // Binding needs the inflated layout, so it follows setContentView and comes before the
        // hooks that use bound views.
        ButterKnife.bind(this);
        initData();
        initView();
        initToolbar();
        initListener();
    }

    private void initUtil() {
        baseActivity = this;
        baseContext = this;
        initImmersionBar().init();
        // These null checks keep any value a subclass assigned in a field initializer, since those
        // run before onCreate.
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        tag = new HttpService(this).getHttpInterface();
        if (httpService == null) {
            httpService = new HttpService(this);
        }
        if (intent == null) {
            intent = getIntent();
        }
        if (httpInterface == null) {
            httpInterface = new HttpService(this).getHttpInterface();
        }
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }

    }
    public final <E extends View> E getView(View view, int id) {
        try {
            return view.findViewById(id);
        } catch (ClassCastException ex) {
            LogUtils.e(ex.fillInStackTrace());
            throw ex;
        }
    }
    public void start(Class<?> cls) {
        start(cls, null);
    }
    /**
     * Extras are attached only when non-null, so start(cls) launches with a bare explicit intent.
     */
    public void start(Class<?> cls, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Setting baseContext again on resume makes it follow the screen returning to the
        // foreground, not only the last one created.
        baseContext = this;
        // Analytics session calls come in pairs: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    protected abstract int setLayout();
    protected abstract void initData();
    protected abstract void initView();
    protected abstract void initToolbar();
    protected abstract void initListener();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingView.dismiss();
        ImmersionBar.with(this).destroy();
        // Clearing only when the field still points here keeps a newer screen's reference intact
        // when an older screen is destroyed later.
        if (baseContext == this) {
            baseContext = null;
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) // 把操作放在用户点击的时候
        {
            View v = getCurrentFocus();      // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                hideSoftInput(v.getWindowToken());   //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev); // 必不可少，否则所有的组件都不会有TouchEvent了
    }
    /**
     * 是否需要隐藏软键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other focused view, or no focus, returns
        // false. Bounds are inclusive: an EditText at window position (40, 200) sized 300 by 80
        // keeps touches within x 40..340 and y 200..280, so a tap at (100, 300) returns true.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() >= left && event.getX() <= right && event.getY() >= top && event.getY() <= bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 隐藏键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token means the focused view has no window attached, so there is nothing to hide
        // the keyboard from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Subclasses can override this to change status bar styling; initUtil calls init() on whatever
     * builder comes back.
     */
    protected ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        return immersionBar;
    }


    /**
     * 错误页面显示
     */
    protected void showEmptyView(int type) {
        // The helper is built lazily over the whole decor view on the first call and reused after
        // that.
        if (helper == null) {
            helper = new ELoad.Builder(this, getWindow().getDecorView()).build();
        }
        // A type outside 0..5 matches no case and leaves both the overlay and stateType unchanged.
        switch (type) {
            case 0:
                // On later pages the empty view is not shown, yet stateType still becomes 1.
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
