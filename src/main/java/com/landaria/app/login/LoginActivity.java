/*
 * Login screen offering quick login by phone number with SMS verification, account login with
 * number and password, and third-party login through WeChat, QQ and Weibo. initData and initViews
 * pick the starting mode from the cached first-launch flag. After that, onClick switches modes by
 * setting loginType, calling switchLine for visibility and calling doAnim for the transitions.
 * Quick login validates the number and opens VerifyPhoneNumberActivity after a READ_SMS permission
 * request, while account, QQ and Weibo logins build a parameter map in login and send it through
 * SplashPersenter. A returned token is stored and used to fetch the user profile, and that result
 * caches user fields and closes the screen, going to the main route first when isClearTask is set.
 */
package com.landaria.app.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.landaria.app.Content;
import com.landaria.app.MainActivity;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.login.contract.SplashContract;
import com.landaria.app.login.prsenter.SplashPersenter;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.mine.contract.GetSingleUserInfoByTokenContract;
import com.landaria.app.mine.presenter.GetSingleUserInfoByTokenPresenter;
import com.landaria.app.util.AnimationUtil;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.RegexUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UMSharePlatform;
import com.landaria.app.util.Utils;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.net.token.TokenInfo;
import com.landaria.core.router.Router;
import com.landaria.core.widget.TitleBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for both presenters: SplashContract.View receives the login token and
 * GetSingleUserInfoByTokenContract.View receives the profile fetched with that token.
 */
