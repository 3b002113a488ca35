/*
 * Shows a settings list in a RecyclerView whose rows come from one of two label arrays in
 * Constant.Mine, chosen by the login flag, minus the password row when isBinding is false. Taps
 * are mapped by position to navigation, dialogs, a protocol picker, the store page, logout or
 * account cancellation, so the click tables and the indices in caculateCacheSize must follow that
 * row order. initData must run before initViews and onResume, which rebuild the rows via isLogin.
 * Presenter results arrive through the View callbacks, and a confirmed cache clear goes through
 * NoLeakHandler, which wipes the external cache and rewrites that row's size.
 */
package com.landaria.app.mine.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.mine.adapter.SettingAdapter;
import com.landaria.app.mine.contract.AppCancelContract;
import com.landaria.app.mine.contract.LogoutContract;
import com.landaria.app.mine.contract.PasswordHaveContract;
import com.landaria.app.mine.presenter.AppCancelPresenter;
import com.landaria.app.mine.presenter.IsPasswordSetPresenter;
import com.landaria.app.mine.presenter.LogOutPresenter;
import com.landaria.app.privacy.WebViewActivity;
import com.landaria.app.push.JPushHelper;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DataCleanManager;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;


import picker.PickerDataAlert;

import net.welrolor.BizMsg;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description: 设置页面
 */
