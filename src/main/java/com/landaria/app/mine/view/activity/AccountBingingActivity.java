/*
 * Screen where the user links or unlinks WeChat, QQ and Weibo and binds a phone number, using
 * platform codes 0 WeChat, 1 QQ and 2 Weibo throughout. Bind state is fetched through a presenter
 * on start and on each resume, and the result redraws the checkboxes, icons, names and phone row.
 * Tapping a checkbox opens a confirm dialog that leads to a third-party login and then a bind
 * request, or to an unbind request. WeChat logins answer asynchronously through an RxBus event,
 * while QQ and Weibo answer through a UMeng callback. Presenter callbacks then settle the checkbox
 * and icon state, or revert it on failure.
 */
package com.landaria.app.mine.view.activity;

import net.welrolor.BizMsg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.login.beans.ResponseUnbindAccountBean;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.contract.BindAccountContract;
import com.landaria.app.mine.contract.GetAccountBindStateContract;
import com.landaria.app.mine.contract.UnBindAccountContract;
import com.landaria.app.mine.presenter.AccountBindPresenter;
import com.landaria.app.mine.presenter.AccountReBindPresenter;
import com.landaria.app.mine.presenter.AccountUnbindPresenter;
import com.landaria.app.mine.presenter.GetAccountBindDataPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.EventMsg;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RxBusUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UMSharePlatform;
import com.landaria.app.util.Utils;
import com.landaria.core.mvp.view.BaseMVPActivity;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 账户绑定
 */
