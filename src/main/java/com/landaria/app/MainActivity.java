/*
 * Hosts the app's four-tab main screen and the startup work tied to it. Tab clicks, onResume and
 * onNewIntent all go through initFragment, which adds each tab fragment to one container the first
 * time and afterwards only hides and shows them, while setImageAnimations keeps the bottom bar's
 * text colours, highlight bars and frame animations in step. At startup it checks the app and
 * car-platform versions, shows the privacy dialogs, and starts the Baidu location client from the
 * dialog's agree path or after location permission is granted. Each location fix is written into
 * the shared Config singleton and then sent to the city presenter, whose result onCityInfoResult
 * compares with cached city ids to post change events and a coupon request.
 */
package com.landaria.app;

import com.landaria.core.net.ApiServiceFactory;
import net.welrolor.BizMsg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.landaria.app.config.Config;
import com.landaria.app.destination.upgrade.VersionUpgradeDialog;
import com.landaria.app.homepage.contract.CityInfoByLatLonContract;
import com.landaria.app.homepage.contract.RequestCouponContract;
import com.landaria.app.homepage.event.CityChangeEvent;
import com.landaria.app.homepage.event.LocationChangeEvent;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.homepage.model.NetVersion;
import com.landaria.app.homepage.presenter.CityInfoByLatLonPresenter;
import com.landaria.app.homepage.presenter.CouponRequestPresenter;
import com.landaria.app.homepage.view.HomePageFragment;
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.map.contract.MapExploreTheSurroundingContract;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.model.Gps;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.map.model.SimpleLatLng;
import com.landaria.app.map.prsenter.MapExploreTheSurroundingsPresenter;
import com.landaria.app.message.event.RefreshMessageEvent;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.app.mine.view.fragment.UserFragment;
import com.landaria.app.onlinemall.view.fragment.OnlineMallFragment;
import com.landaria.app.privacy.WebViewActivity;
import com.landaria.app.tools.ToolFragment;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.GpsUtil;
import com.landaria.app.util.LocationUtil;
import com.landaria.app.util.MapUtils;
import com.landaria.app.util.MemoryJniData;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.RsaHelper;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.MainActivityInterface;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.fetch.BasicFetcher;
import com.landaria.core.mvp.view.BaseMVPActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 描述：APP首页
 */
