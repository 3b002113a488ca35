/*
 * Runs the second step of password recovery, using the phone number, country code, SMS code and
 * token that step one put in the intent. It checks that the new password meets the minimum length
 * and was entered the same way twice. It then sends all values as a JSON PUT through OkHttp with
 * the stored Authorization token. The handler turns status 200 into message 3, which opens
 * LoginActivity and finishes activities, and any other outcome into message 4, which shows a retry
 * toast.
 */
package com.landaria.app.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.LogUtil;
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

/**
 * 忘记密码页面
 */
public class ForgetPasswwordStepTwoActivity extends ToolBarActivity {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    private Map<String, String> paramsQuick;
    /**
     * Filled from intent extras whose keys must match the bundle built by step one's handler; a
     * missing extra leaves the field null.
     */
    private String countryCode, phoneNumber,
            changePasswordUrl,verifyCode,vericodeToken;
    private NoLeakHandler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setToolbarAttribute("忘记密码", 0, true);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forget_passwword_step_two;
    }

    @Override
    protected void initData() {
        phoneNumber = intent.getStringExtra("phoneNumber");
        countryCode = intent.getStringExtra("countryCode");
        verifyCode = intent.getStringExtra("verifyCode");
        vericodeToken = intent.getStringExtra("vericodeToken");

        paramsQuick = new HashMap<>();
        // Fixed endpoint that receives the PUT request for the password change.
        changePasswordUrl = "https://user-ext.service.example/user/password";
        handler = new NoLeakHandler(this);
    }

    @Override
    protected void initView() {
        btnLogin.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                verfiyEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: new password empty, shorter than 6 characters, confirmation empty,
     * then a mismatch. For example "abc12" stops at the length check. Only a minimum length is
     * enforced here.
     */
    private void verfiyEmpty() {
        String etPassOne = etAccount.getText().toString();
        String etPassTwo = etPassword.getText().toString();

        if (TextUtils.isEmpty(etPassOne)) {
            ToastUtil.showCenterShort("请输入新密码！");
            return;
        }
        if (etPassOne.length() < 6) {
            ToastUtil.showCenterShort("密码必须6-18位！");
            return;
        }
        if (TextUtils.isEmpty(etPassTwo)) {
            ToastUtil.showCenterShort("请再次输入新密码！");
            return;
        }
        if (!(etPassOne.equals(etPassTwo))) {
            ToastUtil.showCenterShort("两次输入密码不一致！");
            return;
        }
        setPassword(verifyCode,etPassOne);
    }

    private void setPassword(String mVerifyCode,String newPassord) {
        // Clearing first keeps keys from an earlier attempt out of this request body.
        if (!paramsQuick.isEmpty())
            paramsQuick.clear();

        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("vericode", mVerifyCode);
        paramsQuick.put("vericodeToken", vericodeToken);
        paramsQuick.put("areaCode", countryCode);
        paramsQuick.put("newPassword", newPassord);

        LogUtil.e("setPassword-- " + changePasswordUrl);

        // The body is the five-key map serialized as JSON; the Authorization header reads
        // Content.token at the time of the call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson
                (paramsQuick));
        Request request = new Request.Builder().url(changePasswordUrl).put(requestBody).addHeader("Authorization",
                Content.token).build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        // OkHttp calls back on a worker thread, so results are posted to the handler; only status
        // 200 posts message 3, and failures post message 4.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e("密码修改onFailure--  " + call.toString());
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.code() == 200) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(4);
                    }
                } finally {
                    // Closing in finally releases the response even though its body is never read.
                    response.close();
                }
            }
        });

    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {

        private WeakReference<ForgetPasswwordStepTwoActivity> mActivity;

        private NoLeakHandler(ForgetPasswwordStepTwoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {//密码修改成功
                ToastUtil.showCenterShort("密码修改成功,请使用新密码登录！");
                Bundle bundle=new Bundle();
                // LoginActivity receives loginType 2 in the bundle.
                bundle.putInt("loginType",2);
                ForgetPasswwordStepTwoActivity.this.start(LoginActivity.class,bundle);
                AppManager.getAppManager().finishAllActivity();
                // onCreate here never registers this screen with AppManager, so it is finished
                // explicitly.
                finish();
            } else if (msg.what == 4) {//密码修改失败
                ToastUtil.showCenterShort("密码修改失败，请重试！");
            }
        }

    }
}
