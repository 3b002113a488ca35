/*
 * Runs the first step of password recovery: the user picks a country code, enters a phone number,
 * requests an SMS code and submits it to be checked. Button clicks go through onClick to a
 * validation method, which calls httpService. Results return through the ChangePasswordInterface
 * callbacks, which post numbered messages to NoLeakHandler, so toasts and navigation happen in
 * handleMessage. etNumber, internationalNumber, mPassword and vericodeToken are filled by the send
 * and check steps and passed to ForgetPasswwordStepTwoActivity when the check succeeds. When
 * READ_SMS is already granted, an SmsObserver posts to the same handler so the code can be filled
 * in.
 */
package com.landaria.app.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.UMShareAPI;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.mine.beans.ParamVerifyCodeBean;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.OSUtils;
import com.landaria.app.util.PermissionHelper;
import com.landaria.app.util.RegexUtils;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.ChangePasswordInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码页面
 */
public class ForgetPasswwordStepOneActivity extends ToolBarActivity implements ChangePasswordInterface {
    @BindView(R.id.tv_international_number)
    TextView tvInternationalNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_get_verify_code)
    TextView btnGetVerifyCode;
    @BindView(R.id.btn_binding)
    Button btnBinding;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.v_spac_1)
    View vSpac1;
    @BindView(R.id.btn_rest_send)
    Button btnRestSend;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Request map for the send call; each send overwrites its user and areaCode keys, and
     * verifyNumber empties it.
     */
    private Map<String, Object> paramsQuick;
    private String internationalNumber;
    /**
     * Reused buffer for the string that is hashed into the send request's signature.
     */
    private StringBuilder sbTime;
    private CountDownTime countDownTime;
    private String etNumber, mPassword;
    private NoLeakHandler handler;
    /**
     * Holds "+" followed by the chosen country code and is cleared before each new selection.
     */
    private StringBuilder sbCountryCode;
    /**
     * Set from the "sms-token" field of a successful send response and carried into the check
     * request and step two; stays null until a send with a body succeeds.
     */
    private String vericodeToken;
    /**
     * Non-null only if READ_SMS was granted when initData ran.
     */
    private SmsObserver mSmsObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with AppManager, whose finishAllActivity is called by step two after a
        // successful reset.
        AppManager.getAppManager().addActivity(this);
        setToolbarAttribute("忘记密码", 0, true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the observer from posting to this screen's handler once it is
        // destroyed; nulling it makes a repeat call a no-op.
        if (mSmsObserver != null) {
            getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forget_passwword_step_one;
    }

    @Override
    protected void initData() {
        // One 60-second timer with 1-second ticks is reused, so every start restarts the full
        // countdown.
        countDownTime = new CountDownTime(60000, 1000);
        handler = new NoLeakHandler(this);
        sbTime = new StringBuilder();
        paramsQuick = new HashMap<>();
        sbCountryCode = new StringBuilder();

        // 系统短信处理
        if (PermissionHelper.isGranted(this, Manifest.permission.READ_SMS)) {
            mSmsObserver = new SmsObserver(getApplicationContext(), handler);
            Uri smsUri = Uri.parse("content://sms");
            getContentResolver().registerContentObserver(smsUri, true, mSmsObserver);
        }

    }

    @Override
    protected void initView() {
        etPassword.setHint("请输入手机验证码");
        btnBinding.setText("下一步");
        tvPrompt.setText(ResourceUtil.getString(R.string.verify_phone_number_and_forget));
        // Together with the length check in verfiyNextEmpty, this makes exactly 6 characters the
        // only accepted code length.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    protected void initListener() {
        btnGetVerifyCode.setOnClickListener(this);
        btnBinding.setOnClickListener(this);
        tvInternationalNumber.setOnClickListener(this);
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes with the phone field's contents; clickability is
                // left to the countdown.
                btnGetVerifyCode.setBackgroundResource(s.length() > 0 ? R.drawable.bg_attention_personal_home_page :
                        R.drawable.bg_gray_attention_personal_home_page);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                verfiyEmpty();
                break;
            case R.id.btn_binding:
                verfiyNextEmpty();
                break;
            case R.id.btn_rest_send:
                countDownTime.start();
                break;
            case R.id.tv_international_number:
                Intent intent = new Intent(this, CountryCodeActivity.class);
                // Request code 6 is the one onActivityResult matches to read the chosen country.
                startActivityForResult(intent, 6);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // Example: a bean whose code is 86 makes the label "+86", the prefix that turns on the
            // mainland phone checks.
            CountryCodeBean codeBean = data.getParcelableExtra("codeBean");
            StringUtil.clearString(sbCountryCode);
            sbCountryCode.append("+").append(codeBean.getCode());
            tvInternationalNumber.setText(sbCountryCode.toString());
        }
    }

    /**
     * An empty number is always rejected. The 11-character and mobile-pattern checks apply only
     * when the label contains "+86"; for other codes any non-empty number passes. The countdown
     * starts before the request, so the button stays locked even if sending fails.
     */
    private void verfiyEmpty() {
        etNumber = etAccount.getText().toString();

        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showNewCenterShort("请输入电话号码！");
            return;
        }
        // Read fresh from the label on every click, because getVerifyCode and verifyNumber
        // overwrite this field with the "+"-stripped form.
        internationalNumber = tvInternationalNumber.getText().toString();

        if (internationalNumber.contains("+86")) {
            // The length test trims, but the pattern test gets the untrimmed text; for example, a
            // 10-digit number stops here with the length message.
            if (etNumber.trim().length() < 11) {
                ToastUtil.showNewCenterShort("电话号码不能小于11位！");
                return;
            } else {
                if (!(RegexUtils.isMobileNO(etNumber))) {
                    ToastUtil.showNewCenterShort("输入的号码有误！");
                    return;
                }
            }
        }

        countDownTime.start();
        getVerifyCode();
    }

    /**
     * 下一步 验证码必填
     */
    private void verfiyNextEmpty() {
        // Uses the same phone rules as verfiyEmpty, plus a non-empty 6-character code. It does not
        // start the countdown or send anything; it only runs the check request.
        etNumber = etAccount.getText().toString();
        mPassword = etPassword.getText().toString();

        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showNewCenterShort("请输入电话号码！");
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtil.showNewCenterShort("请输入验证码！");
            return;
        }
        if (mPassword.length() < 6) {
            ToastUtil.showNewCenterShort("验证码不能小于6位！");
            return;
        }

        internationalNumber = tvInternationalNumber.getText().toString();
        if (internationalNumber.contains("+86")) {
            if (etNumber.trim().length() < 11) {
                ToastUtil.showNewCenterShort("电话号码不能小于11位！");
                return;
            } else {
                if (!(RegexUtils.isMobileNO(etNumber))) {
                    ToastUtil.showNewCenterShort("输入的号码有误！");
                    return;
                }
            }
        }
        //验证输入的验证码是否正确
        verifyNumber(mPassword);

    }

    /**
     * 验证码验证回调
     */
    @Override
    public void onCheckVerifyCodeResult(int stateCode) {
        // Status 200 posts message 2 to open step two; any other status posts message 3, the
        // failure toast.
        if (stateCode == 200) {
            handler.sendEmptyMessage(2);
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * 获取验证码的回调
     */
    @Override
    public void onGetVerifyCodeResult(Object body, int stateCode) {
        // On 200 the sent toast is posted, and the token is read if there is a body; with a null
        // body the previous vericodeToken is kept. Other statuses post message 4.
        if (stateCode == 200) {
            handler.sendEmptyMessage(0);
            if (body != null) {
                try {
                    String s = JsonConvertUtils.ToJson(body);
                    //用作下一步骤验证输入的验证码是否一致的接口参数
                    vericodeToken = new JSONObject(s).optString("sms-token");

                    Log.d("CTAS_AUTH", "发送验证码的返回值 = " + s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            handler.sendEmptyMessage(4);
        }

    }

    @Override
    public void onChangePasswordResult(int stateCode) {
        // This screen changes no password, so the interface method only logs.
        LogUtils.e("");
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Strips the plus sign so that "+86" is sent as "86"; the stripped value is also what step
        // two receives as countryCode.
        if (!TextUtils.isEmpty(internationalNumber))
            internationalNumber = internationalNumber.replace("+", "");

        String currentTime = DateFormatUtil.getCurrentTimeStamp();

        if (sbTime.length() > 0)
            sbTime.delete(0, sbTime.length());

        // The signature input is the timestamp written twice, for example "123" becomes "123123",
        // and its MD5 is sent with the raw timestamp.
        sbTime.append(currentTime).append(currentTime);

        paramsQuick.put("user", etNumber);
        paramsQuick.put("areaCode", internationalNumber);

        LogUtils.d("时间戳转日期-- " + " " + DateFormatUtil.timeStamp2Date(currentTime, 1));
        // Sends the phone and area code with the timestamp, its hash and a fixed browser
        // user-agent string; the result arrives in onGetVerifyCodeResult.
        httpService.getVerificationCode(this, paramsQuick, currentTime, MD5Utils.md5(sbTime.toString()),
                "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36");

    }

    /**
     * 验证验证码输入是否正确
     */
    private void verifyNumber(String stringCode) {
        // The map is emptied because the check request is built from ParamVerifyCodeBean instead;
        // the next send refills the map.
        if (!paramsQuick.isEmpty())
            paramsQuick.clear();
        if (!TextUtils.isEmpty(internationalNumber))
            internationalNumber = internationalNumber.replace("+", "");

        ParamVerifyCodeBean bean = new ParamVerifyCodeBean(etNumber, stringCode);
        bean.setAreaCode(internationalNumber);
        // If no send has succeeded yet, the token here is null.
        bean.setVericodeToken(vericodeToken);
        httpService.checkVerifyCode(this, bean);
    }

    /**
     * Each tick greys out and disables the send button and shows the remaining seconds, for
     * example 45000 ms shows "45s后重新发送". onFinish makes it clickable again with the active
     * background.
     */
    private class CountDownTime extends CountDownTimer {

        private CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_gray_attention_personal_home_page);
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setText((millisUntilFinished / 1000) + "s后重新发送");
        }

        @Override
        public void onFinish() {
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setText("重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_attention_personal_home_page);
        }
    }

    /**
     * Message codes: 0 code sent, 1 auto-fill from SMS, 2 open step two, 3 check failed, 4 send
     * failed.
     */
    private class NoLeakHandler extends Handler {

        private WeakReference<ForgetPasswwordStepOneActivity> mActivity;

        private NoLeakHandler(ForgetPasswwordStepOneActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://验证码已发送至您的手机
                    ToastUtil.showNewCenterShort("验证码已发送至您的手机！");
                    break;
                case 1://短信验证码自动填入
                    //EMUI 系统下不自动填入
                    if (!OSUtils.isEmui()) {
                        // msg.obj is cast to String, and a null code is turned into an empty field
                        // rather than the text "null".
                        String code = (String) msg.obj;
                        etPassword.setText(StringHelper.nullToEmpty(code));
                    }
                    break;
                case 2://下一步,成功后跳转页面
                    // mPassword is passed as the verify code, and countryCode carries
                    // internationalNumber without its "+".
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", etNumber);
                    bundle.putString("verifyCode", mPassword);
                    bundle.putString("countryCode", internationalNumber);
                    bundle.putString("vericodeToken", vericodeToken);
                    ForgetPasswwordStepOneActivity.this.start(ForgetPasswwordStepTwoActivity.class, bundle);
                    break;
                case 3:
                    ToastUtil.showNewCenterShort("验证码验证失败！");
                    break;
                case 4:
                    ToastUtil.showNewCenterShort("验证码发送失败！请重新获取");
                    break;
                default:
                    break;
            }
        }
    }
}
