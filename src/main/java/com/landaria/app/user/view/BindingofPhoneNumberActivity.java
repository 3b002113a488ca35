/*
 * Attaches a phone number to the current account. The user picks a country code, requests an SMS
 * verification code, then submits the number and code to a bind endpoint; when the server answers
 * that the number needs a rebind, a confirm dialog leads to a rebind endpoint. The code request
 * goes through OkHttp and reports back through NoLeakHandler, which either starts the 60-second
 * CountDownTime or shows an error. Bind and rebind go through Retrofit and, on success, set an
 * activity result carrying phoneNumber. paramsQuick is one shared map reused as the JSON body of
 * all three requests, and the same handler is also given to an SmsObserver watching the SMS
 * provider.
 */
package com.landaria.app.user.view;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.umeng.socialize.UMShareAPI;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.login.CountryCodeActivity;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.login.beans.ResponseUnbindAccountBean;
import com.landaria.app.receiver.SmsObserver;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.controller.GlideCircleTransform;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.SimpleDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BindingofPhoneNumberActivity extends ToolBarActivity {

    @BindView(R.id.root_layout) LinearLayout rootLayout;
    @BindView(R.id.btn_binding) Button btnBinding;
    @BindView(R.id.btn_rest_send) Button btnRestSend;
    @BindView(R.id.v_spac_1) View vSpac1;
    @BindView(R.id.tv_international_number) TextView tvInternationalNumber;
    @BindView(R.id.et_account) EditText etAccount;
    @BindView(R.id.btn_get_verify_code) TextView btnGetVerifyCode;
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.iv_head_portrait) ImageView ivHeadPortrait;
    @BindView(R.id.tv_nick_name) TextView tvNickname;
    @BindView(R.id.iv_img) ImageView ivImg;

    /**
     * Holds the code text that verfiyAccountEmpty reads; rebindAccount reuses it, so a rebind
     * sends the same code as the bind attempt that opened the dialog.
     */
    private String etPassw;

    private CountDownTime countDownTime;
    /**
     * Read from tvInternationalNumber in verfiyEmpty; getVerifyCode then overwrites it without the
     * plus, so "+86" becomes "86".
     */
    private String internationalNumber;
    private SmsObserver mSmsObserver;
    private NoLeakHandler handler;
    private GlideCircleTransform circleTransform;

    private StringBuilder sbUrl;
    private StringBuilder sbReBuildUrl;
    private StringBuilder sbBuind;
    private StringBuilder sbTime;
    private StringBuilder sbCountryCode;

    /**
     * getVerifyCode only adds entries to this map, while bindAccount and rebindAccount clear it
     * before filling it.
     */
    private Map<String, String> paramsQuick;


    @Override protected int setLayout() {
        return R.layout.activity_bindingof_phone_number;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarAttribute("手机号码绑定", 0, true);
    }

    @Override protected void initData() {
        sbTime = new StringBuilder();
        paramsQuick = new HashMap<>();
        // Created before mSmsObserver, which receives it; the no-argument Handler constructor
        // binds it to the Looper of the thread running initData.
        handler = new NoLeakHandler(this);
        // Runs for 60 000 ms with a tick every 1 000 ms, and is started only by handler message 0
        // after the code request returns 200.
        countDownTime = new CountDownTime(60 * 1000, 1000);//开始获取验证码
        sbUrl = new StringBuilder();
        sbReBuildUrl = new StringBuilder();
        sbCountryCode = new StringBuilder();
        //圆形头像
        circleTransform = new GlideCircleTransform(this);
        //短信监听，监听短信是否到来
        mSmsObserver = new SmsObserver(getApplicationContext(), handler);
        // 在查看发件箱是 content://sms/sent
        Uri uri = Uri.parse("content://sms");
        // 注册ContentObser
        getContentResolver().registerContentObserver(uri, true, mSmsObserver);
    }

    /**
     * Relies on circleTransform from initData to crop the cached avatar, and shows head_icon while
     * the avatar loads.
     */
    @Override protected void initView() {
        //头像
        Glide.with(this).load(UrlUtils.appendImageUrl(CacheLoginUtil.getHeadPortraitUrl()))
                .transform(circleTransform)
                .placeholder(R.mipmap.head_icon)
                .crossFade().into(ivHeadPortrait);
        //昵称
        tvNickname.setText(StringUtil.getEmptyString(CacheLoginUtil.getNickName()));

    }

    /**
     * The activity itself is the click listener for these three controls, and onClick dispatches
     * on the view id.
     */
    @Override protected void initListener() {
        btnGetVerifyCode.setOnClickListener(this);
        btnBinding.setOnClickListener(this);
        tvInternationalNumber.setOnClickListener(this);

        //手机号输入框内容发生变化的时候
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Only the background changes: it switches to the active drawable once the field
                // has any character and back to gray when emptied, while clickability stays with
                // CountDownTime.
                int length = s.length();
                btnGetVerifyCode.setBackgroundResource(length > 0 ? R.drawable.bg_attention_personal_home_page
                        : R.drawable.bg_gray_attention_personal_home_page);
            }
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_international_number:
                // Request code 6 is what onActivityResult checks before reading the chosen country
                // code.
                startActivityForResult(new Intent(baseContext, CountryCodeActivity.class), 6);
                break;

            case R.id.btn_get_verify_code:
                verfiyEmpty();
                break;
            case R.id.btn_binding:
                verfiyAccountEmpty();
                break;
        }
    }

    /**
     * While ticking, the button is unclickable and gray; at the end it becomes clickable again and
     * gets the active background.
     */
    private class CountDownTime extends CountDownTimer {

        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownTimmedInterval The interval along the way to receive
         *                                {@link #onTick(long)} callbacks.
         */
        private CountDownTime(long millisInFuture, long countDownTimmedInterval) {
            super(millisInFuture, countDownTimmedInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            btnGetVerifyCode.setClickable(false);
            // Integer division floors the remaining time, so 59 500 ms left shows as 59.
            btnGetVerifyCode.setText((millisUntilFinished / 1000) + "s后重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_gray_attention_personal_home_page);
        }

        @Override public void onFinish() {
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setText("重新发送");
            btnGetVerifyCode.setBackgroundResource(R.drawable.bg_attention_personal_home_page);
        }
    }

    /**
     * An empty number stops here with a toast. When the prefix text contains +86, the trimmed
     * number must also have at least 11 characters; other prefixes skip the length check.
     */
    private void verfiyEmpty() {
        internationalNumber = tvInternationalNumber.getText().toString();
        String phoneNumber = etAccount.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showCenterShort("请输入电话号码！");
            return;
        }
        if (internationalNumber.contains("+86") && phoneNumber.trim().length() < 11) {
            ToastUtil.showCenterShort("电话号码不能小于11位！");
            return;
        }
        getVerifyCode(phoneNumber);
    }

    /**
     * Posts user and countryCode as JSON to the send-code endpoint, with a Time header holding the
     * timestamp and a Verification header holding the MD5 of sbTime. The outcome comes back as
     * handler message 0 on success or 2 on failure.
     */
    private void getVerifyCode(final String phoneNumber) {
        String currentTimeStamp = DateFormatUtil.getCurrentTimeStamp();
        // sbTime is reused across calls, so it is emptied first; with timestamp T it then holds T
        // followed by T.
        if (sbTime.length() > 0) {
            sbTime.delete(0, sbTime.length());
        }
        sbTime.append(currentTimeStamp).append(currentTimeStamp);
        // Removes the plus so countryCode is sent without it, for example "+852" becomes "852".
        if (internationalNumber.contains("+")) {
            internationalNumber = internationalNumber.replace("+", "");
        }
        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("countryCode", internationalNumber);
        LogUtil.e("时间戳转日期--  "+DateFormatUtil.timeStamp2Date(currentTimeStamp,1));
        LogUtil.e("gson.toJson(paramsQuick)-- "+gson.toJson(paramsQuick));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Request request = new Request.Builder().url("https://app.service.example/gkiwi/osvc/v2.2/send_vericode").post(body)
                .addHeader("Authorization", Content.token)
                .addHeader("Time",currentTimeStamp)
                .addHeader("User-Agent", Constant.usAgent)
                .addHeader("Verification", MD5Utils.md5(sbTime.toString()))
                .build();
        // With enqueue these callbacks run on an OkHttp worker thread, so UI work is handed to the
        // handler instead of done here.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) {
                LogUtil.e("验证码onFailure--  "+call.toString());
                handler.obtainMessage(2, "").sendToTarget();
            }
            @Override public void onResponse(Call call, Response response) {
                // Any 200 starts the countdown, even when reading the body throws; the body is
                // only logged.
                if (response.code() == 200) {
                    String body = "";
                    try {
                        body = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);//start() 倒计时执行
                    LogUtil.e("验证码成功--  " + body);
                } else {
                    try {
                        // A non-200 body is passed to message 2 for logging; if reading it throws,
                        // no message is sent and no toast appears.
                        String body = response.body().string();
                        handler.obtainMessage(2, body).sendToTarget();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Moves background results onto its Looper's thread: 0 starts the countdown, 1 writes a String
     * from obj into the code field, 2 logs obj and shows the failure toast, and 3 shows the
     * only-account dialog.
     */
    private class NoLeakHandler extends Handler {

        private WeakReference<BindingofPhoneNumberActivity> mActivity;

        private NoLeakHandler(BindingofPhoneNumberActivity activity){
            mActivity = new WeakReference<>(activity);
        }

        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    countDownTime.start();//start() 倒计时执行
                    break;
                case 1://验证码短信到来时候执行
                    String code = (String) msg.obj;// 验证码
                    etPassword.setText(code);
                    break;
                case 2:
                    String body = (String) msg.obj;
                    LogUtil.e("body-- " + body);
                    ToastUtil.showCenterShort("获取验证码失败，请重试！");
                    break;

                case 3:
                     alertOnly();
                    break;
            }
        }
    }

    /**
     * Requires a non-empty number and code, applies the same +86 length rule as verfiyEmpty, then
     * calls bindAccount.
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
        if (tvInternationalNumber.getText().toString().contains("+86") && etNumber.trim().length() < 11) {
            ToastUtil.showCenterShort("手机号码不能小于11位！");
            return;
        }
        String numberCode = tvInternationalNumber.getText().toString();
        // Drops the first character, the plus that onActivityResult writes, so "+86" becomes "86";
        // the prefix text must not be empty here.
        String number = numberCode.substring(1, numberCode.length());
        //手机号绑定
        bindAccount(number, etNumber, etPassw);
    }

    /**
     * number is the country code and etNumber the phone number. This clears sbUrl and paramsQuick,
     * then posts user, countryCode and vericode with the cached login token. A 200 sets RESULT_OK
     * with phoneNumber. Otherwise the error body is parsed: a message containing the
     * rebind-confirmation phrase opens alertRebind, and any other message is shown as a toast.
     */
    private void bindAccount(final String number, final String etNumber, final String etPassw) {
        LogUtil.e("bindAccount-000--  "+ gson.toJson(paramsQuick));
        StringUtil.clearString(sbUrl);
        StringUtil.clearMap(paramsQuick);

        sbUrl.append("https://app.service.example/gkiwi/svc/v2.2/").append("user/bind/phone");

        paramsQuick.put("user", etNumber);
        paramsQuick.put("countryCode", number);
        paramsQuick.put("vericode", etPassw);
        LogUtil.e("bindAccount-111--   "+ gson.toJson(paramsQuick));
        LogUtil.e("bindAccount-222-- -url  "+ sbUrl.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        httpInterface.bindingAccount(sbUrl.toString(), CacheLoginUtil.getToken(), body)
            .enqueue(new retrofit2.Callback<String>() {
                @Override public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                    if (response.code() == 200) {
                        ToastUtil.showCenterShort("绑定手机成功！");
                        Intent intent = new Intent();
                        intent.putExtra("phoneNumber",etNumber);
                        setResult(RESULT_OK,intent);
                    } else {
                        LogUtil.e("response.-=code- "+response.code());
                        try {
                            // If reading or parsing the error body throws, the error is only
                            // printed and the user sees no toast.
                            ResponseUnbindAccountBean unbindAccountBean = gson.fromJson(response.errorBody().string(), ResponseUnbindAccountBean.class);
                            LogUtil.e("response.-=body- "+unbindAccountBean);
                            String message = unbindAccountBean == null ? null : unbindAccountBean.getMessage();
                            if(message != null && message.contains("是否确认重新绑定")){
                                LogUtil.e("bindAccount-333  "+unbindAccountBean);
                                // The phone number goes into access_token and the country code
                                // into countryCode, which rebindAccount receives as phoneNumber
                                // and countryCode.
                                alertRebind("0",etNumber,number);
                            }else {
                                LogUtil.e("bindAccount-444  "+unbindAccountBean);
                                ToastUtil.showCenterShort(StringUtil.getEmptyString(message));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override public void onFailure(retrofit2.Call<String> call, Throwable t) {
                    ToastUtil.showCenterShort("绑定失败,请重新绑定!");
                }
            });
    }

    /**
     * Only the button in AlertView's cancel slot, labelled 确定 here, starts the rebind; 再想想 is
     * passed as another button and triggers nothing.
     */
    public void alertRebind(final String platform, final String access_token,final String countryCode) {
        AlertView alertView = new AlertView("", getString(R.string.binding_prompt),
                "确定", null, new String[]{"再想想"}, this, AlertView.Style.Alert,
                new com.bigkoo.alertview.OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        if (position == AlertView.CANCELPOSITION) {
                            rebindAccount(platform, access_token,countryCode);
                        }
                    }
                });
        alertView.show();
    }

    /**
     * Follows the same steps as bindAccount against the rebind endpoint, but sends Content.token
     * and takes vericode from etPassw. A 200 sets RESULT_OK with phoneNumber. An error message
     * containing the only-login-account phrase opens alertOnly, and any other message becomes a
     * toast.
     */
    private void rebindAccount(String platform, final String phoneNumber, String countryCode) {
        LogUtil.e("rebindAccount-000--  "+ gson.toJson(paramsQuick));

        StringUtil.clearString(sbReBuildUrl);
        StringUtil.clearMap(paramsQuick);

        sbReBuildUrl.append("https://app.service.example/gkiwi/svc/v2.2/").append("user/rebind/phone");

        paramsQuick.put("user", phoneNumber);
        paramsQuick.put("countryCode", countryCode);
        paramsQuick.put("vericode", StringUtil.getEmptyString(etPassw));
        LogUtil.e("rebindAccount-111--   "+ gson.toJson(paramsQuick));
        LogUtil.e("rebindAccount-222-- -url  "+ sbReBuildUrl.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        httpInterface.bindingAccount(sbReBuildUrl.toString(), Content.token, body).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                if (response.code() == 200) {
                    ToastUtil.showCenterShort("绑定成功！");
                    Intent intent = new Intent();
                    intent.putExtra("phoneNumber", phoneNumber);
                    setResult(RESULT_OK, intent);
                } else {
                    String body1 = null;
                    try {
                        body1 = response.errorBody().string();
                        ResponseUnbindAccountBean unbindAccountBean = gson.fromJson(body1, ResponseUnbindAccountBean.class);
                        String message = unbindAccountBean == null ? null : unbindAccountBean.getMessage();
                        if(message != null && message.contains("为唯一登录账号")){
                            LogUtil.e("bindAccount-444  "+message);
                            alertOnly();
                        }else {
                            ToastUtil.showCenterShort(StringUtil.getEmptyString(message));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                ToastUtil.showCenterShort("绑定失败,请重新绑定!");
            }
        });
    }

    /**
     * 提示
     */
    private void alertOnly() {
        // The dialog is shown before its child views are looked up and filled.
        final SimpleDialog mRecommendDialog =
                SimpleDialog.Builder.newBuilder(this).layoutResID(R.layout.simple_prompt_dialog_layout).widthAndHeight(-1, -1).duration(50).build();
        mRecommendDialog.show();
        TextView tvContent = mRecommendDialog.getView().findViewById(R.id.tv_content);
        TextView tvCancel = mRecommendDialog.getView().findViewById(R.id.tv_cancel);
        tvContent.setText(getText(R.string.binding_only));
        // tv_cancel is the only control wired, and it dismisses the dialog only if it is still
        // showing.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mRecommendDialog.isShowing()) {
                    mRecommendDialog.dismiss();
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Umeng share SDK before the country-code check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //从国家区号选择页返回
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // A RESULT_OK for request 6 must carry a codeBean extra; the label becomes a plus
            // followed by its code, so code 86 gives "+86".
            CountryCodeBean bean = data.getParcelableExtra("codeBean");
            StringUtil.clearString(sbCountryCode);
            sbCountryCode.append("+").append(bean.getCode());
            tvInternationalNumber.setText(sbCountryCode.toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps it from touching btnGetVerifyCode after destroy. The observer
        // is unregistered to pair with initData, and pending handler messages are dropped so no
        // late result runs; all of this happens before super.onDestroy.
        if (countDownTime != null) {
            countDownTime.cancel();
        }
        if (mSmsObserver != null) {
            getContentResolver().unregisterContentObserver(mSmsObserver);
            mSmsObserver = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
