/*
 * A screen that sets or changes the account password using an SMS verification code for the bound
 * phone number. onCreate injects the route extras, then setData fetches the bound phone number,
 * which feeds the prompt and every request. "Get code" requests an SMS and, on a 200 reply, starts
 * a 60-second lockout timer and keeps the returned sms-token. Six typed or auto-filled digits
 * trigger a code check, and confirming the form posts phone, code, token and new password. A
 * content observer on the SMS store feeds codes through NoLeakHandler into the code field, and
 * onDestroy tears down the observer, handler and timer.
 */
package com.landaria.app.mine.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.beans.ParamVerifyCodeBean;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.OSUtils;
import com.landaria.app.util.PermissionHelper;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.ChangePasswordInterface;
import com.landaria.core.definition.ValueConsumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePasswordActivity extends ToolBarActivity implements ChangePasswordInterface {

    /**
     * Set by the ARouter injector from the "passwordType" extra; true selects the "修改密码" title and
     * "确认修改" button text, false selects "设置密码" and "确认".
     */
    @Autowired
    public boolean passwordType;

    public int currentMath;

    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.ll_set_new_password)
    LinearLayout llSetNewPassword;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_get_verify_code)
    TextView btnGetVerifyCode;
    @BindView(R.id.v_spac_1)
    View vSpac1;
    @BindView(R.id.et_new_pasword)
    EditText etNewPasword;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Registered only when READ_SMS is granted, so it may stay null; onDestroy checks for that.
     */
    private SmsObserver mSmsObserver;
    /**
     * Shared request map reused by every request; each builder clears it first so keys from an
     * earlier call never leak into the next one.
     */
    private Map<String, Object> paramsQuick;
    private String internationalNumber, phoneNumber;
    /**
     * Filled from the "sms-token" field of the send-code reply and sent back with both the code
     * check and the password change.
     */
    private String vericodeToken;
    private String changePasswordUrl;
    /**
     * Reused buffer holding the timestamp written twice, whose MD5 is sent as the send-code
     * signature.
     */
    private StringBuilder sbTime;
    private StringBuilder strPrompt;
    private NoLeakHandler handler;
    private CountDownTime countDownTime;

    /**
     * 验证码获取成功-启动计时器
     */
    private class CountDownTime extends CountDownTimer {
        private CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // 倒计时时间
            btnGetVerifyCode.setClickable(false);
            // Shows whole seconds left, rounded down; for example, 45500 ms left shows "45s后重新发送".
            btnGetVerifyCode.setText(millisUntilFinished / 1000 + "s后重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_gray_attention_personal_home_page);
        }

        @Override
        public void onFinish() {
            // 倒计时结束
            btnGetVerifyCode.setClickable(true);
            // Re-enables the button that onTick kept unclickable for the whole countdown.
            btnGetVerifyCode.setText("重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_attention_personal_home_page);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title is chosen, because passwordType is false until the extra is
        // injected.
        ARouter.getInstance().inject(this);
        setToolbarAttribute(passwordType ? "修改密码" : "设置密码", 0, true);
        // setData appends to strPrompt, which is created in initData, and writes to btnLogin, so
        // both must already exist when it runs.
        setData();
        // 60 000 ms total with 1 000 ms ticks gives about a minute of lockout; it is only started
        // after a successful send.
        countDownTime = new CountDownTime(60000, 1000);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        handler = new NoLeakHandler(this);
        sbTime = new StringBuilder();
        paramsQuick = new HashMap<>();
        strPrompt = new StringBuilder();
        // Cached number used until setData's reply replaces it with the bound number from the
        // server.
        phoneNumber = CacheDataUtil.getPhone();
        // The observer gets the handler so it can post the codes it reads back to the UI thread.
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_SMS)) {
            mSmsObserver = new SmsObserver(getApplicationContext(), handler);
            Uri uri = Uri.parse("content://sms");
            getContentResolver().registerContentObserver(uri, true, mSmsObserver);
        }
        changePasswordUrl = "https://user-ext.service.example/buroak/user/password";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        btnGetVerifyCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires once the field holds exactly six characters, whether typed or filled in by
                // NoLeakHandler, and checks the code with the server right away.
                if (s.length() > 0 && s.length() == 6) {
                    LogUtil.e("调用登录");
                    verifyNumber(s.toString());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode();
                break;
            case R.id.btn_login:
                verfiyLoginEmpty();
                break;
            default:
                break;
        }
    }

    private void setData() {
        btnLogin.setText(passwordType ? "确认修改" : "确认");
        httpService.getUserBindInFo(new ValueConsumer<ResponseBindingDataBean>() {
            @Override
            public void accept(ResponseBindingDataBean responseBindingDataBean) {
                // With no reply or no bound mobile number, the cached phone number and an empty
                // prompt stay as they were.
                if (responseBindingDataBean == null || responseBindingDataBean.getMobilephonenumber() == null) {
                    return;
                }
                // 电话号码
                phoneNumber = responseBindingDataBean.getMobilephonenumber().getMessage();
                // The prompt wraps StringUtil.replaceString(phoneNumber) between two string
                // resources; strPrompt is never reset, so a second call would append a second
                // prompt.
                strPrompt.append(ResourceUtil.getString(R.string.prompt_one_change_password))
                        .append(StringUtil.replaceString(phoneNumber))
                        .append(ResourceUtil.getString(R.string.prompt_two_change_password));
                tvPrompt.setText(strPrompt.toString());
            }
        });
    }

    /**
     * 发送验证码
     */
    private void getVerifyCode() {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        String currentTime = DateFormatUtil.getCurrentTimeStamp();

        if (sbTime.length() > 0) {
            sbTime.delete(0, sbTime.length());
        }
        // For a timestamp T the buffer becomes "TT", and md5("TT") is sent together with T as the
        // request signature.
        sbTime.append(currentTime).append(currentTime);

        // user
        paramsQuick.put("user", phoneNumber);
        // 国际码
        paramsQuick.put("areaCode", "86");
        LogUtil.e("时间戳转日期--  " + DateFormatUtil.timeStamp2Date(currentTime, 1));
        // Passes the activity itself as the ChangePasswordInterface receiver, along with the map,
        // the timestamp, the signature and a fixed user-agent string.
        httpService.getVerificationCode(this, paramsQuick, currentTime, MD5Utils.md5(sbTime.toString())
                , "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36");
    }

    /**
     * 验证验证码是否正确
     *
     * @param stringCode 验证码
     */
    private void verifyNumber(String stringCode) {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        ParamVerifyCodeBean paramVerifyCodeBean = new ParamVerifyCodeBean(phoneNumber, stringCode);
        paramVerifyCodeBean.setAreaCode("86");
        // Uses whatever token the last successful send stored; before any send it is still null.
        paramVerifyCodeBean.setVericodeToken(vericodeToken);
        httpService.checkVerifyCode(this, paramVerifyCodeBean);
    }

    @Override
    public void onCheckVerifyCodeResult(int code) {
        // Only code 200 counts as a correct code; any other value shows the error toast.
        if (200 == code) {
            ToastUtil.showNewCenterShort("验证码正确");
        } else {
            ToastUtil.showNewCenterShort("验证码错误");
        }
    }

    @Override
    public void onGetVerifyCodeResult(Object body, int stateCode) {
        if (200 == stateCode) {
            // The timer starts only on 200; any other code leaves the button clickable and says
            // the code was not sent.
            countDownTime.start();
            Log.d("CTAS_AUTH", "发送验证码的返回值 = " + stateCode);
            try {
                // The body is turned back into JSON text so the token can be read with org.json; a
                // parse failure is only printed and leaves vericodeToken unchanged.
                String strMessage = JsonConvertUtils.ToJson(body);
                JSONObject object = new JSONObject(strMessage);
                // optString returns an empty string when the reply has no "sms-token" key.
                vericodeToken = object.optString("sms-token");
                Log.d("CTAS_AUTH", "发送验证码的返回值 = " + stateCode);
                ToastUtil.showNewCenterShort("验证码已发送至您手机");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtil.showNewCenterShort("验证码发送失败,请重试！");
        }
    }


    /**
     * 修改密码状态
     *
     * @param stateCode
     */
    @Override
    public void onChangePasswordResult(int stateCode) {
        if (200 == stateCode) {
            ToastUtil.showNewCenterShort("密码修改成功,请使用新密码登录！");
            // LoginActivity is started with loginType 2 before AppManager closes all the
            // activities it tracks, and then this screen finishes.
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", 2);
            start(LoginActivity.class, bundle);
            AppManager.getAppManager().finishAllActivity();
            finish();
        } else {
            ToastUtil.showNewCenterShort("密码修改失败,请重试！");
        }
    }


    // 验证信息是否为空
    private void verfiyLoginEmpty() {
        String etVerfiyCode = etPassword.getText().toString();
        String mPassword = etNewPasword.getText().toString();
        String mConfirmPassword = etConfirmPassword.getText().toString();
        // The checks run in order and stop at the first failure; for example, a code of "12345"
        // stops with "验证码不能小于6位！" before either password is looked at.
        if (TextUtils.isEmpty(etVerfiyCode)) {
            ToastUtil.showNewCenterShort("请输入验证码！");
            return;
        }
        if (etVerfiyCode.length() < 6) {
            ToastUtil.showNewCenterShort("验证码不能小于6位！");
            return;
        }
        // Only a minimum length of 6 is enforced here, and an empty password is already caught by
        // this check.
        if (mPassword.length() < 6) {
            ToastUtil.showNewCenterShort("密码必须6-18位！");
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.showNewCenterShort("请输密码！");
            return;
        }
        if (TextUtils.isEmpty(mConfirmPassword)) {
            ToastUtil.showNewCenterShort("请确认密码！");
            return;
        }
        if (!mPassword.equals(mConfirmPassword)) {
            ToastUtil.showNewCenterShort("两次输入密码不一致！");
            return;
        }
        // Reached only when the code has at least six characters and both passwords are non-empty
        // and equal.
        setPassword(etVerfiyCode, mPassword);
    }

    /**
     * 设置密码
     *
     * @param mVerifyCode 验证码
     * @param newPassword     密码
     */
    private void setPassword(String mVerifyCode, String newPassword) {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        // user
        paramsQuick.put("user", phoneNumber);
        // 验证码
        paramsQuick.put("vericode", mVerifyCode);
        // vericodeToken
        paramsQuick.put("vericodeToken", vericodeToken);
        // 国际码
        paramsQuick.put("areaCode", "86");
        // 新密码
        paramsQuick.put("newPassword", newPassword);
        // Posts to changePasswordUrl with five keys: user, vericode, vericodeToken, areaCode "86"
        // and newPassword.
        httpService.modifyPassword(this, changePasswordUrl, paramsQuick);
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        /**
         * Holds the activity weakly so that queued messages do not keep the activity strongly
         * reachable.
         */
        private WeakReference<ChangePasswordActivity> mActivity;

        private NoLeakHandler(ChangePasswordActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1 carries a code String in obj.
            if (msg.what == 1) {
                // 非华为机型时自动填入验证码
                if (!OSUtils.isEmui()) {
                    String code = (String) msg.obj;
                    // A null code becomes an empty string; setting six digits here goes through
                    // the TextWatcher and starts the code check automatically.
                    etPassword.setText(StringHelper.nullToEmpty(code));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the SMS observer so it stops posting to this activity's handler.
        if (mSmsObserver != null) {
            getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        if (handler != null) {
            // Passing null drops every pending message and callback, so a late SMS code is never
            // delivered to a destroyed screen.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (countDownTime != null) {
            // Cancelling stops onTick and onFinish from touching the button after the views are
            // gone.
            countDownTime.cancel();
        }
    }
}
