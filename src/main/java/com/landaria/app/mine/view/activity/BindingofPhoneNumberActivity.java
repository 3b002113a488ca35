/*
 * Lets the user link a phone number to the account using an SMS verification code. The user picks
 * a country code in CountryCodeActivity, then requests a code through HttpService. On success, a
 * 60-second countdown starts on the send button and the returned sms-token is kept. The number,
 * code and token then go to AccountBindPresenter. If that fails with an account-binding-exist
 * code, a confirmation dialog leads to AccountReBindPresenter with the same code and token.
 * paramsQuick is the one map reused for all three requests, and the activity result carries the
 * bound number under "phoneNumber".
 */
package com.landaria.app.mine.view.activity;

import net.welrolor.BizMsg;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.login.CountryCodeActivity;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.mine.contract.BindAccountContract;
import com.landaria.app.mine.presenter.AccountBindPresenter;
import com.landaria.app.mine.presenter.AccountReBindPresenter;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.PermissionHelper;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.ChangePasswordInterface;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述： 手机号码绑定
 */
public class BindingofPhoneNumberActivity extends BaseMVPActivity
        implements View.OnClickListener, BindAccountContract.View, ChangePasswordInterface
{
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;    // 头像
    @BindView(R.id.tv_nickname)
    TextView tvNickname;    // 用户昵称
    @BindView(R.id.tv_international_number)
    TextView tvInternationalNumber;    // 国际号码
    @BindView(R.id.et_account)
    EditText etAccount;    // 输入手机号
    @BindView(R.id.et_password)
    EditText etPassword;    // 验证码
    @BindView(R.id.btn_get_verify_code)
    TextView btnGetVerifyCode;    // 获取验证码
    @BindView(R.id.btn_rest_send)
    Button btnRestSend;
    @BindView(R.id.btn_binding)
    Button btnBinding;    // 绑定按钮
    @BindView(R.id.v_spac_1)
    View vSpac1;    //手机号和密码摆放的竖线
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Serialises paramsQuick both for the log lines and for the JSON request bodies.
     */
    private Gson gson = new Gson();
    /**
     * Holds the verification code read by verfiyAccountEmpty; rebindAccount sends it again, so a
     * rebind reuses the code typed for the first bind attempt.
     */
    private String etPassw;
    private SmsObserver mSmsObserver;
    private CountDownTime countDownTime;
    private StringBuilder sbUrl, sbBuind;
    private StringBuilder sbReBuildUrl, sbCountryCode;
    private AccountBindPresenter accountBindPresenter;
    private AccountReBindPresenter accountReBindPresenter;
    private StringBuilder sbTime;
    /**
     * One map is shared by the code request, the bind and the rebind, and bindAccount and
     * rebindAccount clear it first. After a rebind, onBindAccountResult reads its "user" entry
     * back, so nothing may clear it between rebindAccount and that callback.
     */
    private Map<String, Object> paramsQuick;
    private NoLeakHandler handler;
    /**
     * Token from the code-request response, sent as vericodeToken with both bind and rebind; it
     * stays null until a code request succeeds.
     */
    private String vericodeToken;
    private HttpService httpService;
    /**
     * Country code digits without the leading "+", set by bindAccount and passed to the rebind
     * prompt.
     */
    private String countryCode;
    private GlideCircleTransform circleTransform;
    /**
     * Label text read in verfiyEmpty; getVerifyCode strips the "+" from it in place before sending
     * it as areaCode.
     */
    private String internationalNumber;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so CountDownTime no longer updates the button after the activity is
        // gone.
        if (countDownTime != null) {
            countDownTime.cancel();
        }
        // This is null when READ_SMS was not granted in initData, so there is then nothing to
        // unregister.
        if (mSmsObserver != null) {
            getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_bindingof_phone_number;
    }

    @Override
    protected void initData() {
        handler = new NoLeakHandler(this);
        sbTime = new StringBuilder();
        paramsQuick = new HashMap<>();
        // Runs 60 000 ms in 1 000 ms steps, so the button counts down once per second for a
        // minute; it is started by handler message 0.
        countDownTime = new CountDownTime(60 * 1000, 1000);
        sbUrl = new StringBuilder();
        sbReBuildUrl = new StringBuilder();
        sbCountryCode = new StringBuilder();
        circleTransform = new GlideCircleTransform(this);
        // The SMS observer is registered only when READ_SMS is granted; it gets the handler, whose
        // message 1 writes a String into the code field.
        if (PermissionHelper.isGranted(this, "android.permission.READ_SMS")) {
            mSmsObserver = new SmsObserver(getApplicationContext(), handler);
            Uri uri = Uri.parse("content://sms");
            getContentResolver().registerContentObserver(uri, true, mSmsObserver);
        }
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // httpService and the click listeners are set up together here, so no code request can be
        // clicked before httpService exists.
        httpService = new HttpService(this);
        getTitleBar().setTitle("手机号码绑定");
        initListener();
    }

    @Override
    protected void initViews() {
        //设置头像
        DrawableTypeRequest<String> request = Glide.with(this).load(UrlUtils.appendImageUrl(CacheDataUtil.getHeadPortraitUrl()));
        request.transform(circleTransform);
        request.placeholder(R.mipmap.head_icon);
        request.crossFade();
        request.into(ivHeadPortrait);
        //设置用户昵称
        tvNickname.setText(StringUtil.getEmptyString(CacheDataUtil.getNickName()));
        // Both presenters are registered through addPresenter; bindAccount and rebindAccount call
        // them directly.
        accountBindPresenter = new AccountBindPresenter();
        addPresenter(accountBindPresenter);
        accountReBindPresenter = new AccountReBindPresenter();
        addPresenter(accountReBindPresenter);

    }

    protected void initListener() {
        btnGetVerifyCode.setOnClickListener(this);
        btnBinding.setOnClickListener(this);
        tvInternationalNumber.setOnClickListener(this);
        //设置验证码背景
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background follows the input; whether the button can be clicked is left
                // to CountDownTime.
                btnGetVerifyCode.setBackgroundResource(s.length() > 0 ? R.drawable.bg_attention_personal_home_page : R.drawable.bg_gray_attention_personal_home_page);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                // 获取验证码
                verfiyEmpty();
                break;
            case R.id.btn_binding:
                //  完成绑定
                verfiyAccountEmpty();
                break;
            case R.id.tv_international_number:
                //  打开国际区号界面
                Intent intent = new Intent(this, CountryCodeActivity.class);
                // Request code 0x06 is matched in onActivityResult to read the chosen country
                // code.
                startActivityForResult(intent, 0x06);
                break;
        }
    }


    /**
     * 获取验证码,验证是否为空
     */
    private void verfiyEmpty() {
        // Kept in a field because getVerifyCode reads and rewrites it.
        internationalNumber = tvInternationalNumber.getText().toString();
        String etNumber = etAccount.getText().toString();

        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showCenterShort("请输入电话号码！");
            return;
        }
        // The 11-digit minimum applies only when the label contains "+86". For example, "+86" with
        // the 10-digit "1380013800" is rejected, while any other code accepts any non-empty
        // number.
        if (internationalNumber.contains("+86")) {
            if (etNumber.trim().length() < 11) {
                ToastUtil.showCenterShort("电话号码不能小于11位！");
                return;
            }
        }
        getVerifyCode(etNumber);
    }

    /**
     * 获取手机验证码
     */
    private void getVerifyCode(String phoneNumber) {

        //发送时间戳
        String currentTime = DateFormatUtil.getCurrentTimeStamp();

        // sbTime is reused across requests, so it is emptied first.
        if (sbTime.length() > 0) {
            sbTime.delete(0, sbTime.length());
        }
        // The signature input is the timestamp written twice, so T becomes "TT". Its MD5 is sent
        // along with the bare timestamp.
        sbTime.append(currentTime).append(currentTime);
        // For example, "+86" becomes "86"; the field itself is overwritten.
        if (internationalNumber.contains("+")) {
            internationalNumber = internationalNumber.replace("+", "");
        }
        paramsQuick.put("user", phoneNumber);


        paramsQuick.put("areaCode", internationalNumber);
        LogUtil.e("时间戳转日期--  " + DateFormatUtil.timeStamp2Date(currentTime, 1));
        String userAgent = "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36";
        // The result comes back in onGetVerifyCodeResult, with this activity as the callback.
        httpService.getVerificationCode(this, paramsQuick, currentTime, MD5Utils.md5(sbTime.toString()), userAgent);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 绑定账号 结果回调
     */
    @Override
    public void onBindAccountResult(int type, String boy, String result) {
        // Type 100 is the rebind (AccountReBindPresenter), which passes no number, so the number
        // it sent is taken from paramsQuick. Both return it under "phoneNumber" with RESULT_OK,
        // and the screen stays open.
        if (type == 100) {
            ToastUtil.showCenterShort("绑定成功！");
            boy = StringUtil.getEmptyString(paramsQuick.get("user"));
        } else {
            ToastUtil.showCenterShort("绑定手机成功！");
        }
        Intent intent = new Intent();
        intent.putExtra("phoneNumber", boy);
        setResult(RESULT_OK, intent);
    }

    /**
     * 绑定账号 失败结果回调
     */
    @Override
    public void onBindAccountErrorResult(int type, String boy, BizMsg bizMsg) {
        try {
            // Type 100 is the rebind path. A "user-unique" code opens the alertOnly dialog, and
            // any other non-blank code is shown as a toast.
            if (type == 100) {
                // A null message or a blank code shows nothing.
                if (bizMsg==null) return;
                if (!CStringUtils.isBlank(bizMsg.code)) {
                    if (bizMsg.code.contains("user-unique")) {
                        LogUtil.e("bindAccount-444  " + bizMsg.msg);
                        alertOnly();
                    } else {
                        ToastUtil.showCenterShort(StringUtil.getEmptyString("" + bizMsg.msg));
                    }
                }
            } else {
                if (bizMsg==null) return;
                if (!CStringUtils.isBlank(bizMsg.code)) {
                    // For a first bind, "account-binding-exist" offers a rebind using the failed
                    // number and the countryCode field set by bindAccount.
                    if (bizMsg.code.contains("account-binding-exist")) {
                        alertRebind("0", boy, countryCode);
                    } else {
                        ToastUtil.showCenterShort(StringUtil.getEmptyString("" + bizMsg.msg));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading bizMsg is only printed, so the user then sees no
            // feedback.
            e.printStackTrace();
        }
    }


    @Override
    public void onCheckVerifyCodeResult(int stateCode) {

    }


    /**
     * 发送验证码的返回
     */
    @Override
    public void onGetVerifyCodeResult(Object data, int stateCode) {
        // Only state 200 starts the countdown, and it starts through the handler on the thread
        // that created it. Any other state leaves the button clickable and says so.
        if (stateCode == 200) {
            Log.d("CTAS_AUTH", "onGetVerifyCodeResult = " + JsonConvertUtils.ToJson(data));
            // Message 0 makes NoLeakHandler start CountDownTime.
            handler.sendEmptyMessage(0);
            JSONObject jb;
            if (data!=null) {
                try {
                    String json = JsonConvertUtils.ToJson(data);
                    jb = new JSONObject(json);
                    // optString yields an empty string when the key is absent, so vericodeToken is
                    // then empty rather than null.
                    vericodeToken = jb.optString("sms-token");
                    Log.d("CTAS_AUTH", "发送验证码的返回值 = " + json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtil.showCenterShort("获取验证码失败，请重试！");
        }
    }

    @Override
    public void onChangePasswordResult(int stateCode) {

    }

    /**
     * 验证 密码等是否为空
     */
    private void verfiyAccountEmpty() {
        String etNumber = etAccount.getText().toString();
        etPassw = etPassword.getText().toString();
        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showCenterShort("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(etPassw)) {
            ToastUtil.showCenterShort("请输入验证码！");
            return;
        }

        // As in verfiyEmpty, the 11-digit minimum applies only when the label contains "+86".
        if (tvInternationalNumber.getText().toString().contains("+86") && etNumber.trim().length() < 11) {
            ToastUtil.showCenterShort("手机号码不能小于11位！");
            return;
        }
        // The label is "+" plus digits, so substring(1) drops the "+" and "+86" gives "86"; an
        // empty label would make substring throw.
        String countryCode = tvInternationalNumber.getText().toString();
        bindAccount(countryCode.substring(1, countryCode.length()), etNumber, etPassw);
    }


    /**
     * 绑定 手机号码
     */

    private void bindAccount(final String countryCode, final String account, String password) {
        // Stored for onBindAccountErrorResult, which passes it to alertRebind.
        this.countryCode = countryCode;
        LogUtil.e("bindAccount-000--  " + gson.toJson(paramsQuick));
        StringUtil.clearString(sbUrl);
        // Clearing drops the keys left by the code request, so the body holds only user, areaCode,
        // vericode and vericodeToken.
        StringUtil.clearMap(paramsQuick);

        // sbUrl is only logged; the presenter receives the kind "phone", the number and the body.
        sbUrl.append("https://app1.example/gkiwi/svc/v2.2/").append("user/bind/phone");
        paramsQuick.put("user", account);


        paramsQuick.put("areaCode", countryCode);
        paramsQuick.put("vericode", StringUtil.getEmptyString(password));
        paramsQuick.put("vericodeToken", StringUtil.getEmptyString(vericodeToken));
        LogUtil.e("bindAccount-111--   " + gson.toJson(paramsQuick));
        LogUtil.e("bindAccount-222-- -url  " + sbUrl.toString());
        LogUtil.e("bindAccount-3333-- -getToken  " + (Content.token != null));

        // The map is serialised as one JSON object and sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        accountBindPresenter.bindAccount("phone", account, body);
    }


    /**
     * 弹窗提示
     */
    public void alertRebind(final String type, final String boy, final String countryCode) {


        // "确定" is passed as the cancel button and "再想想" as the only other button. The rebind
        // therefore runs when "确定", reported as CANCELPOSITION, is tapped, and "再想想" only closes
        // the dialog.
        AlertView mAlertView = new AlertView("", getString(R.string.binding_prompt), "确定", null, new String[]{"再想想"},
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == AlertView.CANCELPOSITION) {
                    rebindAccount(type, boy, countryCode);
                }
            }
        });
        mAlertView.show();
    }

    /**
     * 重新绑定账号
     */
    private void rebindAccount(String type, String phoneNumber, final String countryCode) {
        LogUtil.e("rebindAccount-000--  " + gson.toJson(paramsQuick));
        StringUtil.clearString(sbReBuildUrl);
        StringUtil.clearMap(paramsQuick);

        // phoneNumber is the number from the failed bind, and onBindAccountResult reads this
        // "user" entry back for type 100.
        paramsQuick.put("user", phoneNumber);

        paramsQuick.put("areaCode", countryCode);
        // etPassw and vericodeToken still hold the values from the failed bind, so no new code is
        // requested.
        paramsQuick.put("vericode", StringUtil.getEmptyString(etPassw));
        paramsQuick.put("vericodeToken", StringUtil.getEmptyString(vericodeToken));
        LogUtil.e("rebindAccount-111--   " + gson.toJson(paramsQuick));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        // No number is passed here, which is why the success callback takes it from paramsQuick.
        accountReBindPresenter.bindAccount("phone", body);
    }


    private void alertOnly() {
        final SimpleDialog mRecommendDialog = SimpleDialog.Builder.newBuilder(this)
                .layoutResID(R.layout.simple_prompt_dialog_layout)
                .widthAndHeight(-1, -1)
                .duration(50)
                .build();

        // The content views are looked up only after show().
        mRecommendDialog.show();

        TextView content = mRecommendDialog.getView().findViewById(R.id.tv_content);
        TextView tvCancel = mRecommendDialog.getView().findViewById(R.id.tv_cancel);
        content.setText(getText(R.string.binding_only));
        // Tapping cancel only closes the dialog; nothing else changes.
        tvCancel.setOnClickListener(v -> {
            if (mRecommendDialog.isShowing()) {
                mRecommendDialog.dismiss();
            }
        });
    }


    /**
     * 倒计时
     */
    private class CountDownTime extends CountDownTimer {
        /*** @param millisInFuture    总时间
         * @param countDownInterval    间隔时间
         */
        private CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability and the grey background are reset on every tick, not just once.
            btnGetVerifyCode.setClickable(false); //设置不能点击
            // Whole seconds come from integer division, so 42 300 ms left shows "42s后重新发送".
            btnGetVerifyCode.setText(millisUntilFinished / 1000 + "s后重新发送");//设置倒计时时间
            //设置按钮为灰色，这时是不能点击的
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_gray_attention_personal_home_page);
        }

        @Override
        public void onFinish() {
            // Restores the clickable state so a new code can be requested.
            btnGetVerifyCode.setText("重新发送");
            btnGetVerifyCode.setClickable(true);//重新获得点击
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_attention_personal_home_page);//还原背景色
        }
    }

    /**
     * 处理异步消息
     */
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<BindingofPhoneNumberActivity> mActivity;

        /**
         * Uses Handler's no-argument constructor, so it runs on the looper of the thread that
         * builds it in initData.
         */
        private NoLeakHandler(BindingofPhoneNumberActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 starts the countdown, 1 puts the String from obj into the code field, 2 only
            // logs its String, and 3 opens the alertOnly dialog; other values are ignored.
            switch (msg.what) {
                case 0:
                    countDownTime.start();
                    break;
                case 1:
                    String code = (String) msg.obj;
                    etPassword.setText(StringHelper.nullToEmpty(code));
                    break;
                case 2:
                    String body = (String) msg.obj;
                    LogUtil.e("body-- " + body);

                    break;
                case 3:
                    alertOnly();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI before the country-code check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x06) {//国际号码
            if (resultCode == RESULT_OK) {
                // With RESULT_OK, data and its "codeBean" extra are expected to be present.
                CountryCodeBean parcelableExtra = data.getParcelableExtra("codeBean");

                StringUtil.clearString(sbCountryCode);
                // Rebuilds the label as "+" plus the code, so "852" gives "+852", the form that
                // verfiyEmpty and verfiyAccountEmpty expect.
                sbCountryCode.append("+").append(parcelableExtra.getCode());
                tvInternationalNumber.setText(sbCountryCode.toString());
            }
        }

    }

}