public class AccountBingingActivity extends BaseMVPActivity implements View.OnClickListener,
        GetAccountBindStateContract.View, BindAccountContract.View, UnBindAccountContract.View {
    /**
     * Matched with contains() against the error code of a failed bind; a hit offers to move the
     * account onto this user through the rebind flow.
     */
    public static final String BIND_ACCOUNT_BINDING_EXIST = "account-binding-exist";
    /**
     * Matched with contains() against the error code of a failed unbind to explain that the last
     * remaining login cannot be removed.
     */
    public static final String BIND_USER_UNIQUE = "user-unique";

    @BindView(R.id.ll_wechat)
    RelativeLayout llWechat;
    @BindView(R.id.ll_QQ)
    RelativeLayout llQQ;
    @BindView(R.id.ll_weibo)
    RelativeLayout llWeibo;
    @BindView(R.id.btn_change_number)
    Button btnChangeNumber;
    @BindView(R.id.checkbox_wechat)
    AppCompatCheckBox checkboxWechat;
    @BindView(R.id.checkbox_QQ)
    AppCompatCheckBox checkboxQQ;
    @BindView(R.id.checkbox_weibo)
    AppCompatCheckBox checkboxWeibo;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.v_spac)
    View vSpac;
    @BindView(R.id.v_spac_2)
    View vSpac2;
    @BindView(R.id.v_spac_3)
    View vSpac3;
    @BindView(R.id.ll_third)
    LinearLayout llThird;

    /**
     * True once the server reports a bound phone number; while true the change-number button is
     * hidden and tapping it does nothing.
     */
    private boolean isPhone;
    /**
     * Reusable builders that are cleared before each use, so repeated refreshes never append to
     * old text.
     */
    private StringBuilder sbNumber;
    private StringBuilder sbBuind;
    Request request = null;
    private StringBuilder sbUrl;
    public Gson gson = new Gson();
    /**
     * JSON body of a bind request; it holds only the "user" token and is cleared for each request.
     */
    private Map<String, String> paramsQuick;
    private IWXAPI iwxapi;
    private String phoneNumber;
    /**
     * Created in initData and released in onDestroy, which removes its pending messages.
     */
    private NoLeakHandler noLeakHandler;
    /**
     * Subscription that carries WeChat auth results back into bindAccount; disposed in onDestroy.
     */
    private Disposable wechatAuthDisposable;
    /**
     * Platform of the unbind in flight, kept so the success and failure callbacks know which
     * checkbox to set.
     */
    private int unBundinPlatform;
    private GetAccountBindDataPresenter getAccountBindDataPresenter;
    private AccountBindPresenter accountBindPresenter;
    private AccountReBindPresenter accountReBindPresenter;
    private AccountUnbindPresenter accountUnbindPresenter;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_QQ)
    ImageView ivQQ;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_qq_ame)
    TextView tvQqAme;
    @BindView(R.id.tv_weibo_name)
    TextView tvWeiboName;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_top_date)
    TextView tvTopDate;
    @BindView(R.id.tv_QQ)
    TextView tvQQ;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    private final int REBIND_TYPE = 2;
    private final int BIND_NORMAL_TYPE = 3;
    /**
     * Marks whether the next WeChat auth code belongs to a rebind. It is set to REBIND_TYPE by the
     * rebind dialog and reset to BIND_NORMAL_TYPE once that code is used.
     */
    private int mCurrentType = BIND_NORMAL_TYPE;
    private AlertView alertView;

    @Override
    protected int layoutResId() {
        return R.layout.activity_account_binging;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBingingData();
    }

    @Override
    protected void initData() {
        sbNumber = new StringBuilder();
        sbBuind = new StringBuilder();
        sbUrl = new StringBuilder();
        paramsQuick = new HashMap<>();
        phoneNumber = CacheDataUtil.getPhone();

        // IWXAPI 是第三方app和微信通信的openapi接口
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        getMsg();
        noLeakHandler = new NoLeakHandler(this);
    }

    @Override
    protected void initViews() {
        addPresenter(getAccountBindDataPresenter = new GetAccountBindDataPresenter());
        addPresenter(accountBindPresenter = new AccountBindPresenter());
        addPresenter(accountReBindPresenter = new AccountReBindPresenter());
        addPresenter(accountUnbindPresenter = new AccountUnbindPresenter());
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        getTitleBar().setTitle("账户绑定");
        initListener();
        getBingingData();
    }

    /**
     * Each checkbox has already toggled when its listener runs, so isChecked() gives the requested
     * state: checked means bind, unchecked means unbind. If the client app is missing, the box is
     * forced off instead of opening the dialog.
     */
    protected void initListener() {
        btnChangeNumber.setOnClickListener(this);

        checkboxWechat.setOnClickListener(v -> {
            if (!Utils.isWeixinAvilible(MyApplication.mContext)) {
                checkboxWechat.setChecked(false);
                ToastUtil.showCenterShort("请安装微信！");
            } else {
                boolean checked = checkboxWechat.isChecked();
                alertBuinding(checked, 0);
            }
        });

        checkboxQQ.setOnClickListener(v -> {
            if (!Utils.isQqClientAvailable(MyApplication.mContext)) {
                checkboxQQ.setChecked(false);
                ToastUtil.showCenterShort("请安装QQ！");
            } else {
                boolean checked = checkboxQQ.isChecked();
                alertBuinding(checked, 1);
            }
        });

        checkboxWeibo.setOnClickListener(v -> {
            if (!Utils.isSinaClientAvailable(MyApplication.mContext)) {
                ToastUtil.showCenterShort("请安装新浪微博！");
                checkboxWeibo.setChecked(false);
            } else {
                boolean checked = checkboxWeibo.isChecked();
                alertBuinding(checked, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_number:
                if (!isPhone) {
                    Intent intent = new Intent(this, BindingofPhoneNumberActivity.class);
                    startActivityForResult(intent, 3);
                }
                break;
        }
    }

    /**
     * Shown when a bind fails because the third-party account is already bound. Confirming asks
     * the server to rebind, and any other choice unchecks the platform's box again.
     */
    public void alertRebind(final int platform, String accessToken) {
        alertView = new AlertView("", getString(R.string.binding_prompt), "确定", null,
                new String[]{"再想想"}, AccountBingingActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // "确定" is passed as the cancel text of this dialog, so CANCELPOSITION is the
                // confirm choice here.
                if (position == AlertView.CANCELPOSITION) { // 确定
                    // WeChat cannot reuse the old token, so the flag makes bindAccount request a
                    // fresh auth code first; QQ and Weibo go straight to the rebind presenter.
                    if (platform == 0) {
                        mCurrentType = REBIND_TYPE; // 如果是微信，需要进行发送微信
                    }
                    bindAccount(platform, accessToken, 1);
                } else { // 再想想
                    switch (platform) {
                        case 0:
                            checkboxWechat.setChecked(false);
                            break;
                        case 1:
                            checkboxQQ.setChecked(false);
                            break;
                        case 2:
                            checkboxWeibo.setChecked(false);
                            break;
                    }
                }
            }
        });

        alertView.show();
    }


    public void alertOnly() {
        new AlertView("", getString(R.string.binding_only), "我知道了", null,
                null, AccountBingingActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).show();
    }

    /**
     * Asks the user to confirm a bind or an unbind for one platform. The message uses the platform
     * name at index platform of Constant.Mine.getThirdName().
     */
    public void alertBuinding(final boolean isbuind, final int platform) {
        if (sbBuind.length() > 0) {
            sbBuind.delete(0, sbBuind.length());
        }
        sbBuind.append("\t\t")
                .append(isbuind ? "您是否要绑定" : "您确定要解除绑定")
                .append(Constant.Mine.getThirdName()[platform])
                .append("吗?")
                .append("\t\t");
        new AlertView("", sbBuind.toString(), null, null,
                new String[]{"确定", "再想想"},
                AccountBingingActivity.this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // "确定" is index 0 of the others array here, unlike alertRebind.
                        if (position == 0) {
                            if (isbuind) {
                                thirdLogin(platform);
                            } else {
                                unBunding(platform);
                            }
                        } else {
                            // Cancelling restores the state from before the tap. For example,
                            // tapping a checked WeChat box makes it unchecked, so isbuind is
                            // false, and "再想想" sets it back to checked.
                            switch (platform) {
                                case 0:
                                    checkboxWechat.setChecked(!isbuind);
                                    break;
                                case 1:
                                    checkboxQQ.setChecked(!isbuind);
                                    break;
                                case 2:
                                    checkboxWeibo.setChecked(!isbuind);
                                    break;
                            }

                        }
                    }
                }).show();
    }

    /**
     * QQ and Weibo pass the "access_token" of the UMeng login result to bindAccount as a normal
     * bind (type 0). WeChat only sends an auth request here, and its code comes back later through
     * getMsg.
     */
    private void thirdLogin(int platform) {
        if (platform == 0) {
            sendWeChat();
        } else if (platform == 1) {
            UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.QQ, map -> {
                bindAccount(1, map.get("access_token"), 0);
            });
        } else {
            UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.SINA, map -> {
                bindAccount(2, map.get("access_token"), 0);
            });
        }
    }

    /**
     * 微信的登录方式
     */
    private void sendWeChat() {
        // send oauth request 发送微信登录授权
        SendAuth.Req req = new SendAuth.Req();
        // The "wechat_bing" state is sent along with the auth request; the reply reaches this
        // screen through the RxBus subscription made in getMsg.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_bing";
        iwxapi.sendReq(req);
    }

    /**
     * 获取绑定的用户数据
     */
    private void getBingingData() {
        LogUtil.e("getBingingData--0000");
        // The result arrives in onBindDataResult, which calls setData only for a non-null bean.
        getAccountBindDataPresenter.getAccountBindData();
    }

    /**
     * 设置绑定的数据
     */
    private void setData(ResponseBindingDataBean bindingDataBean) {
        // Each platform entry of the bean carries a bind flag and a message; for a bound account
        // setData shows that message next to the platform, and for the phone entry it shows the
        // number.
        isPhone = bindingDataBean.getMobilephonenumber().isBind();
        boolean isWeChat = bindingDataBean.getWechatunionid().isBind();
        boolean isQQ = bindingDataBean.getQqopenid().isBind();
        boolean isWeibo = bindingDataBean.getWeiboopenid().isBind();

        StringUtil.clearString(sbNumber);
        sbNumber.append("手机号\t")
                .append(StringUtil.replaceString(StringUtil.getEmptyString(bindingDataBean.getMobilephonenumber().getMessage())));

        // A bound phone hides the button with INVISIBLE rather than GONE, so the row keeps its
        // layout.
        btnChangeNumber.setVisibility(isPhone ? View.INVISIBLE : View.VISIBLE);
        btnChangeNumber.setBackgroundResource(isPhone ? R.drawable.bg_gray_attention_personal_home_page : R.drawable.bg_attention_personal_home_page);
        btnChangeNumber.setText(isPhone ? "更换手机" : "去绑定\t＞");
        tvPhoneNumber.setText(isPhone ? sbNumber.toString() : "绑定手机有助于提升账户安全");
        checkboxWechat.setChecked(isWeChat);
        checkboxQQ.setChecked(isQQ);
        checkboxWeibo.setChecked(isWeibo);

        ivWechat.setImageResource(isWeChat ? R.mipmap.weixin_icon_on : R.mipmap.weixin_icon_off);
        ivQQ.setImageResource(isQQ ? R.mipmap.qq_icon_on : R.mipmap.qq_icon_off);
        ivWeibo.setImageResource(isWeibo ? R.mipmap.weibo_icon_on : R.mipmap.weibo_icon_off);

        tvQqAme.setText(isQQ ? StringUtil.getEmptyString(bindingDataBean.getQqopenid().getMessage()) : "");
        tvWechatName.setText(isWeChat ? StringUtil.getEmptyString(bindingDataBean.getWechatunionid().getMessage()) : "");
        tvWeiboName.setText(isWeibo ? StringUtil.getEmptyString(bindingDataBean.getWeiboopenid().getMessage()) : "");
    }

    /**
     * 解绑定
     */
    private void unBunding(int platform) {
        // Must be stored before the request, because onUnBindAccountResult and
        // unBingFunBingFailure read it to pick the checkbox.
        unBundinPlatform = platform;
        StringUtil.clearString(sbUrl);

        LogUtil.e("getToken- ");
        String type = getAccountType(platform);
        accountUnbindPresenter.unBindAccount(platform, type);
    }

    /**
     * 绑定账户
     *
     * @param platform    平台
     * @param accessToken 授权码
     * @param bindType    是否重新绑定
     */
    private void bindAccount(int platform, String accessToken, int bindType) {
        LogUtil.e("bindAccount-000--  ");
        StringUtil.clearString(sbUrl);
        StringUtil.clearMap(paramsQuick);

        paramsQuick.put("user", accessToken);
        String type = getAccountType(platform);
        // The body is built before the branch, so it is prepared even on the path that only sends
        // an auth request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));

        if (platform == 0) {
            if (bindType == 1 && mCurrentType == REBIND_TYPE) {
                sendWeChat(); // 获取最新的授权码，再进行销毁，绑定！
            } else if (mCurrentType == REBIND_TYPE) { // 销毁，绑定
                mCurrentType = BIND_NORMAL_TYPE;
                accountReBindPresenter.bindAccount(platform, accessToken, type, requestBody);
            } else {
                accountBindPresenter.bindAccount(platform, accessToken, type, requestBody);
            }
        } else {
            if (bindType == 1) {
                accountReBindPresenter.bindAccount(platform, accessToken, type, requestBody);
            } else {
                accountBindPresenter.bindAccount(platform, accessToken, type, requestBody);
            }
        }
    }

    /**
     * 绑定失败！
     *
     * @param platform 可能：0 微信 1 QQ 2 微博
     */
    private void bindingFailurs(int platform) {
        switch (platform) {
            case 0:
                checkboxWechat.setChecked(false);
                break;
            case 1:
                checkboxQQ.setChecked(false);
                break;
            case 2:
                checkboxWeibo.setChecked(false);
                break;

        }
    }

    /**
     * 微信绑定返回的结果
     */
    @SuppressLint("CheckResult")
    private void getMsg() {
        // Each EventMsg on the bus is treated as a WeChat auth code and bound as platform 0. The
        // map cast assumes that every object on this bus is an EventMsg.
        wechatAuthDisposable = RxBusUtils.getInstance()
                .toObservable()
                .map(o -> (EventMsg) o)
                .subscribe(eventMsg -> {
                    if (eventMsg != null) {
                        bindAccount(0, eventMsg.getMsg(), 0);
                    }
                });
    }

    @Override
    public void onBindDataResult(ResponseBindingDataBean bindingDataBean) {
        if (bindingDataBean != null) {
            setData(bindingDataBean);
        }
    }

    @Override
    public void onBindAccountResult(int platform, String accessToken, String result) {
        Log.d("CTAS_ACCOUNT", "当前的数据 = " + result);
        if (result != null) {
            ToastUtil.showCenterShort("绑定成功！");
            switch (platform) {
                case 0:
                    checkboxWechat.setChecked(true);
                    break;
                case 1:
                    checkboxQQ.setChecked(true);
                    break;
                case 2:
                    checkboxWeibo.setChecked(true);
                    break;
            }
            doChangeBindState(platform, true, result);
        }
    }

    /**
     * Updates the icon and name label of one platform; a failed or removed binding shows the off
     * icon and an empty name.
     */
    private void doChangeBindState(int platform, boolean isSuccess, String result) {
        if (platform == 0) {
            ivWechat.setImageResource(isSuccess ? R.mipmap.weixin_icon_on : R.mipmap.weixin_icon_off);
            tvWechatName.setText(isSuccess ? StringUtil.getEmptyString(result) : "");
        }

        if (platform == 1) {
            ivQQ.setImageResource(isSuccess ? R.mipmap.qq_icon_on : R.mipmap.qq_icon_off);
            tvQqAme.setText(isSuccess ? StringUtil.getEmptyString(result) : "");
        }

        if (platform == 2) {
            ivWeibo.setImageResource(isSuccess ? R.mipmap.weibo_icon_on : R.mipmap.weibo_icon_off);
            tvWeiboName.setText(isSuccess ? StringUtil.getEmptyString(result) : "");
        }
    }

    @Override
    public void onBindAccountErrorResult(int platform, String accessToken, BizMsg bizMsg) {
        // The box is unchecked before the error is examined, so it is reset even when bizMsg or
        // its code is empty.
        bindingFailurs(platform);

        Log.d("CTAS_AUTH", "onBindAccountErrorResult = " + JsonConvertUtils.ToJson(bizMsg));
        if (bizMsg == null) {
            return;
        }
        try {
            if (CStringUtils.isBlank(bizMsg.code)) {
                return;
            }
            // An already-bound account is not reported as a plain error; it leads to the rebind
            // dialog with the same token. Other codes show the server message as a toast.
            if (bizMsg.code.contains(BIND_ACCOUNT_BINDING_EXIST)) {
                alertRebind(platform, accessToken);
            } else {
                ToastUtil.showCenterShort(StringUtil.getEmptyString("" + bizMsg.msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUnBindAccountResult(int platform, ResponseBody result) {
        Log.d("CTAS_ACCOUNT", "当前的数据 = " + JsonConvertUtils.ToJson(result));
        ToastUtil.showCenterShort("解绑成功！");
        switch (unBundinPlatform) {
            case 0:
                checkboxWechat.setChecked(false);
                break;
            case 1:
                checkboxQQ.setChecked(false);
                break;
            case 2:
                checkboxWeibo.setChecked(false);
                break;
        }

        doChangeBindState(platform, false, "");
    }

    /**
     * 解绑账户失败
     */
    @Override
    public void onUnBindAccountErrorResult(int platform, BizMsg bizMsg) {
        // The box is checked again before the error is examined, which undoes the uncheck made by
        // the tap whatever the error.
        unBingFunBingFailure();
        if (bizMsg == null) {
            return;
        }
        try {
            if (CStringUtils.isBlank(bizMsg.code)) {
                return;
            }
            // Only the last-login error gets its own message; other unbind errors end with just
            // the restored checkbox.
            if (bizMsg.code.contains(BIND_USER_UNIQUE)) {
                ToastUtil.showCenterShort("此账号是唯一绑定账号，不可解绑");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑撤销，解绑失败
     */
    private void unBingFunBingFailure() {
        switch (unBundinPlatform) {
            case 0:
                checkboxWechat.setChecked(true);
                break;
            case 1:
                checkboxQQ.setChecked(true);
                break;
            case 2:
                checkboxWeibo.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI first, so the UMeng QQ and Weibo logins started in
        // thirdLogin can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only the phone-binding screen launched from onClick is handled here; its "phoneNumber"
        // extra redraws the phone row at once without waiting for the next refresh.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String phoneNumber = data.getStringExtra("phoneNumber");
            StringUtil.clearString(sbNumber);
            sbNumber.append("手机号\t")
                    .append(StringUtil.replaceString(StringUtil.getEmptyString(phoneNumber)));
            tvPhoneNumber.setText(sbNumber.toString());
        }
    }

    @NonNull
    private String getAccountType(int platform) {
        String type = "";
        if (platform == 0) {
            type = "wechat-union-id";
        }
        if (platform == 1) {
            type = "qq-open-id";
        }
        if (platform == 2) {
            type = "weibo-open-id";
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from driving bindAccount after the screen is gone.
        if (wechatAuthDisposable != null) {
            wechatAuthDisposable.dispose();
            wechatAuthDisposable = null;
        }
        if (noLeakHandler != null) {
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<AccountBingingActivity> mActivity;

        private NoLeakHandler(AccountBingingActivity activity) {
            mActivity = new WeakReference<AccountBingingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 解绑成功
                    ToastUtil.showCenterShort("解绑成功！");
                    break;
                case 1: // 解绑失败
                case 2:
                    LogUtil.e("body-- case 1: ");
                    // For what 1 or 2, msg.obj must be the JSON response body as a String, or the
                    // cast fails.
                    String body = (String) msg.obj;
                    LogUtil.e("body--  " + body);
                    ResponseUnbindAccountBean unbindAccountBean = gson.fromJson(body, ResponseUnbindAccountBean.class);
                    ToastUtil.showCenterShort(unbindAccountBean.getMessage());

                    unBingFunBingFailure();
                    break;
            }
        }
    }
}