public class SettingActivity extends BaseMVPActivity implements LogoutContract.View, OnItemClickListener, OnDismissListener,
        AppCancelContract.View, PasswordHaveContract.View {
    /**
     * Read from the launching intent's "isBinding" extra, false if absent. When false, the row at
     * index 2 is removed for logged-in users and every later row shifts down one, which is why the
     * click listener and caculateCacheSize each keep a second index table.
     */
    boolean isBinding;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Scratch reference reused while isLogin builds rows; afterwards it points at the last row
     * added.
     */
    private ReleaseSuccessItemBean itemBean;
    /**
     * Handed to the adapter in initData and afterwards only cleared, refilled or edited, never
     * reassigned, so adapter notifications reflect changes made here.
     */
    private List<ReleaseSuccessItemBean> itemBeans;
    private SettingAdapter adapter;
    /**
     * Clear-cache confirmation; this activity is both its item-click and dismiss listener, so
     * onItemClick and onDismiss serve this dialog.
     */
    private AlertView mAlertView;
    /**
     * Receives message 0 once the clear is confirmed and does the clearing on the thread it was
     * created on.
     */
    private NoLeakHandler noLeakHandler;
    private LogOutPresenter logOutPresenter;
    /**
     * Reused buffer for the version label; it is cleared before each rebuild so the text never
     * accumulates.
     */
    private StringBuilder sbVersion;
    private Gson gson;
    protected HttpInterface httpInterface;
    /**
     * Created in onFinishInit with an empty listener; each show call supplies the listener that
     * actually opens the protocol pages.
     */
    private PickerDataAlert pickerDataAlert;
    private IsPasswordSetPresenter isPasswordSetPresenter;
    /**
     * Latest answer from the password-state query, false until one arrives; it chooses the
     * passwordType extra when the password row is tapped.
     */
    private boolean isSetPassword;

    AppCancelPresenter appCancelPresenter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The rows are rebuilt on every resume, so a login or logout done on another screen
        // changes the row set here.
        isLogin();
        // Guests get no password query; the answer comes back later in onPasswordResult and may
        // relabel row 2.
        if (CacheDataUtil.getIsLogin() && isPasswordSetPresenter != null) {
            isPasswordSetPresenter.getPasswordState();
        }
        // Any failure while sizing the cache, including a row index out of range, is only logged
        // so the screen still shows.
        try {
            caculateCacheSize();
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
    }

    @Override
    protected void initData() {
        // initViews and onResume call isLogin, which needs this list, the adapter and sbVersion,
        // so these must exist first.
        itemBeans = new ArrayList<>();
        noLeakHandler = new NoLeakHandler();
        sbVersion = new StringBuilder();
        LogUtil.d("SettingActivity=== " + isBinding);

        // The login flag given here is read once; isLogin later changes the rows but does not hand
        // the adapter a new flag.
        adapter = new SettingAdapter(itemBeans, this, CacheDataUtil.getIsLogin());

        String message = "缓存可让浏览流畅，确定要清除吗？";
        // '清除' is passed in the cancel slot, so picking it reports AlertView.CANCELPOSITION to
        // onItemClick, which starts the clear; '再想想' is the only other button and onItemClick
        // ignores it.
        mAlertView = new AlertView(
                "清除缓存",
                message, "清除",
                null, new String[]{"再想想"},
                this,
                AlertView.Style.Alert,
                this);
        mAlertView.setCancelable(true);
        mAlertView.setOnDismissListener(this);

        // Each presenter is registered through addPresenter; its results come back through the
        // matching View callback on this class.
        logOutPresenter = new LogOutPresenter();
        addPresenter(logOutPresenter);

        isPasswordSetPresenter = new IsPasswordSetPresenter();
        addPresenter(isPasswordSetPresenter);

        appCancelPresenter = new AppCancelPresenter();
        addPresenter(appCancelPresenter);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // Built only when not already set, so a repeated onFinishInit keeps the existing
        // interface.
        if (httpInterface == null)
            httpInterface = new HttpService(this).getHttpInterface();

        // This listener is a no-op placeholder; picker taps are handled by the listener passed to
        // show in the click handler.
        pickerDataAlert = new PickerDataAlert(SettingActivity.this, new PickerDataAlert.OnDataChangeListener() {
            @Override
            public void onDataChange(int position, String changetextNameString) {
            }
        });

    }


    @Override
    protected void initViews() {

        // Sets up the layout, adapter and tap handling; the rows themselves are filled by isLogin
        // below.
        initRvList();

        getTitleBar().setTitle("设置");

        // Registers this screen in the activity list kept by AppManager.
        AppManager.getAppManager().addActivity(this);

        isLogin();
    }

    /**
     * Clears and refills itemBeans from the logged-in or guest label array, then puts the version
     * text in the last row and redraws the whole list.
     */
    private void isLogin() {
        if (CacheDataUtil.getIsLogin()) {
            if (!itemBeans.isEmpty()) {
                itemBeans.clear();
            }
            for (int i = 0; i < Constant.Mine.getSettingLeftText().length; i++) {
                itemBean = new ReleaseSuccessItemBean();
                //设置左边文字内容
                itemBean.setmName(Constant.Mine.getSettingLeftText()[i]);
                // The cancel-account row gets a warning subtitle; it is matched by label, not
                // index, so it keeps the subtitle if the array is reordered.
                if ("注销账户".equals(Constant.Mine.getSettingLeftText()[i])) {
                    itemBean.setValue("注销后账户无法恢复");
                }
                itemBeans.add(itemBean);
            }

            // Drops index 2 after the full list is built, and every row after it moves up one
            // place. For example, message settings moves from index 3 to 2 and clear cache from 5
            // to 4.
            if (!isBinding) {
                itemBeans.remove(2);
            }

        } else {
            if (!itemBeans.isEmpty()) {
                itemBeans.clear();
            }
            // Guest rows get only names here; the version text set below is their one value.
            for (int i = 0; i < Constant.Mine.getSettingLeftTextNotLoggedIn().length; i++) {
                itemBean = new ReleaseSuccessItemBean();
                //设置左边文字内容
                itemBean.setmName(Constant.Mine.getSettingLeftTextNotLoggedIn()[i]);
                itemBeans.add(itemBean);
            }
        }

        // Without clearing, each rebuild would append a second '版本号：V…' onto the first.
        StringUtil.clearString(sbVersion);
        sbVersion.append("版本号：V").append(Utils.getLocalVersionName(this));
        // Assumes the last label in either array is the version row; an empty array would make
        // this get(-1) and throw.
        itemBeans.get(itemBeans.size() - 1).setValue(sbVersion.toString());
        // A full refresh is needed because the rows were replaced, not edited in place.
        adapter.notifyDataSetChanged();

    }

    private void initRvList() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // Chooses one of three position tables: logged in with the password row (0–10), logged in
        // without it (0–9), or guest (0–4). A position missing from its table does nothing.
        adapter.setOnItemClickListener(position -> {
            if (CacheDataUtil.getIsLogin()) {
                LogUtil.d("SettingActivity==111= " + itemBeans.size());
                if (isBinding) {
                    LogUtil.d("SettingActivity=222== " + itemBeans.size());
                    switch (position) {
                        //个人信息
                        case 0:
                            Router.build("/mine/personal_info")
                                    .navigation(MyApplication.mContext);
                            break;
                        //账户绑定
                        case 1:
                            Router.build("/mine/account_binging")
                                    .navigation(MyApplication.mContext);
                            break;
                        // On the password row, isSetPassword true sends passwordType true for
                        // changing the password and false sends passwordType false for adding one.
                        // Until onPasswordResult answers, the value is false.
                        case 2:
                            if (isSetPassword) {
                                //修改密码
                                Router.build("/mine/change_password")
                                        .withBoolean("passwordType", true)
                                        .navigation(this);
                            } else {
                                //添加密码
                                Router.build("/mine/change_password")
                                        .withBoolean("passwordType", false)
                                        .navigation(this);
                            }
                            break;
                        //消息设置
                        case 3:
                            Router.build("/message/setting")
                                    .navigation(MyApplication.mContext);
                            break;
                        //收货地址
                        case 4:
                            Router.build("/mine/select_shipping_address")
                                    .navigation(MyApplication.mContext);
                            break;
                        //清除缓存
                        case 5:
                            // Skips the show when the dialog is already up, so a double tap
                            // doesn't stack it.
                            if (mAlertView != null && !mAlertView.isShowing()) {
                                mAlertView.show();
                            }
                            break;
                        //隐私&协议
                        case 6:
                            // The open picker is closed first, so a repeat tap does not show two
                            // at once.
                            pickerDataAlert.dismiss();
                            List<String> protocolList = new ArrayList<>();
                            protocolList.add("《悠途服务协议》");
                            protocolList.add("《隐私政策》");
                            // Picker index 0 opens the service agreement and 1 the privacy policy,
                            // each in WebViewActivity with title and url extras; other indices
                            // open nothing.
                            pickerDataAlert.show(this, protocolList, new PickerDataAlert.OnDataChangeListener() {
                                @Override
                                public void onDataChange(int positions,
                                                         String changetextNameString) {
                                    if (positions == 0) {
                                        //服务协议
                                        Intent intent = new Intent(SettingActivity.this,
                                                WebViewActivity.class);
                                        intent.putExtra("title", "悠途服务协议");
                                        intent.putExtra("url", "https://app.example/mobile/web" +
                                                "/templates/policyAndAgreement/serviceAgreement.html");
                                        startActivity(intent);
                                    }
                                    if (positions == 1) {
                                        //《隐私政策》
                                        Intent intent = new Intent(SettingActivity.this,
                                                WebViewActivity.class);
                                        intent.putExtra("title", "隐私政策");
                                        intent.putExtra("url", "https://app.example/mobile/web" +
                                                "/templates/policyAndAgreement/privacyPolicy.html");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        // The confirmation is built anew on each tap. Only which == 0 calls
                        // cancelAppUserInfo, whose result arrives in onCancelAppUserInfoState.
                        case 7:
                            //注销账号
                            new AlertView("", "确定要注销账户吗？", "取消",
                                    null, new String[]{"确定"}, this, AlertView.Style.Alert,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int which) {
                                            if (which == 0) {
                                                //注销账户
                                                appCancelPresenter.cancelAppUserInfo();
                                            }
                                        }
                                    })
                                    .show();
                            break;
                        //评分
                        case 8:
                            toEvaluation();
                            break;
                        //关于我们
                        case 9:
                            Router.build("/mine/about_us")
                                    .navigation(MyApplication.mContext);
                            break;
                        //退出登录
                        case 10:
                            // Asks for confirmation before the logout request is sent.
                            loginOut();
                            break;
                    }
                } else {
                    // Same actions as the table above with the password case removed, so each
                    // later action sits one position lower; for example, account cancellation is 6
                    // here instead of 7.
                    LogUtil.d("SettingActivity=333== " + itemBeans.size());
                    switch (position) {
                        //个人信息
                        case 0:
                            Router.build("/mine/personal_info")
                                    .navigation(MyApplication.mContext);
                            break;
                        //账户绑定
                        case 1:
                            Router.build("/mine/account_binging")
                                    .navigation(MyApplication.mContext);
                            break;
                        //消息设置
                        case 2:
                            Router.build("/message/setting")
                                    .navigation(MyApplication.mContext);
                            break;
                        //收货地址
                        case 3:
                            Router.build("/mine/select_shipping_address")
                                    .navigation(MyApplication.mContext);
                            break;
                        //清除缓存
                        case 4:
                            if (mAlertView != null && !mAlertView.isShowing()) {
                                mAlertView.show();
                            }
                            break;
                        //隐私&协议
                        case 5:
                            pickerDataAlert.dismiss();
                            List<String> protocolList = new ArrayList<>();
                            protocolList.add("《悠途服务协议》");
                            protocolList.add("《隐私政策》");
                            pickerDataAlert.show(this, protocolList, new PickerDataAlert.OnDataChangeListener() {
                                @Override
                                public void onDataChange(int positions,
                                                         String changetextNameString) {
                                    if (positions == 0) {
                                        //服务协议
                                        Intent intent = new Intent(SettingActivity.this,
                                                WebViewActivity.class);
                                        intent.putExtra("title", "悠途服务协议");
                                        intent.putExtra("url", "https://app.example/mobile/web" +
                                                "/templates/policyAndAgreement/serviceAgreement.html");
                                        startActivity(intent);
                                    }
                                    if (positions == 1) {
                                        //《隐私政策》
                                        Intent intent = new Intent(SettingActivity.this,
                                                WebViewActivity.class);
                                        intent.putExtra("title", "隐私政策");
                                        intent.putExtra("url", "https://app.example/mobile/web" +
                                                "/templates/policyAndAgreement/privacyPolicy.html");
                                        startActivity(intent);
                                    }
                                }
                            });
                            break;
                        case 6:
                            //注销账号
                            new AlertView("", "确定要注销账户吗？", "取消",
                                    null, new String[]{"确定"}, this, AlertView.Style.Alert,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int which) {
                                            if (which == 0) {
                                                //注销账户
                                                appCancelPresenter.cancelAppUserInfo();
                                            }
                                        }
                                    })
                                    .show();
                            break;
                        //评分
                        case 7:
                            toEvaluation();
                            break;
                        //关于我们
                        case 8:
                            Router.build("/mine/about_us")
                                    .navigation(MyApplication.mContext);
                            break;
                        //退出登录
                        case 9:
                            loginOut();
                            break;
                    }
                }
            } else {
                // Guest table: 0 login/registration, 1 clear cache, 2 protocols, 3 rating, 4 about
                // us.
                switch (position) {
                    case 0:
                        if (CacheDataUtil.getIsLogin()) {
                            Router.build("/message/setting")
                                    .navigation(MyApplication.mContext);
                        } else {
                            //登录、注册
                            Router.build("/global/login")
                                    .navigation(SettingActivity.this);
                        }
                        break;
                    //清除缓存
                    case 1:
                        if (mAlertView != null && !mAlertView.isShowing()) {
                            mAlertView.show();
                        }
                        break;
                    //隐私&协议
                    case 2:
                        pickerDataAlert.dismiss();
                        List<String> protocolList = new ArrayList<>();
                        protocolList.add("《悠途服务协议》");
                        protocolList.add("《隐私政策》");
                        pickerDataAlert.show(this, protocolList, new PickerDataAlert.OnDataChangeListener() {
                            @Override
                            public void onDataChange(int positions, String changetextNameString) {
                                if (positions == 0) {
                                    //服务协议
                                    Intent intent = new Intent(SettingActivity.this,
                                            WebViewActivity.class);
                                    intent.putExtra("title", "悠途服务协议");
                                    intent.putExtra("url", "https://app.example/mobile/web" +
                                            "/templates/policyAndAgreement/serviceAgreement.html");
                                    startActivity(intent);
                                }
                                if (positions == 1) {
                                    //《隐私政策》
                                    Intent intent = new Intent(SettingActivity.this,
                                            WebViewActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("url", "https://app.example/mobile/web" +
                                            "/templates/policyAndAgreement/privacyPolicy.html");
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    case 3:
                        //评分
                        toEvaluation();
                        break;
                    case 4:
                        //关于我们
                        Router.build("/mine/about_us")
                                .navigation(MyApplication.mContext);
                        break;

                }
            }

        });

        // 编辑回调
        adapter.setEditListener((pos, str) -> itemBeans.get(pos).setValue(StringUtil.getEmptyString(str)));
    }

    private void toEvaluation() {
        // Opens this package's page through the market: scheme. If no installed app handles that
        // scheme, startActivity throws and the toast is shown instead.
        try {
            Uri uri = Uri.parse("market://details?id=" +
                    getApplicationContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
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
        LogUtil.d("position--- " + position);
        // Only the '清除' button, placed in the cancel slot, reaches this branch; the work is posted
        // to noLeakHandler as message 0.
        if (position == AlertView.CANCELPOSITION) {
            noLeakHandler.sendEmptyMessage(0);
        }
    }

    private void caculateCacheSize() throws Exception {
        // The size string covers getExternalCacheDir() only, the same directory that NoLeakHandler
        // clears.
        String totalSize = DataCleanManager.getCacheSize(getExternalCacheDir());
        LogUtil.d("totalSize--  " + totalSize);
        boolean isLogin = CacheDataUtil.getIsLogin();
        // The clear-cache row index is 5 when logged in with the password row, 4 when logged in
        // without it, and 1 for guests in both cases; for example, a guest gets row 1 updated.
        if (isBinding) {
            itemBeans.get(isLogin ? 5 : 1).setValue(totalSize);
            adapter.notifyItemChanged(isLogin ? 5 : 1);
        } else {
            itemBeans.get(isLogin ? 4 : 1).setValue(totalSize);
            adapter.notifyItemChanged(isLogin ? 4 : 1);
        }
    }

    // 退出登录
    private void loginOut() {
        // '确定' is the single other button. Only which == 0 calls logOut, and the result comes back
        // in onLogOutResult.
        new AlertView("", "确定要退出登录吗？", "取消",
                null, new String[]{"确定"}, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int which) {
                        if (which == 0) {
                            logOutPresenter.logOut();
                        }
                    }
                })
                .show();
    }

    @Override
    public void onLogOutResult(Object object, BizMsg bizMsg) {
        // Acts only on a non-null true result. A false or null result leaves the user logged in,
        // and a non-Boolean object would fail the cast.
        if (object != null) {
            if ((boolean) object) {
                // The flag is cleared before the event is posted, so a subscriber reading
                // CacheDataUtil.getIsLogin() in response finds false.
                CacheDataUtil.setIsLogin(false);
                // 退出登录的时候，别名、标签设置为匿名状态
                JPushHelper.refreshAliasAndTagsOnAnonymity(false);
                // 发送EventBus，通知其它用户登陆状态
                EventBus.getDefault().post(new GlobalEvent(4098));
                CacheDataUtil.setHeadPortraitUrl("");
                // Anything reading Content.token from now on gets the stored anonymous token
                // instead of the user's.
                Content.token = CacheDataUtil.getAnonymousToken();
                LocalData.clearData();

                //跳转至登录页面
                Router.build("/global/login").navigation(MyApplication.mContext);
                ToastUtil.showShort("登出成功！");
                // The login page is requested before this screen is finished.
                finish();
            }
        }

    }

    @Override
    public void onPasswordResult(Boolean object, net.welrolor.BizMsg bizMsg) {
        // Two reply shapes are handled. A null value with a message shows the message, and a value
        // with no message is stored; any other pairing is ignored.
        if (object == null && bizMsg != null) {
            // Appending "" turns a null msg into the text "null" rather than passing null.
            ToastUtil.showShort(bizMsg.msg + "");
        }
        if (object != null && bizMsg == null) {
            Log.d("CTAS_PASSWORD", "密码设置的数据 = " + object);
            // Stored even when the row is not relabelled below, since the password-row tap reads
            // it.
            isSetPassword = object;
            // 未绑定时密码项已被移除，第 2 项不是密码项
            if (!isBinding || itemBeans == null || itemBeans.size() < 3) return;
            // For example, true labels row 2 '修改密码' and false labels it '添加密码'.
            itemBeans.get(2).setmName(object ? "修改密码" : "添加密码");
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates it,
     * here the thread running initData.
     */
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<SettingActivity> mActivity;

        private NoLeakHandler() {
            mActivity = new WeakReference<>(SettingActivity.this);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    LogUtil.d("case 0:=----");
                    // The toast is shown before the files are removed.
                    ToastUtil.showCenterShort("清除缓存成功！");

                    // requireNonNull throws a NullPointerException if no external cache directory
                    // is available.
                    DataCleanManager.cleanApplicationData(MyApplication.mContext,
                            Objects.requireNonNull(MyApplication.mContext.getExternalCacheDir()).getAbsolutePath());
                    try {
                        // Re-measures the cache so the clear-cache row shows the new size;
                        // failures are only logged.
                        caculateCacheSize();
                    } catch (Exception e) {
                        LogUtils.i(e.fillInStackTrace());
                    }

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the protocol picker if it was created, since it may still be showing when the
        // screen goes away.
        if (pickerDataAlert != null) {
            pickerDataAlert.dismiss();
        }
    }

    @Override
    public void onCancelAppUserInfoState(String getCancellationState, BizMsg bizMsg) {
        // Only the exact string "success" counts; null or any other state shows "failed" and keeps
        // the user logged in. The cleanup matches onLogOutResult, except that no login page is
        // opened.
        if ("success".equals(getCancellationState)) {
            CacheDataUtil.setIsLogin(false);
            // 退出登录的时候，别名、标签设置为匿名状态
            JPushHelper.refreshAliasAndTagsOnAnonymity(false);
            // 发送EventBus，通知其它用户登陆状态
            EventBus.getDefault().post(new GlobalEvent(4098));
            CacheDataUtil.setHeadPortraitUrl("");
            Content.token = CacheDataUtil.getAnonymousToken();
            LocalData.clearData();

            ToastUtil.showShort("注销成功！");

            finish();

        } else Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show();
    }

}
