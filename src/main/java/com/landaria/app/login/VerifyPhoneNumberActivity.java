/*
 * Verifies a phone number with an SMS code and signs the user in with that code. On creation it
 * requests a code, watches the SMS content provider if READ_SMS is granted, and prepares a
 * 60-second countdown that locks the resend label. When onGetVerifyCodeResult gets a 200, it shows
 * the prompt, starts the countdown and stores the sms-token. Once the six-cell input holds six
 * characters, login posts the user, area code, code and token as JSON. A successful login saves
 * the bearer token and asks the presenter for user info, and onUserInfoResult caches the user
 * fields and opens MainActivity.
 */
package com.landaria.app.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.contract.GetSingleUserInfoByTokenContract;
import com.landaria.app.mine.presenter.GetSingleUserInfoByTokenPresenter;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.OSUtils;
import com.landaria.app.util.PermissionHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.ChangePasswordInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.widget.PsdInputView;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.net.token.TokenInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证手机号界面
 */

public class VerifyPhoneNumberActivity extends BaseMVPActivity implements ChangePasswordInterface, GetSingleUserInfoByTokenContract.View{

    @BindView(R.id.pv_view)
    PsdInputView pvView;
    @BindView(R.id.tv_waite_time)
    TextView tvWaiteTime;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_please_input_code)
    TextView tvPleaseInputCode;
    private String phoneNumber;
    /**
     * Stays null until onGetVerifyCodeResult receives a 200 with a body; login sends whatever
     * value it holds at that moment.
     */
    private String vericodeToken;
    /**
     * Shared by both requests: getVerifyCode only puts user and areaCode, while login clears it
     * first and then adds its five keys.
     */
    private Map<String, Object> paramsQuick;
    /**
     * sbTime holds the timestamp written twice, which is the input for the MD5 signature, and
     * sbNumber holds the prompt text shown once a code has been sent.
     */
    private StringBuilder sbToken, sbTime, sbNumber;
    /**
     * Passed to SmsObserver; handleMessage reacts to what 0 by showing the prompt and starting the
     * countdown, and to what 1 by filling in a code.
     */
    private NoLeakHandler handler;
    private SmsObserver mSmsObserver;
    private CountDownTime countDownTime;
    private Gson gson;
    private HttpService httpService;
    private HttpInterface httpInterface;
    private String countryCode;//国家地区码
    private GetSingleUserInfoByTokenPresenter userInfoByTokenPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setData();
        if (gson == null) {
            gson = new Gson();
        }
        // The observer is registered with notifyForDescendants true, so changes under any sub-URI
        // of the SMS provider also reach it; without the permission the user must type or paste
        // the code.
        if (PermissionHelper.isGranted(VerifyPhoneNumberActivity.this, Manifest.permission.READ_SMS)) {
            mSmsObserver = new SmsObserver(getApplicationContext(), handler);
            Uri uri = Uri.parse("content://sms");
            getContentResolver().registerContentObserver(uri, true, mSmsObserver);
        }
        getVerifyCode();
        // 60 000 ms in total with a tick every 1000 ms; the timer is only started from
        // onGetVerifyCodeResult or from handler message 0, not here.
        countDownTime = new CountDownTime(60 * 1000, 1000);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    protected void initData() {
        addPresenter(userInfoByTokenPresenter = new GetSingleUserInfoByTokenPresenter());
        handler = new NoLeakHandler(this);
        sbTime = new StringBuilder();
        sbToken = new StringBuilder();
        paramsQuick = new HashMap<>(8);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        countryCode = intent.getStringExtra("countryCode");
        // Drops the first character when a plus sign is present, so "+86" becomes "86" before it
        // is sent as areaCode.
        if (countryCode.contains("+")) {
            countryCode = countryCode.substring(1,countryCode.length());
        }
        sbNumber = new StringBuilder();
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Numbers longer than seven characters are split 3-4-rest with tabs, so "12345678901"
            // becomes "123\t4567\t8901" after the prefix; shorter numbers are appended whole, and
            // an empty number leaves sbNumber empty.
            if (phoneNumber.length() > 7) {
                sbNumber.append("短信验证码已发送至").append("\t").append(phoneNumber.substring(0, 3)).append("\t")
                        .append(phoneNumber.substring(3, 7)).append("\t").append(
                        phoneNumber.substring(7, phoneNumber.length()));
            } else {
                StringUtil.clearString(sbNumber);
                sbNumber.append("短信验证码已发送至").append("\t").append(phoneNumber);
            }
        }
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("验证手机号");
        initListener();
    }

    protected void initListener() {
        // A long press pastes from the clipboard: the text is trimmed, must hold at least six
        // characters, and is cut to six, so "123456789" becomes "123456", which then triggers
        // login through the text watcher. Returning false lets the view's own long-click handling
        // still run.
        pvView.setOnLongClickListener(v -> {
            ClipboardManager cmb = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
            CharSequence cs = cmb.getText();
            if (!TextUtils.isEmpty(cs)) {
                String mCode = cs.toString().trim();
                if (!TextUtils.isEmpty(mCode) && mCode.length() >= 6) {
                    pvView.setText(mCode.length() > 6 ? mCode.substring(0, 6) : mCode);
                }
            }
            return false;
        });
        pvView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                LogUtils.e("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                LogUtils.e("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login fires each time the input reaches exactly six characters, whether typed,
                // pasted or filled from an SMS.
                if (s.length() > 0 && s.length() == 6) {
                    LogUtil.e("调用登录");
                    login(phoneNumber, s.toString());
                }
            }
        });
    }


    @OnClick({R.id.tv_waite_time})
    public void onClick(View v){
        // Resending starts the timer again on success, which makes tvWaiteTime unclickable until
        // onFinish, so clicks during the 60 s do nothing.
        if (v.getId() == R.id.tv_waite_time){
            getVerifyCode();
        }
    }


    /**
     * Creates httpService, which sends the code request, and httpInterface, which sends the login
     * call, only if each is not already set.
     */
    private void setData() {
        if (httpService == null) {
            httpService = new HttpService(this);
        }
        if (httpInterface == null) {
            httpInterface = new HttpService(this).getHttpInterface();
        }
    }

    @Override
    public void onCheckVerifyCodeResult(int stateCode) {
        LogUtils.e("");
    }

    @Override
    public void onGetVerifyCodeResult(Object body, int stateCode) {
        LogUtils.d("onGetVerifyCodeResult---000--");
        LogUtils.d("onGetVerifyCodeResult---111--"+stateCode);
        // Only a 200 starts the countdown and shows the prompt; any other code only shows a toast,
        // so the resend label stays as it was.
        if (stateCode == 200) {
            Log.d("CTAS_AUTH", "onGetVerifyCodeResult");
            tvPrompt.setText(sbNumber.toString());
            countDownTime.start();
            if (body != null) {
                try {
                    // The body is turned back into JSON text so that the "sms-token" key can be
                    // read; optString gives an empty string if that key is absent, and a parse
                    // error leaves vericodeToken unchanged.
                    String resultString = JsonConvertUtils.ToJson(body);
                    JSONObject object = new JSONObject(resultString);
                    vericodeToken = object.optString("sms-token");
                    Log.d("CTAS_AUTH", "发送验证码的返回值已接收");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtil.showCenterShort("验证码发送失败!请过一分钟后尝试");
        }
    }

    @Override
    public void onChangePasswordResult(int stateCode) {
        LogUtils.e("");
    }



    private void getVerifyCode() {
        String time = DateFormatUtil.getCurrentTimeStamp();
        // sbTime is cleared first so that repeated resends do not build on the previous timestamp;
        // for a timestamp T the signature is md5 of T followed by T.
        if (sbTime.length() > 0) {
            sbTime.delete(0, sbTime.length());
        }
        sbTime.append(time).append(time);
        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("areaCode", countryCode);
        LogUtil.d("时间戳转日期--  " + DateFormatUtil.timeStamp2Date(time, 1));
        // The timestamp, its signature and a fixed browser user-agent string are passed along with
        // the user and area code.
        httpService.getVerificationCode(this, paramsQuick, time, MD5Utils.md5(
                sbTime.toString()), "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36");
    }


    private void login(String strUser, String strPwd) {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        StringUtil.clearString(sbToken);
        // The map is cleared so that no stale keys go into the login body; the body is sent with
        // type fixed to "6" and the code that was typed.
        paramsQuick.put("type", "6");
        paramsQuick.put("areaCode", countryCode);
        paramsQuick.put("user", strUser);
        paramsQuick.put("vericode", strPwd);
        paramsQuick.put("vericodeToken", vericodeToken);


        LogUtils.d("调用登录 111111-  ");
        RequestBody requestBody = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Call<TokenInfo> call = httpInterface.userLogin(
                "https://user-ext.api.example/buroak/token/login", requestBody);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, so the toasts and the presenter call are made from that thread.
        call.enqueue(new Callback<TokenInfo>() {
            @Override
            public void onResponse(@NonNull Call<TokenInfo> call,
                                   @NonNull Response<TokenInfo> response) {
                LogUtils.d("调用登录 ---onResponse---  "+response);
                // Only a 200 counts as success; any other status shows the bad-code toast, and a
                // transport failure is handled in onFailure.
                if (response.code() == 200) {
                    ToastUtil.showCenterShort("登录成功！");
                    TokenInfo info = response.body();
                    if (info != null) {
                        // The access token gets a "Bearer " prefix and is saved, together with the
                        // cache flags, before the user-info request is started.
                        Content.token = "Bearer " + info.accessToken;
                        CacheDataUtil.setIsFirst(false);
                        LocalData.refreshTokenInfo(info, true);
                        CacheDataUtil.setIsPassword(true);
                        userInfoByTokenPresenter.getUserInfo();
                    }
                } else {
                    ToastUtils.show("登录失败！请检查验证码是否正确！");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenInfo> call,
                                  @NonNull Throwable t) {
                ToastUtil.showCenterShort("登录失败！");
            }
        });
    }


    @Override
    public void onUserInfoResult(UserInfoBean userInfoBean) {
        // A null result does nothing, so the user stays on this screen; otherwise the id, login
        // history and avatar are cached before MainActivity is opened with type 1.
        if (userInfoBean != null) {
            Content.userId = userInfoBean.getId();
            CacheDataUtil.setUserId(userInfoBean.getId());
            CacheDataUtil.setLoginAtCar(userInfoBean.loginOsHistory);
            CacheDataUtil.setHeadPortraitUrl(userInfoBean.getAvatar());
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The SMS observer is removed whenever the activity pauses, so codes that arrive after
        // that are not filled in automatically.
        if (mSmsObserver != null) {
            getContentResolver().unregisterContentObserver(mSmsObserver);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing into tvWaiteTime after destroy, and
        // removeCallbacksAndMessages(null) drops all pending messages before the handler is
        // released.
        super.onDestroy();
        if (countDownTime != null) {
            countDownTime.cancel();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }

    /**
     * Inner class so that its callbacks can reach tvWaiteTime directly.
     */
    private class CountDownTime extends CountDownTimer {

        private CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            tvWaiteTime.setClickable(false);
            // Integer division truncates, so 59 400 ms left shows as "59s"; the label is made
            // unclickable on every tick and made clickable again in onFinish.
            tvWaiteTime.setText(millisUntilFinished / 1000 + "s后重新发送");
        }

        @Override
        public void onFinish() {
            tvWaiteTime.setClickable(true);
            tvWaiteTime.setText("重新发送");
        }
    }

    /**
     * Built in initData with the no-argument Handler constructor, so messages are handled on the
     * looper of the thread that created it.
     */
    private class NoLeakHandler extends Handler {
        //持有弱引用HandlerActivity,GC回收时会被回收掉.
        private WeakReference<VerifyPhoneNumberActivity> mActivity;

        private NoLeakHandler(VerifyPhoneNumberActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tvPrompt.setText(sbNumber.toString());
                    countDownTime.start();
                    break;
                case 1:
                    // When OSUtils.isEmui() is true the code is not filled in; otherwise setting
                    // six characters into pvView starts login through the text watcher.
                    if (!OSUtils.isEmui()) {
                        String code = (String) msg.obj;
                        pvView.setText(code);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