public class MainActivity extends BaseMVPActivity implements View.OnClickListener, MainActivityInterface,
        CityInfoByLatLonContract.View, RequestCouponContract.View, MapExploreTheSurroundingContract.View {

    /**
     * The four tab fragments stay null until their tab is first shown; hideFragment and
     * initFragment treat null as "never added to the container".
     */
    HomePageFragment homePageFragment;
    OnlineMallFragment mallFragment;
    ToolFragment toolFragment;
    UserFragment userFragment;
    /**
     * Fragment last chosen by initFragment; onBackPressed checks it to decide whether the mall
     * WebView should handle back first.
     */
    private Fragment mCurrentFragment;
    /**
     * Index of the tab on screen: 0 home, 1 tool, 2 mall, 3 user. The starting value -1 means no
     * tab yet, which makes the first initFragment call skip slide animations and lets onResume
     * fall back to the home tab.
     */
    private int showFragment = -1;

    RadioButton rbDestination;
    RadioButton rbMall;
    RadioButton rbTool;
    RadioButton rbUser;
    /**
     * Highlight bars and icons for each tab, in the same order as the tab indices; initView casts
     * each icon's background to AnimationDrawable.
     */
    RelativeLayout destinationBar;
    RelativeLayout toolBar;
    RelativeLayout mallBar;
    RelativeLayout userBar;
    ImageView destinationIcon;
    ImageView toolIcon;
    ImageView mallIcon;
    ImageView userIcon;

    private PublicMessagePresenter mMsgPresenter;//消息

    /**
     * Frame animations taken from the icon backgrounds; setImageAnimations stops all four and
     * starts only the selected tab's one.
     */
    AnimationDrawable destinationAnim;
    AnimationDrawable toolAnim;
    AnimationDrawable mallAnim;
    AnimationDrawable userAnim;
    /**
     * Filled in initViews from HttpService only if it is still null at that point.
     */
    protected HttpInterface httpInterface;

    // 城市定位
    private CityInfoByLatLonPresenter cityInfoPresenter = new CityInfoByLatLonPresenter();
    // 优惠券
    private CouponRequestPresenter couponRequestPresenter = new CouponRequestPresenter();
    // 所有POI分类数据列表
    private MapExploreTheSurroundingsPresenter surroundingsPresenter = new MapExploreTheSurroundingsPresenter();
    // 定位
    private LocationClient mLocationClient = null;
    // 优惠券请求参数
    private Map<String,Object> couponParamMap = new HashMap<>();
    private static final String TAG = "MainActivity----";

    /**
     * Holds the int extra "type" from the launching or newest intent; in onNewIntent a value of 1
     * opens the user tab.
     */
    private int type;

    /**
     * Time in milliseconds of the back press that last showed the exit toast; goBack measures its
     * two-second window from here.
     */
    private long pressTime = 0;

    // APP版本升级提示框
    private VersionUpgradeDialog mVersionDialog;
    // 车机最新版本
    private NetVersion mCarVersion;
    /**
     * Returns the car-platform version set by checkCarPlatformVersion; it is null until that
     * request succeeds.
     */
    public NetVersion getCarVersion() {
        return mCarVersion;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // 消息初始化数据
        mMsgPresenter = new PublicMessagePresenter();
        // Presenters are registered through addPresenter before any of their requests are made in
        // the later lifecycle steps.
        addPresenter(mMsgPresenter);
        addPresenter(cityInfoPresenter);
        addPresenter(couponRequestPresenter);
        addPresenter(surroundingsPresenter);

        // Built with the application context and given its listener before LocationUtil configures
        // it; start() is only called from the privacy agree path and the permission result, and
        // each received fix stops the client again.
        mLocationClient = new LocationClient(MyApplication.mContext);
        //声明定位监听
        MyLocationListener  myListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //百度定位初始化
        LocationUtil.initHalfHourlyLocation(mLocationClient);

        // Runs once per initData call and only writes a log line.
        initJniTest();
    }

    /**
     * 测试RSA加密结果
     */
    private void initJniTest() {
        // Logs at error level the output of RsaHelper.encryptRSAToString for a fixed sample string
        // and the value from MemoryJniData.retrieveSocrates(); the result is not used anywhere
        // else.
        Log.e("JNI", "init jni test:" + RsaHelper.encryptRSAToString("111222333", MemoryJniData.retrieveSocrates()));
    }

    @Override
    protected void initViews() {
        // The base title bar is hidden because this screen draws its own tabs; finishing
        // LoginActivity stops back navigation from returning to the login screen.
        getTitleBar().setVisibility(View.GONE);
        ActivityUtils.finishActivity(LoginActivity.class);
        // 校验最近一次启动是否为升级之后的第一次启动
        CacheDataUtil.validateLastRunningVersion();
        // 检查App更新
        checkServerVersion();
        // Version checks above use their own HttpInterface instances, so this field is only needed
        // by other callers of httpInterface.
        if (httpInterface == null) {
            HttpService service = new HttpService(this);
            httpInterface = service.getHttpInterface();
        }
        initView();
        // Shows the home tab at once, so by the time onResume runs showFragment is already 0 and
        // its initFragment call returns early after refreshing the tab highlight.
        initFragment(0);
        type = getIntent().getIntExtra("type", 0);
        rbDestination.setChecked(true);
        setNavigationBarColo();
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // 定位GPS
        checkGps();
        // POI分类列表数据同步
        surroundingsPresenter.getClassificationListData();
        // 获取未读消息
        getUnreadMessages();
        // 展示隐私政策弹窗
        if (!CacheDataUtil.getPrivacyData()) {
            new Handler().postDelayed(() -> showPopView(), 1000);
        }
    }

    /**
     * 检查APP版本
     */
    private void checkServerVersion() {
        // The version request runs on an IO thread and its result is delivered on the main thread,
        // and the fetcher is bound to this activity, so the upgrade dialog is created on the UI
        // thread.
        final HttpInterface httpInterface = ApiServiceFactory.getInstance().create("https://app1.travelmate.example/gkiwi/osvc/v2.2/", HttpInterface.class);
        final Flowable<NetVersion> call = httpInterface.checkVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                Constant.Message.getYbbPlatform());
        BasicFetcher<NetVersion> fetcher = new BasicFetcher<>(call);
        fetcher.bindTo(this);
        fetcher.subscribeOnIo();
        fetcher.observeOnMain();
        fetcher.onSuccess(netVersion -> {
            // A null response shows nothing; otherwise VersionUpgradeDialog.process decides from
            // the returned NetVersion what to display.
            if (netVersion != null) {
                mVersionDialog = new VersionUpgradeDialog(this);
                mVersionDialog.process(netVersion);
            }
        });
        fetcher.fetch();

        // The car-platform check is fired right after the app check without waiting for it, so
        // both requests are in flight together.
        checkCarPlatformVersion();
    }

    /**检查车机平台版本*/
    public void checkCarPlatformVersion() {
        final HttpInterface httpInterface = ApiServiceFactory.getInstance().create("https://app1.travelmate.example/gkiwi/osvc/v2.2/", HttpInterface.class);
        // Unlike the app check, this sends the fixed version string "0.0.1" with the car platform
        // id instead of the installed app version.
        final Flowable<NetVersion> call = httpInterface.checkVersion("0.0.1", Constant.Message.getCarPlatform());
        BasicFetcher<NetVersion> fetcher = new BasicFetcher<>(call);
        fetcher.bindTo(this);
        fetcher.subscribeOnIo();
        fetcher.observeOnMain();
        // The response is only stored for getCarVersion; no dialog is shown for it.
        fetcher.onSuccess(netVersion -> mCarVersion = netVersion);
        fetcher.fetch();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // type is read from the intent passed here, and a value of 1 switches to the user tab.
        type = intent.getIntExtra("type", 0);
        if(1==type) {
            initFragment(3);
        }
    }

    private void initView() {
        rbDestination = findViewById(R.id.rb_destination);
        rbDestination.setOnClickListener(this);
        rbTool = findViewById(R.id.rb_tool);
        rbTool.setOnClickListener(this);
        rbMall = findViewById(R.id.rb_mall);
        rbMall.setOnClickListener(this);
        rbUser = findViewById(R.id.rb_user);
        rbUser.setOnClickListener(this);
        destinationBar = findViewById(R.id.r1);
        toolBar = findViewById(R.id.r2);
        mallBar = findViewById(R.id.r3);
        userBar = findViewById(R.id.r4);
        destinationIcon = findViewById(R.id.im1);
        toolIcon = findViewById(R.id.im2);
        mallIcon = findViewById(R.id.im3);
        userIcon = findViewById(R.id.im4);
        // These casts throw ClassCastException if the layout gives an icon a background that is
        // not an AnimationDrawable.
        destinationAnim = (AnimationDrawable)destinationIcon.getBackground();
        toolAnim = (AnimationDrawable)toolIcon.getBackground();
        mallAnim = (AnimationDrawable)mallIcon.getBackground();
        userAnim = (AnimationDrawable)userIcon.getBackground();
    }

    @Override
    public void onClick(View view) {
        // Maps each tab button to its index; the tool button is 1 and the mall button 2, matching
        // the order of the bars and icons.
        switch (view.getId()) {
            case R.id.rb_destination:
                initFragment(0);
                break;
            case R.id.rb_tool:
                initFragment(1);
                break;
            case R.id.rb_mall:
                initFragment(2);
                break;
            case R.id.rb_user:
                initFragment(3);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the visible tab in one fragment transaction: it hides every fragment already
     * created, then adds the chosen one on its first visit or shows it on later visits, and
     * records it in mCurrentFragment.
     */
    private void initFragment(int which) {
        // Runs before the early return so that a repeated call for the same tab, such as from
        // onResume, still restarts that tab's highlight animation.
        setImageAnimations(which);
        int oldFragment = showFragment;
        if (showFragment == which) {
            return;
        }
        showFragment = which;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Direction follows the tab order: moving from tab 2 to tab 0 has old 2 greater than new
        // 0, so content slides in from the left; moving from 0 to 3 slides in from the right.
        if (oldFragment!=-1) {
            if (oldFragment>showFragment) {
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_left_out);
            }

        }
        // Hiding all tabs before adding or showing the target keeps exactly one tab fragment
        // visible after the commit.
        hideFragment(transaction);
        switch (which) {
            case 0:
                if (homePageFragment == null) {
                    // The home fragment is handed this activity, which it can use through
                    // MainActivityInterface.
                    homePageFragment = HomePageFragment.newInstance(this);
                    transaction.add(R.id.fl_main, homePageFragment);
                } else {
                    transaction.show(homePageFragment);
                }
                mCurrentFragment = homePageFragment;
                break;
            case 1:
                if (toolFragment == null) {
                    toolFragment = new ToolFragment();
                    transaction.add(R.id.fl_main, toolFragment);
                } else {
                    transaction.show(toolFragment);
                }
                mCurrentFragment = toolFragment;
                break;
            case 2:
                if (mallFragment == null) {
                    mallFragment = OnlineMallFragment.newInstance();
                    transaction.add(R.id.fl_main, mallFragment);
                } else {
                    transaction.show(mallFragment);
                }
                mCurrentFragment = mallFragment;
                break;
            case 3:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    transaction.add(R.id.fl_main, userFragment);
                } else {
                    transaction.show(userFragment);
                }
                mCurrentFragment = userFragment;

                break;
        }

        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // If no tab was chosen yet, resuming falls back to the home tab; otherwise it re-applies
        // the current tab, which only refreshes the bottom bar.
        if (showFragment==-1) {
            showFragment=0;
        }
        initFragment(showFragment);
    }

    /**
     * 展示隐私政策（方式一）
     */
    private void showPopView() {
        // First privacy dialog; outside touches do not close it, disagree leads to the second
        // dialog and that dialog's agree returns here, so the user loops until agreeing or leaving
        // the app.
        SimpleDialog mDialog = SimpleDialog.Builder.newBuilder(this)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutResID(R.layout.pop_privacy_one)
                .animation(R.anim.slide_right_in, R.anim.slide_right_out)
                .gravity(Gravity.CENTER)
                .cancelOnTouchOutside(false)
                .setFullScreen(true)
                .build();
        mDialog.show();
        TextView privacyDetailOne = mDialog.getView().findViewById(R.id.privacy_detail_one);
        TextView privacyDetailTwo = mDialog.getView().findViewById(R.id.privacy_detail_two);
        RelativeLayout rlPrivacyDisagree = mDialog.getView().findViewById(R.id.rl_privacy_disagree);
        RelativeLayout rlPrivacyAgree = mDialog.getView().findViewById(R.id.rl_privacy_agree);
        rlPrivacyDisagree.setOnClickListener(v -> {
            mDialog.dismiss();
            showNextPop();
        });
        rlPrivacyAgree.setOnClickListener(v -> {
            mDialog.dismiss();
            // Saving true here is what stops onFinishInit from showing the privacy dialog on later
            // launches.
            CacheDataUtil.savePrivacyData(true);
            // On newer Android versions location starts only after the runtime permission result;
            // on older ones the client is started directly.
            if (Utils.isGreaterThanSix()) {
                // 高于Android 6.0 版本动态申请定位权限以及权限返回处理
                requestPermission();
            } else {
                // 注册之后GPS定位开始
                mLocationClient.start();
            }
        });
        // Both detail links open WebViewActivity with "title" and "url" extras for the service
        // agreement or the privacy policy page.
        privacyDetailOne.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "旅途通服务协议");
            intent.putExtra("url", "https://app.travelmate.example/mobile/web/templates/policyAndAgreement/serviceAgreement.html");
            startActivity(intent);
        });
        privacyDetailTwo.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "https://app.travelmate.example/mobile/web/templates/policyAndAgreement/privacyPolicy.html");
            startActivity(intent);
        });
    }

    /**
     * 展示隐私政策（方式二）
     */
    private void showNextPop() {
        SimpleDialog mDialog = SimpleDialog.Builder.newBuilder(this)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutResID(R.layout.pop_privacy_two)
                .animation(R.anim.slide_right_in, R.anim.slide_right_out)
                .gravity(Gravity.CENTER)
                .cancelOnTouchOutside(false)
                .setFullScreen(true)
                .build();
        mDialog.show();
        RelativeLayout rlPrivacyNewDisagree = mDialog.getView().findViewById(R.id.rl_privacy_disagree);
        RelativeLayout rlPrivacyNewAgree = mDialog.getView().findViewById(R.id.rl_privacy_agree);
        // Declining again exits the app: LoginActivity is finished, then this activity, then every
        // activity tracked by AppManager.
        rlPrivacyNewDisagree.setOnClickListener(view -> {
            // 退出APP
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }
            ActivityUtils.finishActivity(LoginActivity.class);
            finish();
            AppManager.getAppManager().finishAllActivity();
        });
        // Agreeing in the second dialog does not save consent; it reopens the first dialog, whose
        // agree button saves it.
        rlPrivacyNewAgree.setOnClickListener(view -> {
            mDialog.dismiss();
            showPopView();
        });
        TextView privacyDetailOne = mDialog.getView().findViewById(R.id.privacy_detail_one);
        TextView privacyDetailTwo = mDialog.getView().findViewById(R.id.privacy_detail_two);
        privacyDetailOne.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "旅途通服务协议");
            intent.putExtra("url", "https://app.travelmate.example/mobile/web/templates/policyAndAgreement/serviceAgreement.html");
            startActivity(intent);
        });
        privacyDetailTwo.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "https://app.travelmate.example/mobile/web/templates/policyAndAgreement/privacyPolicy.html");
            startActivity(intent);
        });
    }

    /**
     * Fragments still null were never added, so they are skipped rather than hidden.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (mallFragment != null) {
            transaction.hide(mallFragment);
        }
        if (toolFragment != null) {
            transaction.hide(toolFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
    }

    /**
     * Resets all four tabs to grey text, hidden bar and stopped animation, then highlights only
     * the given index; any index outside 0 to 3 leaves every tab unhighlighted.
     */
    public void setImageAnimations(int position) {
        ViewHelper.setTextColor(rbDestination, R.color.color_82858a);
        ViewHelper.setTextColor(rbTool,R.color.color_82858a);
        ViewHelper.setTextColor(rbMall,R.color.color_82858a);
        ViewHelper.setTextColor(rbUser,R.color.color_82858a);

        destinationBar.setVisibility(View.INVISIBLE);
        toolBar.setVisibility(View.INVISIBLE);
        mallBar.setVisibility(View.INVISIBLE);
        userBar.setVisibility(View.INVISIBLE);

        destinationAnim.stop();
        toolAnim.stop();
        mallAnim.stop();
        userAnim.stop();

        switch (position) {
            case 0:
                ViewHelper.setTextColor(rbDestination,R.color.colorBlack);
                destinationBar.setVisibility(View.VISIBLE);
                destinationAnim.start();
                break;
            case 1:
                ViewHelper.setTextColor(rbTool,R.color.colorBlack);
                toolBar.setVisibility(View.VISIBLE);
                toolAnim.start();
                break;
            case 2:
                ViewHelper.setTextColor(rbMall,R.color.colorBlack);
                mallBar.setVisibility(View.VISIBLE);
                mallAnim.start();
                break;
            case 3:
                ViewHelper.setTextColor(rbUser,R.color.colorBlack);
                userBar.setVisibility(View.VISIBLE);
                userAnim.start();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 商城页的WebView可以回退时先回退网页
        if(mCurrentFragment instanceof OnlineMallFragment){
            // On the mall tab a back press first steps back in the WebView history; once no
            // history is left after that step the top back button is hidden, and a press with no
            // history falls through to goBack.
            if(((OnlineMallFragment) mCurrentFragment).getWebView() != null) {
                if (((OnlineMallFragment) mCurrentFragment).getWebView().canGoBack()) {
                    ((OnlineMallFragment) mCurrentFragment).getWebView().goBack();
                    if (!((OnlineMallFragment) mCurrentFragment).getWebView().canGoBack()) { // 无法再回退时隐藏顶部返回按钮
                        ((OnlineMallFragment) mCurrentFragment).hideTopBackBtn();
                    }
                } else {
                    goBack();
                }
            }
        }else {
            goBack();
        }
    }
    /**
     * Two back presses within 2000 ms exit: with pressTime at 10000, a press at 13000 gives 3000,
     * so the toast shows and pressTime becomes 13000; a press at 14500 gives 1500 and the app
     * closes.
     */
    private void goBack() {
        long oneTime = System.currentTimeMillis();
        if (oneTime - pressTime > 2000) {
            ToastUtils.show("再按一次退出旅途通！");
            pressTime = oneTime;
        } else {
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }
            ActivityUtils.finishActivity(LoginActivity.class);
            finish();
            AppManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * rxPermissions comes from the base activity; it emits true only when every requested
     * permission is granted, and only then is the location client started.
     */
    private void requestPermission() {
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onNext(Boolean persion) {
                        if (Boolean.FALSE.equals(persion)) {// 上海定位
                            // When permission is refused the location client is not started, so no
                            // fix reaches MyLocationListener from this path.
                            ToastUtil.showCenterShort("拒绝定位权限后默认定位到上海！");
                        } else {
                            // 注册之后GPS定位开始
                            mLocationClient.start();
                        }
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

    private void setNavigationBarColo() {
        Window window = getWindow();
        // Colours the system navigation bar with the app's navigation bar colour resource.
        window.setNavigationBarColor(ResourceUtil.getColor(R.color.colorNavigationBarColor));
    }
    /**
     * 第三方登录回调监听
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so third-party login and share flows get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API for this activity and stops location updates so the client no
        // longer reports to this activity's listener.
        UMShareAPI.get(this).release();
        mLocationClient.stop();
    }

    @Override
    public void getCityName(String cityName) {
        // Shows the city name from the presenter as the text of the home tab button.
        rbDestination.setText(cityName);
    }

    // 获取未读消息
    public void getUnreadMessages() {
        // The null check covers calls made before initData has created the presenter.
        if (mMsgPresenter != null) {
            mMsgPresenter.getUnreadMessages();
        }
    }

    // 收到刷新事件后刷新未读消息数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(RefreshMessageEvent result) {
        // Runs on the main thread because of ThreadMode.MAIN, so the presenter is always called
        // from the UI thread here.
        getUnreadMessages();
        LogUtils.e(result.success);
    }

    /**
     * Receives fixes from the Baidu client and turns each into shared Config state and a city
     * lookup.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            LogUtils.d(TAG, "MyLocationListener--222---" + errorCode);
            LogUtils.d(TAG, "MyLocationListener--222---" + location.getCity());
            // A fix counts as successful when its location type equals either value in
            // Constant.Location.getLocationSuccess(); any other value is treated as failure.
            if (errorCode == Constant.Location.getLocationSuccess()[0] || errorCode == Constant.Location.getLocationSuccess()[1]) {
                //定位成功
                Config.Companion.getInstance().setPositioningSuccess(true);
                Config.Companion.getInstance().setBaiDuLatLng(new SimpleLatLng(location.getLatitude(), location.getLongitude()));
                // Per the case labels, 1 means a domestic fix and 0 a foreign one; any other value
                // leaves the previous isInForeign setting in place.
                int locationWhere = location.getLocationWhere();
                //获取定位结果来源
                switch (locationWhere){
                    case 1://国内定位
                        Config.Companion.getInstance().setInForeign(false);
                        break;
                    case 0://国外定位
                        Config.Companion.getInstance().setInForeign(true);
                        break;
                }
                // Foreign fixes are stored as returned, while domestic ones are converted from
                // BD09 to WGS84 by MapUtils; both the plain and the Ar latitude and longitude get
                // the same pair.
                if (Config.Companion.getInstance().isInForeign()) {
                    Config.Companion.getInstance().setLat(location.getLatitude());
                    Config.Companion.getInstance().setLon(location.getLongitude());
                    Config.Companion.getInstance().setArLat(location.getLatitude());
                    Config.Companion.getInstance().setArLon(location.getLongitude());
                } else {
                    Gps latLng = MapUtils.bd09ToGps84(location.getLatitude(), location.getLongitude());
                    Config.Companion.getInstance().setLat(latLng.getWgLat());
                    Config.Companion.getInstance().setLon(latLng.getWgLon());
                    Config.Companion.getInstance().setArLat(latLng.getWgLat());
                    Config.Companion.getInstance().setArLon(latLng.getWgLon());
                }
            } else {
                // On failure only the flag changes, so Lat and Lon keep their earlier values and
                // those are what the city lookup below receives.
                Config.Companion.getInstance().setPositioningSuccess(false);
            }
            // Stopping after every fix makes each start() call yield one location and one city
            // lookup.
            mLocationClient.stop();
            cityInfoPresenter.getCityInfoData(Config.Companion.getInstance().getLat(), Config.Companion.getInstance().getLon());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCityInfoResult(CityInfo cityInfo, int flag) {
        // Compares the looked-up city id with two cached ids: the home page's last city drives
        // CityChangeEvent, and the last located city drives the coupon request and
        // LocationChangeEvent.
        String locationLastCityId = CacheDataUtil.getLocationLastCityId();
        String homePageLastCityId = CacheDataUtil.getHomePageLastCityId();
        // An empty cached home page id posts nothing, so a city change event needs an earlier city
        // to compare with.
        if (!TextUtils.isEmpty(homePageLastCityId)) {
            if (!homePageLastCityId.equals(cityInfo.getId())) {
                EventBus.getDefault().post(new CityChangeEvent(cityInfo));
            } else {
                LogUtils.d(TAG, "onCityInfoResult--222-");
            }
        }
        // On a first run the cached location id is empty, so nothing is sent and the id is only
        // saved; if the saved id is A and the new city is B, a coupon request with country,
        // province and city is posted along with LocationChangeEvent.
        if (!TextUtils.isEmpty(locationLastCityId)) {
            if (!locationLastCityId.equals(cityInfo.getId())) {
                couponParamMap.put("country", cityInfo.getCountry());
                couponParamMap.put("province", cityInfo.getProvince());
                couponParamMap.put("city", cityInfo.getCity());
                couponRequestPresenter.postCouponRequest(couponParamMap);

                EventBus.getDefault().post(new LocationChangeEvent(cityInfo));
            }
        }
        // The new id is saved on every result, changed or not, so the next lookup compares against
        // this city.
        CacheDataUtil.saveLocationLastCityId(cityInfo.getId());
    }

    @Override
    public void onRequestCouponResult(String result) {
        LogUtils.d(TAG, "onRequestCouponResult---" + result);
    }

    @Override
    public void onClassificationListResult(List<? extends CategoryBean> categoryBeans) {
        // The received list is cast and changed in place: a "酒店" category is appended, then all
        // stored CategoryBean rows are deleted and replaced with the list.
        List<CategoryBean> categoryBeanList = (List<CategoryBean>) categoryBeans;
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setName("酒店");
        categoryBeanList.add(categoryBean);
        LitePal.deleteAll(CategoryBean.class);
        if (!categoryBeans.isEmpty()) {
            LitePal.saveAll(categoryBeanList);
        }
    }

    @Override
    public void onPOIDetailsListResult(List<POIWrappedData> poiDetailList) {
        // The remaining surroundings callbacks only log, since this screen only uses the category
        // list from that presenter.
        LogUtils.e();
    }

    @Override
    public void onWrappedPOIResult(POIWrappedData poiWrappedData, BizMsg bizMsg) {
        LogUtils.e();
    }

    @Override
    public void onSurroundingHotelResult(YbbHotelSearchWrappedData ybbHotelSearchWrappedData) {
        LogUtils.e();
    }

    /**
     * Shows a prompt only when GpsUtil reports location services off; the left button opens system
     * settings and the right button just closes the prompt.
     */
    private void checkGps() {
        LogUtils.d(TAG, "checkGps---000--");
        if (!GpsUtil.isOpen(this)) {
            LogUtils.d("checkGps---111--");
            SimpleAlertView.newInstance(this).cancelOnTouchOutside(true)
                    .disableBackPressed().content("打开\"定位服务\"来允许\"旅途通\"确定您的位置")
                    .leftText("设置")
                    .rightText("取消")
                    .rightTextColor(SimpleAlertView.COLOR_BLUE)
                    .leftTextColor(SimpleAlertView.COLOR_BLUE)
                    .leftClick(() -> leftClick())
                    .rightClick(() -> rightClick())
                    .show();
        }
    }

    private void rightClick() {
        // Only logs, leaving location services off.
        LogUtils.d("");
    }

    private void leftClick() {
        // Opens the system location settings with request code 0; onActivityResult only forwards
        // that result to UMShareAPI, so returning from settings does not start location by itself.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only logs; the tab state is refreshed by onResume, which follows a restart.
        LogUtils.d("onRestart----");
    }
}
