/*
 * Builds a settings list whose rows depend on the login state and on the isBinding intent extra,
 * and routes each row tap by position to another screen, the app-store page, a clear-cache dialog
 * or a logout confirmation. isLogin rebuilds the rows from the Constant arrays on create and on
 * every resume. onResume then writes the current external cache size into the cache row, so the
 * click switch and caculateCacheSize both depend on the same row layout. Pressing the dialog's
 * cancel-slot button posts message 0 to NoLeakHandler, which clears the cache and recalculates the
 * size.
 */
package com.landaria.app.user.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.landaria.app.Constant;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.user.view.adapter.SettingAdapter;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DataCleanManager;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AlertView's OnItemClickListener and OnDismissListener so this activity itself
 * receives the clear-cache dialog's button clicks and its dismissal.
 */
public class SettingActivity extends ToolBarActivity implements OnItemClickListener, OnDismissListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SettingAdapter adapter;
    /**
     * The list handed to SettingAdapter; isLogin empties and refills it and then notifies the
     * adapter.
     */
    private List<ReleaseSuccessItemBean> itemBeans;
    /**
     * Holds only the last row built by isLogin, because each loop pass overwrites it.
     */
    private ReleaseSuccessItemBean itemBean;
    private AlertView mAlertView;
    /**
     * When false, the row at index 2 of the logged-in list is removed, so every later row moves up
     * one position.
     */
    private boolean isBinding;
    /**
     * 弱引用的handle处理msg
     */
    private NoLeakHandler noLeakHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("设置", 0, true);
        AppManager.getAppManager().addActivity(this);
        isLogin();
    }

    @Override
    protected int setLayout(){
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the row set follows the login state each time the screen
        // returns.
        isLogin();
        // Runs after isLogin because it writes into a row index that assumes the rebuilt list; any
        // exception is only printed and the screen carries on.
        try {
            caculateCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        itemBeans = new ArrayList<>();
        noLeakHandler = new NoLeakHandler(this);

        // A missing extra gives false, which produces the shorter logged-in list.
        isBinding = intent.getBooleanExtra("isBinding", false);
        LogUtil.e("SettingActivity=== " + isBinding);

        // The login flag is passed to the adapter as read at this moment.
        adapter = new SettingAdapter(itemBeans,this, CacheLoginUtil.getIsLogin());

        // Built once and reused on each tap: the cancel slot carries the clear button, the others
        // array holds the second button, and this activity handles both clicks and dismissal.
        mAlertView = new AlertView("清除缓存", "缓存可让浏览流畅，确定要清除吗？", "清除", null, new String[]{"再想想"}, this, AlertView.Style.Alert, this)
                .setCancelable(true)
                .setOnDismissListener(this);
    }

    private void isLogin() {
        // The list is emptied before refilling, so repeated calls from onCreate and onResume do
        // not duplicate rows.
        if (CacheLoginUtil.getIsLogin()) {
            if (itemBeans.size() > 0) {
                itemBeans.clear();
            }
            for (int i = 0; i < Constant.settingLeftText.length; i++) {
                itemBean = new ReleaseSuccessItemBean();
                itemBean.setmName(Constant.settingLeftText[i]);
                itemBeans.add(itemBean);
            }
            // Example: if settingLeftText has seven entries, as the full-list switch expects, not
            // binding leaves six, and full-list positions 3 to 6 become 2 to 5.
            if (!isBinding) itemBeans.remove(2);
            adapter.notifyDataSetChanged();
        } else {
            if (itemBeans.size() > 0) {
                itemBeans.clear();
            }
            for (int i = 0; i < Constant.settingLeftTextNotLoggedIn.length; i++) {
                itemBean = new ReleaseSuccessItemBean();
                itemBean.setmName(Constant.settingLeftTextNotLoggedIn[i]);
                itemBeans.add(itemBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        initRvList();
    }

    private void initRvList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // This listener interface comes from the comment package and is separate from the
        // AlertView interface this class implements.
        adapter.setOnItemClickListener(new com.landaria.app.destination.comment.controller.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Login state is read again at tap time, so the branch follows the current flag
                // rather than the flag the rows were built with.
                if (CacheLoginUtil.getIsLogin()) {
                    LogUtil.e("SettingActivity==111= " + itemBeans.size());
                    // A row count equal to settingLeftText is taken as the full logged-in list. In the shorter
                    // list, every position from 2 onward moves down by one.
                    if (!itemBeans.isEmpty() && itemBeans.size() == Constant.settingLeftText.length) {
                        LogUtil.e("SettingActivity=222== " + itemBeans.size());
                        switch (position) {
                            case 0:
                                start(PersonalInfoActivity.class);
                                break;
                            case 1:
                                start(AccountBingingActivity.class);
                                break;
                            case 2:
                                start(ChangePasswordActivity.class);
                                break;
                            case 3:// 清除缓存
                                if (mAlertView != null && !mAlertView.isShowing()) {
                                    mAlertView.show();
                                }
                                break;
                            case 4:
                                toEvaluation();
                                break;
                            case 5:
                                start(AboutUsActivity.class);
                                break;
                            case 6:
                                loginOut();
                                break;
                        }
                    } else {
                        LogUtil.e("SettingActivity=333== " + itemBeans.size());
                        switch (position) {
                            case 0:
                                start(PersonalInfoActivity.class);
                                break;
                            case 1:
                                start(AccountBingingActivity.class);
                                break;
                            case 2:// 清除缓存
                                if (mAlertView != null && !mAlertView.isShowing()) {
                                    mAlertView.show();
                                }
                                break;
                            case 3:
                                toEvaluation();
                                break;
                            case 4:
                                start(AboutUsActivity.class);
                                break;
                            case 5:
                                loginOut();
                                break;
                        }
                    }
                } else {
                    // Logged-out list: only positions 0 to 3 are handled, and any other position
                    // does nothing.
                    switch (position) {
                        case 0:
                            start(PersonalInfoActivity.class);
                            break;
                        case 1:// 清除缓存
                            if (mAlertView != null && !mAlertView.isShowing()) {
                                mAlertView.show();
                            }
                            break;
                        case 2:
                            toEvaluation();
                            break;
                        case 3:
                            start(AboutUsActivity.class);
                            break;
                    }
                }
            }
        });
        adapter.setEditListener(new onTextChangeListener() {
            @Override
            public void onContentChanged(int position, String content) {
                // Stores text edits reported by the adapter as that row's value, after passing the
                // content through StringUtil.getEmptyString.
                itemBeans.get(position).setValue(StringUtil.getEmptyString(content));
            }
        });
    }

    /**
     * Opens this app's own store page through a market: URI. When no activity can handle it,
     * startActivity throws and a toast is shown instead. FLAG_ACTIVITY_NEW_TASK starts the store
     * in its own task.
     */
    private void toEvaluation() {
        try {
            Uri uri = Uri.parse("market://details?id=" + baseContext.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showCenterShort("没有该应用商店");
        }
    }

    @Override
    public void onDismiss(Object o) {
        mAlertView.dismiss();
    }

    @Override
    public void onItemClick(Object o, int position) {
        LogUtil.e("position--- " + position);
        if (position == AlertView.CANCELPOSITION) {
            // Cleaning is posted to the handler instead of running inline, so it runs on a later
            // pass of the handler's looper after this callback returns.
            noLeakHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the size string of the external cache directory, stores it as the cache row's value
     * and refreshes only that row instead of the whole list.
     */
    private void caculateCacheSize() throws Exception {
        String totalSize = DataCleanManager.getCacheSize(getExternalCacheDir());
        LogUtil.e("totalSize--  " + totalSize);
        boolean isLogin = CacheLoginUtil.getIsLogin();
        if (isBinding) {
            LogUtil.e("isBinding--  " + isBinding);
            // When the bound row is kept, the logged-in cache row is at index 3, otherwise at
            // index 2. When not logged in, the cache row is at index 1.
            itemBeans.get(isLogin ? 3 : 1).setValue(totalSize);
            adapter.notifyItemChanged(isLogin ? 3 : 1);
        } else {
            itemBeans.get(isLogin ? 2 : 1).setValue(totalSize);
            adapter.notifyItemChanged(isLogin ? 2 : 1);
        }
    }

    /**
     * Builds a new confirmation dialog on every call. Position 0 is the first entry of the others
     * array; the cancel-slot button does nothing. On confirmation the method clears the stored
     * preferences, opens LoginActivity and finishes this screen.
     */
    private void loginOut() {
        new AlertView("", "确定要退出登录吗？", "取消", null,
                new String[]{"确定"},
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Preferences are wiped before LoginActivity starts, so the new screen begins
                    // without the stored values.
                    SharedPreferencesUtils.clear(MyApplication.mContext);
                    start(LoginActivity.class);
                    finish();
                }
            }
        }).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles message 0, which is posted when the clear button is pressed.
     */
    private class NoLeakHandler extends Handler {

        private WeakReference<SettingActivity> mActivity;

        private NoLeakHandler(SettingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LogUtil.e("case 0:=----");
                    // The toast is shown before the cleaning call runs.
                    ToastUtil.showCenterShort("清除缓存成功！");
                    // Cleans application data for the external cache path taken from
                    // BaseActivity.baseContext, then recalculates so that the row shows the new
                    // size.
                    DataCleanManager.cleanApplicationData(MyApplication.mContext, BaseActivity.baseContext.getExternalCacheDir().getAbsolutePath());
                    try {
                        caculateCacheSize();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
