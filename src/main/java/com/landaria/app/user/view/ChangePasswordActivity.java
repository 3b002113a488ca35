/*
 * Runs a phone-based password change: it sends a verification code to the cached phone number,
 * checks the code as soon as six characters are typed, and posts the code with a new password to
 * one of two endpoints chosen by login state. The OkHttp callbacks run off the main thread and
 * report only by sending numbered messages to NoLeakHandler, which shows toasts, starts the
 * 60-second resend countdown or, on success, opens LoginActivity and finishes all activities.
 * SmsObserver is given the same handler while it watches the SMS content provider. The shared
 * paramsQuick map is cleared and refilled by each request, and onDestroy unregisters the observer,
 * drops queued messages and cancels the countdown.
 */
package com.landaria.app.user.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpUitl;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChangePasswordActivity extends ToolBarActivity {

    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_get_verify_code)
    TextView btnGetVerifyCode;
    @BindView(R.id.v_spac_1)
    View vSpac1;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_set_new_password)
    LinearLayout llSetNewPassword;
    @BindView(R.id.et_new_pasword)
    EditText etNewPasword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Buffer for the prompt text that setData assembles; it is created in initData.
     */
    private StringBuilder strPrompt;
    /**
     * Locks the code button while it runs; it is started only when handler message 0 reports a
     * successful send.
     */
    private CountDownTime countDownTime;
    /**
     * Read once from CacheLoginUtil in initData and sent as "user" in every request.
     */
    private String phoneNumber;
    private SmsObserver mSmsObserver;

    /**
     * Receives the results of the network calls and is handed to the SMS observer; onDestroy sets
     * it to null so late callbacks can tell the screen is gone.
     */
    private NoLeakHandler handler;

    private class CountDownTime extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            btnGetVerifyCode.setClickable(false);
            // Whole seconds come from integer division: with l = 45300 the label starts with
            // "45s".
            btnGetVerifyCode.setText((l / 1000) + "s后重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_gray_attention_personal_home_page);
        }

        @Override
        public void onFinish() {
            // Clickable again, so a tap can call getVerifyCode for a new code.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setText("重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_attention_personal_home_page);
        }
    }

    /**
     * Holds the timestamp written twice, which is the input to the Verification header hash.
     */
    private StringBuilder sbTime;
    /**
     * One map is reused by all three requests; each method clears it before filling it, so keys
     * from an earlier request are not sent again.
     */
    private Map<String, String> paramsQuick;
    private String changePasswordUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("修改密码", 0, true);
        setData();
        // 60000 ms in total with 1000 ms ticks gives about sixty label updates; the timer is built
        // here but started only on handler message 0.
        countDownTime = new CountDownTime(60000L, 1000L);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        // A Handler built with no looper argument uses the looper of the thread that creates it,
        // so its messages are handled on that thread.
        handler = new NoLeakHandler(ChangePasswordActivity.this);
        sbTime = new StringBuilder();
        paramsQuick = new HashMap<>();
        strPrompt = new StringBuilder();
        phoneNumber = CacheLoginUtil.getPhone();

        mSmsObserver = new SmsObserver(getApplicationContext(), handler);
        Uri uri = Uri.parse("content://sms");
        getContentResolver().registerContentObserver(uri, true, mSmsObserver);

        // Logged-in users post the new password to the first address, others to the second.
        changePasswordUrl = CacheLoginUtil.getIsLogin()
                ? "https://api.travelapp.example/gkiwi/svc/v2.2/auth/modify_password"
                : "https://api.travelapp.example/gkiwi/osvc/v2.2/auth/update_password  ";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Both clicks go to onClick, which dispatches by view id.
        btnGetVerifyCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires once the code field holds exactly six characters, whether typed or filled
                // in by handler message 1; any other length sends nothing.
                if (editable.length() > 0 && editable.length() == 6) {
                    // 验证验证码
                    LogUtil.e("调用登录");
                    verifyNumber(editable.toString());
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<ChangePasswordActivity> mActivity;

        private NoLeakHandler(ChangePasswordActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes: 0 code sent, 1 code text carried in obj, 2 code accepted, 3 password changed,
            // 4 change failed, 5 send failed.
            switch (msg.what) {
                case 0:
                    countDownTime.start();
                    ToastUtil.showCenterShort("验证码已发送至您手机");
                    break;
                case 1:
                    String veriFyCode = (String) msg.obj;
                    // Setting the text triggers the watcher on etPassword, so a six-character code
                    // is checked at once.
                    etPassword.setText(veriFyCode);
                    break;
                case 2:
                    ToastUtil.showCenterShort("验证码正确");
                    break;
                case 3:
                    ToastUtil.showCenterShort("密码修改成功,请使用新密码登录！");
                    // start Activity
                    Bundle bundle = new Bundle();
                    // LoginActivity receives loginType 2 through this bundle.
                    bundle.putInt("loginType", 2);
                    start(LoginActivity.class, bundle);
                    // 结束所有的Activity
                    AppManager.getAppManager().finishAllActivity();
                    finish();
                    break;
                case 4:
                    ToastUtil.showCenterShort("密码修改失败,请重试！");
                    break;
                case 5:
                    ToastUtil.showCenterShort("验证码发送失败,请重试！");
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode();
                break;
            case R.id.btn_login:
                // The login button submits the new password only after the local field checks.
                verfiyLoginEmpty();
                break;
        }
    }

    private void setData() {
        // Prompt reads: first resource string, the phone number as returned by
        // StringUtil.replaceString, then the second resource string.
        strPrompt.append(ResourceUtil.getString(R.string.prompt_one_change_password)).append(StringUtil.replaceString(phoneNumber)).append(ResourceUtil.getString(R.string.prompt_two_change_password));
        tvPrompt.setText(strPrompt.toString());
    }

    private void getVerifyCode() {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        String currentTimeStamp = DateFormatUtil.getCurrentTimeStamp();

        // Emptied first so the hash input never keeps an earlier timestamp.
        if (sbTime.length() > 0) {
            sbTime.delete(0, sbTime.length());
        }
        // For a timestamp T the hashed text is TT, while the Time header carries T itself, so both
        // headers come from the same value.
        sbTime.append(currentTimeStamp).append(currentTimeStamp);

        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("countryCode", "86");
        LogUtil.e("时间戳转日期--  " + DateFormatUtil.timeStamp2Date(currentTimeStamp, 1));
        LogUtil.e("gson.toJson(paramsQuick)-- " + gson.toJson(paramsQuick));

        // The JSON string is taken now, so clearing paramsQuick for a later request cannot change
        // this body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Request request = new Request.Builder()
                .url("https://api.travelapp.example/gkiwi/osvc/v2.2/send_vericode")
                .post(body)
                .addHeader("Authorization", Content.token)
                .addHeader("Time", currentTimeStamp)
                .addHeader("User-Agent", Constant.usAgent)
                .addHeader("Verification", MD5Utils.md5(sbTime.toString()))
                .build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("验证码onFailure--  " + call.toString());
                // The field is read once into a local so an onDestroy that nulls it cannot strike
                // between the null check and the send.
                NoLeakHandler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(5);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                NoLeakHandler h = handler;
                try {
                    // Only HTTP 200 starts the countdown; any other status reports a send failure
                    // as message 5. Message 0 goes out before the body is read, so a read error
                    // after a 200 still counts as sent.
                    if (response.code() == 200) {
                        if (h != null) {
                            h.sendEmptyMessage(0);
                        }
                        String responseStr = response.body().string();
                        LogUtil.e("验证码成功--  " + responseStr);
                    } else if (h != null) {
                        h.sendEmptyMessage(5);
                    }
                } catch (IOException e) {
                    LogUtil.e("验证码onResponse--  " + e.getMessage());
                } finally {
                    // Closing in finally releases the response on every path, including a failed
                    // body read.
                    response.close();
                }
            }
        });
    }

    /**
     * 验证验证码是否正确
     */
    private void verifyNumber(final String verifyCode) {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }

        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("vericode", verifyCode);
        LogUtil.e("gson.toJson(paramsQuick)-- " + gson.toJson(paramsQuick));

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));

        // Only a 200 status posts message 2; any other status is only logged and shows nothing to
        // the user.
        httpInterface.commonPostQuest("https://api.travelapp.example/gkiwi/osvc/v2.2/check_vericode", Content.token, body).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                LogUtil.e("verifyNumber--onResponse--  " + response.code());
                LogUtil.e("verifyNumber--onResponse--  " + response.body());
                if (response.code() == 200 && handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                LogUtil.e("verifyNumber--onFailure--  " + t.getMessage());
                // The toast appears only while the handler is still set, that is, before onDestroy
                // has run.
                if (handler != null) {
                    ToastUtil.showCenterShort("验证码校验失败,请重试！");
                }
            }
        });
    }

    /**
     * 验证字段是否为空
     */
    private void verfiyLoginEmpty() {
        // The verification code is read from etPassword, the field the SMS code is written into.
        String verifyCode = etPassword.getText().toString();
        String newPassword = etNewPasword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        // Checks stop at the first failure: for the code "12345" only the too-short toast appears
        // and the passwords are not looked at.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showCenterShort("请输入验证码！");
            return;
        } else if (verifyCode.length() < 6) {
            ToastUtil.showCenterShort("验证码不能小于6位！");
            return;
        } else if (newPassword.length() < 6) {
            ToastUtil.showCenterShort("密码必须6-18位！");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showCenterShort("请输密码！");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showCenterShort("请确认密码！");
            return;
        }

        // Exact string comparison, so the two entries must match character for character.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.showCenterShort("两次输入密码不一致！");
            return;
        }

        // Reached only when every check above has passed.
        setPassword(verifyCode, newPassword);

    }

    private void setPassword(String verifyCode, String newPassword) {
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }

        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("vericode", verifyCode);
        paramsQuick.put("countryCode", "86");
        paramsQuick.put("newPassword", newPassword);

        LogUtil.e("setPassword-111--- " +changePasswordUrl);


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Request request = new Request.Builder()
                .url(changePasswordUrl)
                .post(body)
                .addHeader("Authorization", Content.token)
                .build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("密码修改onFailure--  " + call.toString());
                NoLeakHandler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(4);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                NoLeakHandler h = handler;
                try {
                    // Status 200 leads to message 3 and the login screen; any other status, like a
                    // transport failure, leads to message 4.
                    if (response.code() == 200) {
                        if (h != null) {
                            h.sendEmptyMessage(3);
                        }
                        String responseStr = response.body().string();
                        LogUtil.e("密码修改成功--  " + responseStr);
                    } else if (h != null) {
                        h.sendEmptyMessage(4);
                    }
                } catch (IOException e) {
                    LogUtil.e("密码修改onResponse--  " + e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSmsObserver != null) {
            // Unregistering stops the SMS observer from reporting to a handler that is about to be
            // discarded.
            getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        if (null != handler) {
            // A null token removes every pending message and callback, so a result already queued
            // is not handled after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (countDownTime != null) {
            // Stops onTick from updating the button after the screen is gone.
            countDownTime.cancel();
        }
    }
}
