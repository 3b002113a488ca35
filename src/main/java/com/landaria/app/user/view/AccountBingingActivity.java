/*
 * Shows which sign-in methods are tied to the current account (a phone number plus three
 * third-party platforms indexed 0, 1 and 2 for the WeChat, QQ and Weibo rows) and lets the user
 * bind or unbind them. onCreate fetches the binding state, and setData paints the checkboxes,
 * icons and names from it. Tapping a checkbox opens a confirm dialog that either starts a platform
 * login through thirdLogin or sends an unbind request. Every platform login ends in bindAccount:
 * directly for QQ and Weibo, and through an RxBus event for WeChat. Server replies and failures
 * then re-check or uncheck the affected box, and onDestroy disposes the bus subscription.
 */
package com.landaria.app.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.beans.ResponseUnbindAccountBean;
import com.landaria.app.user.view.beans.ResponseBindingDataBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.EventMsg;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.RxBusUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UMSharePlatform;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AccountBingingActivity extends ToolBarActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_top_date)
    TextView tvTopDate;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.btn_change_number)
    Button btnChangeNumber;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.v_spac)
    View vSpac;
    @BindView(R.id.checkbox_wechat)
    AppCompatCheckBox checkboxWechat;
    @BindView(R.id.ll_wechat)
    RelativeLayout llWechat;
    @BindView(R.id.iv_QQ)
    ImageView ivQQ;
    @BindView(R.id.tv_qq_ame)
    TextView tvQqAme;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.tv_weibo_name)
    TextView tvWeiboName;
    @BindView(R.id.v_spac_3)
    View vSpac3;
    @BindView(R.id.checkbox_weibo)
    AppCompatCheckBox checkboxWeibo;
    @BindView(R.id.ll_weibo)
    RelativeLayout llWeibo;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.v_spac_2)
    View vSpac2;
    @BindView(R.id.checkbox_QQ)
    AppCompatCheckBox checkboxQQ;
    @BindView(R.id.ll_QQ)
    RelativeLayout llQQ;
    @BindView(R.id.tv_QQ)
    TextView tvQQ;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Holds the most recent rebind dialog built by alertRebind.
     */
    private AlertView alertView;
    /**
     * Phone-bound flag from setData; while true, the change-number button does not open the
     * binding screen.
     */
    private boolean isPhone;
    /**
     * Reused builder for the phone label; it is cleared before each rebuild in setData and
     * onActivityResult.
     */
    private StringBuilder sbNumber;
    /**
     * Reused builder for the confirm-dialog message in alertBuinding.
     */
    private StringBuilder sbBuind;
    /**
     * Platform index of the last unbind request, read later by its response callback and by
     * unBingFunBingFailure to pick which box to restore.
     */
    private int unBundinPlatform;
    /**
     * Request URL builder shared by unBunding and bindAccount, each of which clears it before
     * appending.
     */
    private StringBuilder sbUrl;
    private String phoneNumber;
    private IWXAPI iwxapi;
    /**
     * Body map for the bind request, serialized to JSON as {"user": token}.
     */
    private Map<String, String> paramsQuick;
    private NoLeakHandler noLeakHandler;
    private Disposable msgDisposable;
    Request request = null;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        sbNumber = new StringBuilder();
        sbBuind = new StringBuilder();
        sbUrl = new StringBuilder();
        paramsQuick = new HashMap<>();
        phoneNumber = CacheLoginUtil.getPhone();
        // The WeChat API client must be created and registered here before thirdLogin can call
        // sendReq on it.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Subscribes to the bus before any WeChat authorization can report back, so a returning
        // token is not missed.
        getMsg();
        noLeakHandler = new NoLeakHandler(this);
    }

    @Override
    protected void initListener() {
        btnChangeNumber.setOnClickListener(this);
        // Android flips a checkbox before calling its click listener, so isChecked is the state
        // the user asks for: checked means bind and unchecked means unbind. The second argument is
        // the platform index used throughout.
        checkboxWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertBuinding(checkboxWechat.isChecked(), 0);
            }
        });
        checkboxQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertBuinding(checkboxQQ.isChecked(), 1);
            }
        });
        checkboxWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertBuinding(checkboxWeibo.isChecked(), 2);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_account_binging;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("账户绑定", 0, true);
        // Asynchronous; the screen is filled later when the response reaches setData.
        getBingingData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_number:
                // The binding screen opens only when no phone is bound, and its result comes back
                // to onActivityResult under request code 3.
                if (!isPhone) {
                    Intent intent = new Intent(this, BindingofPhoneNumberActivity.class);
                    startActivityForResult(intent, 3);
                }
                break;
        }
    }

    /**
     * Asks whether to move an already bound third-party account to this user. AlertView reports
     * its cancel button, passed here as 确定, at CANCELPOSITION, and only that choice calls
     * bindAccount with rebind 1, which switches the URL to the rebind path. phoneOrNumber is the
     * platform index.
     */
    public void alertRebind(final int phoneOrNumber, final String access_token) {
        alertView = new AlertView("", getString(R.string.binding_prompt), "确定", null
                , new String[]{"再想想"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                ToastUtil.showCenterShort("position--" + i);
                switch (i) {
                    case AlertView.CANCELPOSITION:
                        bindAccount(phoneOrNumber, access_token, 1);
                        break;
                }
            }
        });
        alertView.show();
    }

    /**
     * Shows an informational dialog with a single acknowledge button; choosing it does nothing
     * further.
     */
    public void alertOnly() {
        final AlertView buildAlertView = new AlertView("", getString(R.string.binding_only), "我知道了", null
                , null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int i) {

            }
        });
        buildAlertView.show();
    }

    /**
     * isbuind is the requested state after the tap. wecahtOrQQorWeiBo indexes Constant.THIRD_NAME,
     * so it must be 0, 1 or 2. The message is rebuilt from scratch each time, for example asking
     * whether to bind the platform at index 1.
     */
    public void alertBuinding(final boolean isbuind, final int wecahtOrQQorWeiBo) {
        if (sbBuind.length() > 0)
            sbBuind.delete(0, sbBuind.length());
        sbBuind.append("\t\t").append(isbuind ? "您是否要绑定" : "您确定要解除绑定").append(Constant.THIRD_NAME[wecahtOrQQorWeiBo])
                .append("吗?")
                .append("\t\t");

        final AlertView buildAlertView = new AlertView("", sbBuind.toString(), null, null
                , new String[]{"确定", "再想想"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int i) {
                // Button 0 (确定) carries out the request. Any other choice resets the tapped box to
                // !isbuind, undoing the flip the click already made.
                if (i == 0) {
                    if (isbuind) {
                        thirdLogin(wecahtOrQQorWeiBo);
                    } else {
                        unBunding(wecahtOrQQorWeiBo);
                    }
                } else {
                    (wecahtOrQQorWeiBo == 0 ? checkboxWechat : wecahtOrQQorWeiBo == 1 ? checkboxQQ : checkboxWeibo).setChecked(!isbuind);
                }
            }
        });
        buildAlertView.show();
    }

    /**
     * For WeChat this only sends the authorization request; the result does not come back here,
     * and it is getMsg's subscriber that later calls bindAccount for platform 0. QQ and Weibo log
     * in through UMSharePlatform, whose callback passes the returned access_token straight to
     * bindAccount.
     */
    private void thirdLogin(int platforType) {
        if (platforType == 0) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_bing";
            iwxapi.sendReq(req);
        } else if (platforType == 1) {
            UMSharePlatform.loginThirdParty(AccountBingingActivity.this, SHARE_MEDIA.QQ, new UMSharePlatform.LoginSuccessCallback() {
                @Override
                public void getLoginData(Map<String, String> map) {
                    LogUtil.e("access_token-- ");
                    bindAccount(1, map.get("access_token"), 0);
                }
            });
        } else {
            UMSharePlatform.loginThirdParty(AccountBingingActivity.this, SHARE_MEDIA.SINA, new UMSharePlatform.LoginSuccessCallback() {
                @Override
                public void getLoginData(Map<String, String> map) {
                    bindAccount(2, map.get("access_token"), 0);
                }
            });
        }
    }

    /**
     * A response without a body, such as an error status, leaves the screen untouched, and a
     * network failure is only logged.
     */
    private void getBingingData() {
        LogUtil.e("getBingingData--0000");
        Call<ResponseBindingDataBean> bingdingData = httpInterface.getBingdingData(CacheLoginUtil.getToken());
        LogUtil.e("getBingingData--1111");
        bingdingData.enqueue(new retrofit2.Callback<ResponseBindingDataBean>() {
            @Override
            public void onResponse(Call<ResponseBindingDataBean> call, Response<ResponseBindingDataBean> response) {
                ResponseBindingDataBean body = response.body();
                if (body != null) {
                    setData(body);
                }
            }

            @Override
            public void onFailure(Call<ResponseBindingDataBean> call, Throwable t) {
                LogUtil.e("getBingingData--1111");
            }
        });
    }

    /**
     * 界面UI设定
     *
     * @param body
     */
    private void setData(ResponseBindingDataBean body) {
        // Expects the response to carry all four entries (phone, Weixin, QQ, Weibo).
        isPhone = body.getPhone().isBind();
        boolean wechat = body.getWeixin().isBind();
        boolean isQQ = body.getQq().isBind();
        boolean isWeibo = body.getWeibo().isBind();
        StringUtil.clearString(sbNumber);
        // The label uses the phone number cached at login, not the number from this response.
        sbNumber.append("手机号\t").append(StringUtil.replaceString(StringUtil.getEmptyString(phoneNumber)));
        // The button is visible only when no phone is bound, so the user is offered 去绑定.
        btnChangeNumber.setVisibility(isPhone ? View.INVISIBLE : View.VISIBLE);
        btnChangeNumber.setBackgroundResource(isPhone ? R.drawable.bg_gray_attention_personal_home_page
                : R.drawable.bg_attention_personal_home_page);
        btnChangeNumber.setText(isPhone ? "更换手机" : "去绑定\t＞");
        tvPhoneNumber.setText(isPhone ? sbNumber.toString() : "绑定手机有助于提升账户安全");
        checkboxWechat.setChecked(wechat);
        checkboxQQ.setChecked(isQQ);
        checkboxWeibo.setChecked(isWeibo);
        ivWechat.setImageResource(wechat ? R.mipmap.weixin_icon_on : R.mipmap.weixin_icon_off);
        ivQQ.setImageResource(isQQ ? R.mipmap.qq_icon_on : R.mipmap.qq_icon_off);
        ivWeibo.setImageResource(isWeibo ? R.mipmap.weibo_icon_on : R.mipmap.weibo_icon_off);
        // A platform's account name is shown only while that platform is bound; otherwise the text
        // is cleared.
        tvQqAme.setText(isQQ ? StringUtil.getEmptyString(body.getQq().getMsg()) : "");
        tvWechatName.setText(wechat ? StringUtil.getEmptyString(body.getWeixin().getMsg()) : "");
        tvWeiboName.setText(isWeibo ? StringUtil.getEmptyString(body.getWeibo().getMsg()) : "");

    }

    /**
     * 解除绑定
     *
     * @param wechatOrQQ
     */
    private void unBunding(final int wechatOrQQ) {
        // Stored in a field because the asynchronous callback and unBingFunBingFailure need it
        // after this method returns.
        unBundinPlatform = wechatOrQQ;
        StringUtil.clearString(sbUrl);
        // The path ends with the platform's letter code; for example, index 1 appends
        // THIRD_NAME_LETTER[1] after user/bind/.
        sbUrl.append("https://app.example/gkiwi/svc/v2.2/").append("user/bind/").append(Constant.THIRD_NAME_LETTER[wechatOrQQ]);
        LogUtil.e("unBunding- " + sbUrl.toString());
        LogUtil.e("getToken- ");
        Call<String> call = httpInterface.unBuind(sbUrl.toString(), CacheLoginUtil.getToken());
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Status 200 leaves the box unchecked. Any other status re-checks it, then reads
                // the error body, and a message containing 不可解绑 shows a toast saying this is the
                // only bound account.
                if (response.code() == 200) {
                    LogUtil.e("unBunding--- == 200");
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
                } else {
                    unBingFunBingFailure();
                    ResponseBody body = response.errorBody();
                    try {
                        String string = body.string();
                        if (string.contains("是否确认重新绑定")) {
                            LogUtil.e("unBunding-333  " + string);
                        } else if (string.contains("不可解绑")) {
                            LogUtil.e("unBunding-444  " + string);
                            ToastUtil.showCenterShort("此账号是唯一绑定账号，不可解绑");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // On a network failure nothing was unbound, so the box goes back to checked.
                unBingFunBingFailure();
            }
        });
    }

    /**
     * 绑定账号
     */
    private void bindAccount(final int platform, final String access_token, int rebind) {
        // platform must be 0 to 2. rebind 1 selects the user/rebind/ path and any other value
        // selects user/bind/. access_token is sent as the user field of the JSON body.
        LogUtil.e("bindAccount-000--  ");
        StringUtil.clearString(sbUrl);
        StringUtil.clearMap(paramsQuick);
        sbUrl.append("https://app.example/gkiwi/svc/v2.2/").append(rebind == 1 ? "user/rebind/" : "user/bind/").append(Constant.THIRD_NAME_LETTER[platform]);
        paramsQuick.put("user", access_token);
        LogUtil.e("bindAccount-111--   ");
        LogUtil.e("bindAccount-222-- -url  " + sbUrl.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Call<String> call = httpInterface.bindingAccount(sbUrl.toString(), Content.token, requestBody);
        call.enqueue(new retrofit2.Callback<String>() {
            private String errorBody;

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // Success confirms with a toast and makes sure the platform's box is checked,
                // including for a rebind started from the dialog.
                if (response.code() == 200) {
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
                } else {
                    // The box is unchecked before the error body is parsed. A message asking to
                    // confirm rebinding opens alertRebind for the same platform and token. Any
                    // other message is shown as a toast.
                    bindingFailurs(platform);
                    ResponseBody responseBody = response.errorBody();
                    try {
                        ResponseUnbindAccountBean responseUnbindAccountBean = gson.fromJson(responseBody.string(), ResponseUnbindAccountBean.class);
                        if (responseUnbindAccountBean.getMessage().contains("是否确认重新绑定")) {
                            LogUtil.e("bindAccount-333  " + errorBody);
                            alertRebind(platform, access_token);
                        } else {
                            LogUtil.e("bindAccount-444  " + errorBody);
                            ToastUtil.showCenterShort(StringUtil.getEmptyString(responseUnbindAccountBean.getMessage()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                // A network failure leaves the platform unbound, so its box is unchecked.
                bindingFailurs(platform);
            }
        });

    }

    /**
     * Clears the box for the given platform after a failed bind; an index outside 0 to 2 changes
     * nothing.
     */
    private void bindingFailurs(int buindingFailurPlatform) {
        switch (buindingFailurPlatform) {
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
     * Every bus object is cast to EventMsg, so any other type fails the cast and ends this
     * subscription. Each non-null event's message is treated as a WeChat token and bound to
     * platform 0 without rebinding.
     */
    @SuppressLint("CheckResult")
    private void getMsg() {
        msgDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg it) throws Exception {
                if (it != null) {
                    bindAccount(0, it.getMsg(), 0);
                }
            }
        });
    }

    /**
     * Keeps only a weak reference to the activity so queued messages cannot hold it in memory.
     * what 0 shows an unbind-success toast. what 1 and 2 parse msg.obj as a JSON string, toast its
     * message and restore the last unbound box.
     */
    private class NoLeakHandler extends Handler {
        private WeakReference<AccountBingingActivity> mActivity;

        private NoLeakHandler(AccountBingingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showCenterShort("解绑成功！");
                    break;
                case 1:
                case 2:
                    LogUtil.e("body-- case 1: ");
                    String body = (String) msg.obj;
                    LogUtil.e("body--  " + body);
                    ResponseUnbindAccountBean unbindAccountBean = gson.fromJson(body, ResponseUnbindAccountBean.class);
                    ToastUtil.showCenterShort(unbindAccountBean.getMessage());
                    unBingFunBingFailure();
                    break;
            }
        }
    }

    /**
     * Undoes an unchecked tap by re-checking the box of the platform last sent for unbinding.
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
        // Runs only for request code 3 with RESULT_OK, and reads the new number from the
        // phoneNumber extra. Only the label changes; isPhone and the button keep their earlier
        // state.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String phoneNumber = data.getStringExtra("phoneNumber");
            StringUtil.clearString(sbNumber);
            sbNumber.append("手机号\t").append(StringUtil.replaceString(StringUtil.getEmptyString(phoneNumber)));
            tvPhoneNumber.setText(sbNumber.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events that arrive after destruction from starting bind requests on
        // this activity.
        if (msgDisposable != null) {
            msgDisposable.dispose();
            msgDisposable = null;
        }
        if (noLeakHandler != null) {
            //移除消息队列
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler = null;
        }
    }
}