public class LoginActivity extends BaseMVPActivity implements View.OnClickListener,
        GetSingleUserInfoByTokenContract.View, SplashContract.View {

    @BindView(R.id.rl_quick_login)
    RelativeLayout rlQuickLogin;
    @BindView(R.id.rl_account_login)
    RelativeLayout rlAccountLogin;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.rl_account_phone)
    RelativeLayout rlAccountPhone;
    @BindView(R.id.et_quick_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_btn_text_two)
    TextView tvBtnTextTwo;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.rl_get_verifycode)
    RelativeLayout rlGetVerifycode;
    @BindView(R.id.scrollview_login)
    ScrollView scrollviewLogin;
    @BindView(R.id.iv_card_rotate)
    ImageView ivCardRotate;
    @BindView(2131362366)
    ImageView ivImg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.rl_get_verifycode_two)
    RelativeLayout rlGetVerifycodeTwo;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_wechat)
    Button btnWechat;
    @BindView(R.id.btn_qq)
    Button btnQq;
    @BindView(R.id.btn_weibo)
    Button btnWeibo;
    @BindView(R.id.ll_account_login)
    LinearLayout llAccountLogin;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_international_number)
    TextView tvInternationalNumber;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.tv_quick_title)
    TextView tvQuickTitle;
    @BindView(R.id.ll_quick_login_inner)
    LinearLayout llQuickLoginInner;
    @BindView(R.id.et_account)
    EditText etAccount;

    /**
     * Sends the login request built in login; its answer arrives in onGetLoginSuccessResult.
     */
    private SplashPersenter mPresenter;

    /**
     * mQuickFlag and mAccountFlag record which mode the animations last showed, so doAnim plays a
     * transition only when the requested mode differs.
     */
    private boolean mQuickFlag;

    private boolean mAccountFlag;

    private IWXAPI iwxapi;

    /**
     * Reused for every login call; login clears and refills it each time.
     */
    private Map<String, Object> paramsQuick;

    /**
     * initViews replaces this intent value with one derived from the first-launch flag.
     */
    private int loginType = 1; //1表示快速登录 2表示账号登录

    /**
     * Holds the displayed country code, rebuilt as "+" plus the chosen code in onActivityResult.
     */
    private StringBuilder sbCountryCode;

    private Vibrator vibrator;

    private GetSingleUserInfoByTokenPresenter userInfoByTokenPresenter;

    /**
     * Package-private so the generated injector can set it from the intent. When true, back and a
     * successful login both lead to the main screen before this one finishes.
     */
    boolean isClearTask;

    @Override
    protected int layoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

        // login and onActivityResult write into these objects, so they have to exist before any
        // click or activity result arrives.
        paramsQuick = new HashMap<>();
        sbCountryCode = new StringBuilder();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //获取登录类型
        loginType = getIntent().getIntExtra("loginType", 1);
        //获取缓存的账号进行回显（密码不保存在本机）
        etAccount.setText(StringUtil.getEmptyString(CacheDataUtil.getPhone()));
        etPassword.setText(StringUtil.getEmptyString(CacheDataUtil.getPassword()));
        // 微信登录
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        mPresenter = new SplashPersenter();
        userInfoByTokenPresenter = new GetSingleUserInfoByTokenPresenter();
        // Both presenters go to the base activity through addPresenter. Their answers come back in
        // onGetLoginSuccessResult and onUserInfoResult.
        addPresenter(mPresenter);
        addPresenter(userInfoByTokenPresenter);

        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void initViews() {
        TitleBar mTitleBar = getTitleBar();
        mTitleBar.setTitle("登录");
        mTitleBar.show();
        //判断是快捷登录还是账号登录
        if (!CacheDataUtil.getIsFirst()) {
            mQuickFlag = false;
            mAccountFlag = true;

            rlGetVerifycode.setTag(R.id.fromX, 0);
            rlGetVerifycode.setTag(R.id.toX, 180);
            rlGetVerifycodeTwo.setTag(R.id.fromX, 0);
            rlGetVerifycodeTwo.setTag(R.id.toX, 180);

            AnimationUtil.with().rotationX(rlGetVerifycode);
        } else { //第一次进入
            mQuickFlag = true;
            mAccountFlag = false;

            rlGetVerifycodeTwo.setTag(R.id.fromX, 0);
            rlGetVerifycodeTwo.setTag(R.id.toX, 180);
            rlGetVerifycode.setTag(R.id.fromX, 0);
            rlGetVerifycode.setTag(R.id.toX, 180);

            AnimationUtil.with().rotationX(rlGetVerifycodeTwo);
        }

        // Keeps loginType in line with the mode just shown, so the verify button check and doAnim
        // see the correct mode on later clicks.
        if (!CacheDataUtil.getIsFirst()) {
            loginType = 2;
        } else {
            loginType = 1;
        }

        // true (first launch) shows the quick-login views; false shows the account views.
        switchLine(CacheDataUtil.getIsFirst());
        initListener();

        // 找回密码后（loginType 2）以账号登录打开
        if (getIntent().getIntExtra("loginType", 1) == 2) {
            rlAccountLogin.performClick();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        rlQuickLogin.setOnClickListener(this);
        rlAccountLogin.setOnClickListener(this);
        rlGetVerifycode.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        tvInternationalNumber.setOnClickListener(this);
        rlGetVerifycodeTwo.setOnClickListener(this);

        // Returning true consumes the touches the scroll view would handle itself, so it does not
        // scroll by dragging; its child views still get their own taps.
        scrollviewLogin.setOnTouchListener((view, motionEvent) -> true);
    }

    /**
     * Animates only when loginType disagrees with the flags. For example, loginType 2 with
     * mAccountFlag false sets the flags and plays the account animations, while a second tap on
     * account login finds mAccountFlag true and does nothing. In either direction both verify
     * buttons are rotated, flipping one in and the other out.
     */
    private void doAnim() {
        if ((loginType == 1) && (!mQuickFlag)) {
            mQuickFlag = true;
            mAccountFlag = false;

            AnimationUtil.with().topNewMoveToViewLocation(tvQuickTitle, 500);
            AnimationUtil.with().bottomNewMoveToViewLocation(rlAccountPhone, 500);
            AnimationUtil.with().topToBottomBigger(llAgreement, 500);
            AnimationUtil.with().rotationX(rlGetVerifycode);
            AnimationUtil.with().rotationX(rlGetVerifycodeTwo);
        }
        if ((loginType == 2) && (!mAccountFlag)) {
            mAccountFlag = true;
            mQuickFlag = false;

            AnimationUtil.with().topToBottomBigger(tvForgetPassword, 500);
            AnimationUtil.with().bottomNewMoveToViewLocation(llAccountLogin, 500);
            AnimationUtil.with().rotationX(rlGetVerifycode);
            AnimationUtil.with().rotationX(rlGetVerifycodeTwo);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击快捷登录
            case R.id.rl_quick_login:
                loginType = 1;
                switchLine(true);
                doAnim();
                break;
            //点击账号登录
            case R.id.rl_account_login:
                loginType = 2;
                // With mQuickFlag cleared here, a later tap on quick login always animates back,
                // even when doAnim below skips because mAccountFlag is already true.
                mQuickFlag = false;
                switchLine(false);
                doAnim();
                break;
            //点击验证按钮
            case R.id.rl_get_verifycode:
                //判断快捷登录的手机号是否正确
                if (loginType == 1) {
                    verifyQuickEmpty();
                }
                break;
            //提交账号登录
            case R.id.rl_get_verifycode_two:
                verifyAccountEmpty();
                break;
            //点击查看用户服务协议
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            // 提交账号登录
            case R.id.btn_login:
                // Both account submit controls share the same validation and login path.
                verifyAccountEmpty();
                break;
            //跳转到找回密码
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswwordStepOneActivity.class));
                break;
            //点击微信登录
            case R.id.btn_wechat:
                // Without the client installed, a toast is shown and nothing is sent. Otherwise an
                // authorization request with the userinfo scope goes to the WeChat SDK, which
                // returns its result to a separate entry activity rather than to this class.
                if (!Utils.isWeixinAvilible(MyApplication.mContext)) {
                    ToastUtil.showCenterShort("请安装微信！");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                iwxapi.sendReq(req);
                break;
            //点击QQ登录
            case R.id.btn_qq:
                try {
                    if (!Utils.isQqClientAvailable(MyApplication.mContext)) {
                        ToastUtil.showCenterShort("请安装QQ！");
                        return;
                    }
                    // The callback takes "access_token" from the platform data and logs in with
                    // type 3. Exceptions from the client check or the SDK call are only logged, so
                    // the tap ends without feedback.
                    UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.QQ, data -> {
                        String token = data.get("access_token");
                        login(3, token, "");
                    });
                } catch (Exception e) {
                    Log.e("QQ", "login exception:" + e.getMessage());
                }
                break;
            //点击微博登录
            case R.id.btn_weibo:
                try {
                    if (!Utils.isSinaClientAvailable(MyApplication.mContext)) {
                        ToastUtil.showCenterShort("请安装新浪微博！");
                        return;
                    }
                    // Same flow as QQ, but the token is sent with type 4.
                    UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.SINA, data -> {
                        String token = data.get("access_token");
                        login(4, token, "");
                    });
                } catch (Exception e) {
                    Log.e("Weibo", "login exception:" + e.getMessage());
                }
                break;
            //跳转到国际区号选择
            case R.id.tv_international_number:
                Intent intent = new Intent(this, CountryCodeActivity.class);
                // Request code 5 is matched in onActivityResult to read the chosen country code.
                startActivityForResult(intent, 5);
                break;
            default:
                break;
        }
    }

    /**
     * 切换UI
     */
    private void switchLine(boolean isQuickLogin) {
        // Each view is set opposite to its partner. Quick mode shows the first underline, quick
        // panel, agreement row and first verify button, and hides the account panel,
        // forgot-password link and second button; account mode is the mirror image.
        vLineOne.setVisibility(isQuickLogin ? View.VISIBLE : View.INVISIBLE);
        vLineTwo.setVisibility(isQuickLogin ? View.INVISIBLE : View.VISIBLE);
        tvForgetPassword.setVisibility(isQuickLogin ? View.GONE : View.VISIBLE);
        llQuickLoginInner.setVisibility(isQuickLogin ? View.VISIBLE : View.GONE);
        llAccountLogin.setVisibility(isQuickLogin ? View.GONE : View.VISIBLE);
        llAgreement.setVisibility(isQuickLogin ? View.VISIBLE : View.GONE);
        rlGetVerifycode.setVisibility(isQuickLogin ? View.VISIBLE : View.GONE);
        rlGetVerifycodeTwo.setVisibility(isQuickLogin ? View.GONE : View.VISIBLE);
    }

    /**
     * 校验快捷登录
     */
    private void verifyQuickEmpty() {
        String internationalNumber = tvInternationalNumber.getText().toString();
        String etNumber = etPhoneNumber.getText().toString();
        // An empty number stops here with a toast, whatever the country code.
        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showCenterShort("请输入您的手机号码！");
            return;
        }

        //区号为+86时 限制长度为11位
        String chineseCode = "+86";
        // Length and format checks apply only when the shown code contains "+86"; any other code
        // goes straight to the permission request. For example, "+86" with the 10-digit
        // "1380013800" stops with the too-short toast.
        if (internationalNumber.contains(chineseCode)) {
            if (etNumber.trim().length() < 11) {
                ToastUtil.showCenterShort("手机号码不能小于11位！");
                return;
            }
            // An 11+ digit number that fails RegexUtils.isMobileNO shows the error row and gives
            // one 100 ms vibration (repeat index -1 means no repeat). A passing number hides the
            // row again.
            llError.setVisibility(RegexUtils.isMobileNO(etNumber) ? View.GONE : View.VISIBLE);
            if (!RegexUtils.isMobileNO(etNumber)) {
                vibrator.vibrate(new long[]{0, 100, 0, 0}, -1);
                return;
            }
        }

        // Navigation to the verification screen happens in the permission observer, not here.
        requestPermission();
    }


    /**
     * 校验账号登录
     */
    private void verifyAccountEmpty() {
        String etNumber = etAccount.getText().toString();
        String etPassw = etPassword.getText().toString();

        if (TextUtils.isEmpty(etNumber)) {
            ToastUtil.showCenterShort("请输入手机号！");
            return;
        }
        if (TextUtils.isEmpty(etPassw)) {
            ToastUtil.showCenterShort("请输入登录密码！");
            return;
        }

        // The 11-digit check and type 6 apply only when loginType is 1. In account mode (loginType
        // 2) shorter accounts pass and type 5 is sent.
        if (loginType == 1 && etNumber.trim().length() < 11) {
            ToastUtil.showCenterShort("手机号码不能小于11位！");
            return;
        }
        int userType = 5; // 类型 5.用户名密码登录 6.用户名短信登录

        if (loginType == 1) {
            userType = 6;
        }
        if (loginType == 2) {
            userType = 5;
        }
        login(userType, etNumber, etPassw);
    }

    /**
     * 登录
     *
     * @param userType 登录类型 3 QQ登录，4 微博登录，5 账号密码登录，6 短信登录
     * @param number   手机号码或第三方access_token
     * @param mPassw   密码
     */
    private void login(int userType, String number, String mPassw) {
        // Clearing first keeps keys from an earlier attempt, such as "password", out of this
        // request.
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }

        paramsQuick.put("type", String.valueOf(userType));
        paramsQuick.put("user", number);
        // Only type 5 caches the number and password and sends the password. Other types send just
        // type and user; for example, a QQ login sends {"type":"3","user":token}.
        if (userType == 5) { // 账户登录 加入密码
            CacheDataUtil.setPhone(number);
            paramsQuick.put("password", mPassw);
            CacheDataUtil.savePassword(mPassw);
        } else { // 其他登录 剔除密码
            paramsQuick.remove("password");
        }

        // The result comes back through onGetLoginSuccessResult.
        mPresenter.userLogin(paramsQuick);
    }

    @Override
    public void onBackPressed() {
        // When opened with isClearTask, back starts MainActivity before finishing; otherwise it
        // only finishes.
        if (isClearTask) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    private void requestPermission() {

        // Whatever the grant result, onNext opens VerifyPhoneNumberActivity with the number and
        // country code as they read at that moment.
        rxPermissions.request(Manifest.permission.READ_SMS)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        String internationalNumber = tvInternationalNumber.getText().toString();
                        String etNumber = etPhoneNumber.getText().toString();

                        Intent intent = new Intent(LoginActivity.this, VerifyPhoneNumberActivity.class);
                        intent.putExtra("phoneNumber", etNumber);
                        intent.putExtra("countryCode", internationalNumber);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result is forwarded to UMShareAPI, which completes the QQ and Weibo login
            // callbacks. A failure there is logged and does not stop the country-code handling
            // below.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            Log.e("QQ", "onActivityResult e:" + e.getMessage());
        }
        // Only request 5 with RESULT_OK carries a CountryCodeBean. The buffer is cleared and
        // rebuilt, so a code of 44 displays "+44".
        if ((requestCode == 5) && (resultCode == RESULT_OK)) {
            CountryCodeBean codeBean = data.getParcelableExtra("codeBean");
            StringUtil.clearString(sbCountryCode);
            sbCountryCode.append("+").append(codeBean.getCode());
            tvInternationalNumber.setText(sbCountryCode.toString());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any vibration still running from a failed number check.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onUserInfoResult(UserInfoBean userInfo) {
        // A null user leaves the screen open. Otherwise the id, login history and avatar are
        // cached, and the screen finishes, routing to "/global/main" first when isClearTask is
        // set.
        if (userInfo != null) {
            Content.userId = userInfo.getId();
            CacheDataUtil.setUserId(userInfo.getId());
            CacheDataUtil.setLoginAtCar(userInfo.loginOsHistory);
            CacheDataUtil.setHeadPortraitUrl(userInfo.getAvatar());
            if (isClearTask) {
                Router.build("/global/main").navigation(this);
            }
            finish();
        }
    }

    @Override
    public void onGetLoginSuccessResult(TokenInfo tokenInfo) {
        if (tokenInfo != null) {
            // The token is stored with a "Bearer " prefix. Clearing isFirst makes initViews open
            // account mode on the next visit, and the user-info request that follows leads to
            // onUserInfoResult, which closes the screen.
            Content.token = "Bearer " + tokenInfo.accessToken;
            CacheDataUtil.setIsFirst(false);
            LocalData.refreshTokenInfo(tokenInfo, true);
            CacheDataUtil.setIsPassword(true);
            userInfoByTokenPresenter.getUserInfo();
        } else {
            LogUtils.d("onGetLoginSuccessResult--登陆失败--");
        }
    }

    @Override
    public void onCityResult(String data) {
        LogUtils.e("");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every finger-down, the keyboard is hidden if the focused view is an EditText and the
        // touch lies outside it. The event always goes on to super, so taps still reach their
        // views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch coordinates with the field's position in the window. For example, a
        // field at left 40, top 300, sized 600x120 spans x 40..640 and y 300..420, so a touch at y
        // 450 returns true. A touch on the edge itself counts as inside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() < left || event.getX() > right || event.getY() < top
                    || event.getY() > bottom) {
                // 点击位置在EditText之外
                return true;
            } else {
                return false;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
