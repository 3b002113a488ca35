/*
 * Shows a startup screen that waits three seconds and then opens either the introduction or the
 * main screen. The route compares the installed version name with the last running version in the
 * cache. A newer install opens NavigationActivity; otherwise MainActivity opens. The same routing
 * method runs again when the location listener receives a city id, and the isNewVersionComing flag
 * lets only the first call open a screen. requestData, reached through the retry click, starts
 * location and either logs in anonymously or restores the cached token. Location results are
 * stored in Config and preferences and then used to look up the city id.
 */
package com.landaria.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.sina.helper.Base64;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.MainActivity;
import com.landaria.app.MyApplication;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.config.Config;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.beans.Version;
import com.landaria.app.login.beans.VersionInterface;
import com.landaria.app.map.model.Gps;
import com.landaria.app.map.model.SimpleLatLng;
import com.landaria.app.push.JPushHelper;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.LocationUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MapUtils;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.widget.ELoad;
import com.landaria.core.net.token.TokenInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * HTTP status that counts as success for the anonymous login; any other status is only logged.
     */
    private int successCode = 200;
    /**
     * Reused buffer for building the token string; it is emptied before each use.
     */
    private StringBuilder sbToken;

    /**
     * Starts false and is set by the first routing call, whichever trigger makes it.
     */
    private boolean isNewVersionComing;
    private LocationClient mLocationClient = null;
    /**
     * Created together with the activity so that initData can register it with the location
     * client.
     */
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * 匿名登陆相关
     */
    private Map<String, String> paramsQuick;

    /**
     * 版本更新相关
     */
    private Handler mDelayHandler = new Handler();


    /**
     * Restores the cached token first, but only for a logged-in user; otherwise Content.token
     * keeps whatever it already held. A positive compareTo result means the installed version
     * orders after the cached one, which selects the introduction; equal or older versions go to
     * MainActivity.
     */
    private void isNewVersionFirstStart() {
        if (CacheDataUtil.getIsLogin()) {
            Content.token = CacheDataUtil.getToken();
        }
        Version currVersion = new Version(AppUtils.getAppVersionName());
        Version lastRunningVersion = new Version(CacheDataUtil.getLastRunningVersion());

        if (currVersion.compareTo(lastRunningVersion) > 0) {
            if (!isNewVersionComing) {
                startActivity(new Intent(SplashActivity.this, NavigationActivity.class));
            }
            isNewVersionComing = true;
            // finish runs on every call, including the repeat one, so the splash closes no matter
            // which trigger arrives first.
            finish();
        } else {
            // This method is reached both from the timer and from getCityId. The flag, set on either
            // branch, stops a later call from opening the guide or MainActivity a second time.
            if (!isNewVersionComing) {
                start(MainActivity.class);
            }
            isNewVersionComing = true;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // 3000 ms delay before routing. onDestroy clears the handler, so the runnable does not
        // fire if the activity is closed earlier.
        mDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isNewVersionFirstStart();
            }
        }, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A null token removes everything posted to this handler, not only the routing runnable.
        mDelayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void requestData() {
        // Offline, only location starts; login and push tag refresh wait for a retry through
        // click.
        if ((NetWorkUtils.isConnected(SplashActivity.this))) {
            //判断版本大于6.0？
            if (Utils.isGreaterThanSix()) {
                getPermission();
            } else {
                // mLocationClient is created in initData, so requestData must not run before
                // initData.
                mLocationClient.start();
            }
            Content.userId = CacheDataUtil.getUserId();
            // Anonymous users refresh their push alias and tags in anonymous mode before
            // requesting a token; logged-in users reuse the cached token and refresh as logged in.
            if (!CacheDataUtil.getIsLogin()) {
                LogUtil.e("没有登录");
                JPushHelper.refreshAliasAndTagsOnAnonymity(true);
                anonymousLogin();
            } else {
                LogUtil.e("已经登录");
                Content.token = CacheDataUtil.getToken();
                JPushHelper.refreshAliasAndTagsAfterLogin(true);
            }
        } else {
            showEmptyView(2);
            mLocationClient.start();
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        paramsQuick = new HashMap<>();
        sbToken = new StringBuilder();
        mLocationClient = new LocationClient(MyApplication.mContext);
        mLocationClient.registerLocationListener(myListener);
        LocationUtil.initLocation(mLocationClient);
    }

    @Override
    protected void initView() {
        // Builds the load-state helper over rootView; requestData uses it to show the empty view
        // when there is no connection.
        helper = new ELoad.Builder(this, rootView).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        LogUtils.e("");
    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Retries only when stateType is 2 or 3; 2 is the value requestData passes to
        // showEmptyView when offline. Clicks in any other state do nothing.
        int stateType = this.stateType;
        if (stateType == 2 || stateType == 3) {
            requestData();
        }
    }

    @Override
    protected void initToolbar() {
        LogUtils.e("");
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("");
    }

    private void getPermission() {
    }


    /**
     * 匿名登录
     */
    private void anonymousLogin() {
        // Clearing the shared map before refilling keeps the body at exactly these three keys on
        // every retry.
        if (!paramsQuick.isEmpty()) {
            paramsQuick.clear();
        }
        paramsQuick.put("type", "1");
        // user and password both come from this one pseudo id; the password is computed from it on
        // each call and is not stored.
        String pseudo = Utils.getPseudo();
        paramsQuick.put("user", pseudo);
        LogUtil.e("匿名登录- getPseudo()- " + Utils.getPseudo());
        paramsQuick.put("password", new String(Base64.encode(Utils.sha(pseudo, "SHA-256").getBytes())));
        // Gson turns the map into a flat JSON object of three strings; because the map is a
        // HashMap, the key order in the body is not fixed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        Call<TokenInfo> call = httpInterface.userLogin("https://user-ext.example/buroak/token/login", body);
        call.enqueue(new Callback<TokenInfo>() {
            @Override
            public void onResponse(@NonNull Call<TokenInfo> call, @NonNull Response<TokenInfo> response) {
                LogUtil.e("匿名登录-onResponse   " + response.code());
                // Only 200 counts as success; any other status, including other 2xx codes, leaves
                // Content.token unchanged.
                if (response.code() == successCode) {
                    TokenInfo successBean = response.body();
                    sbToken.setLength(0);
                    // Content.token is stored in the form "Bearer " followed by the access token,
                    // and that same string is cached as the anonymous token.
                    Content.token = sbToken.append("Bearer ").append(successBean.accessToken).toString();
                    CacheDataUtil.saveAnonymousToken(Content.token);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenInfo> call, @NonNull Throwable t) {
                // Failures are only logged; nothing retries here, and the splash still routes when
                // the timer fires.
                LogUtil.e("登录-onFailure   " + t.toString());
            }
        });
    }

    /**
     * 定位相关监听
     */
    public class MyLocationListener extends BDAbstractLocationListener implements VersionInterface {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();
            LogUtils.d("MyLocationListener--222---" + errorCode);
            // Success means the location type equals either of the two codes from
            // Constant.Location.getLocationSuccess(); anything else marks positioning as failed
            // but still continues below.
            if (errorCode == Constant.Location.getLocationSuccess()[0] || errorCode == Constant.Location.getLocationSuccess()[1]) {//定位成功
                LogUtils.d("MyLocationListener--333---" + location.getLatitude());
                LogUtils.d("MyLocationListener--444---" + location.getLongitude());
                int where = location.getLocationWhere();
                // With no default branch, any other location-where value keeps the previous
                // inForeign setting.
                switch (where) {
                    case BDLocation.LOCATION_WHERE_IN_CN:
                        // 在国内
                        Config.Companion.getInstance().setInForeign(false);
                        break;
                    case BDLocation.LOCATION_WHERE_OUT_CN:
                        //在国外
                        Config.Companion.getInstance().setInForeign(true);
                        break;
                }
                Config.Companion.getInstance().setPositioningSuccess(true);
                Config.Companion.getInstance().setBaiDuLatLng(new SimpleLatLng(location.getLatitude(), location.getLongitude()));
                // Outside China the reported coordinates are stored unchanged; inside China they
                // are first converted from BD09 to WGS84 with MapUtils. Both the lat/lon pair and
                // the AR pair receive the same values.
                if (Config.Companion.getInstance().isInForeign()) {
                    Config.Companion.getInstance().setLat(location.getLatitude());
                    Config.Companion.getInstance().setLon(location.getLongitude());
                    Config.Companion.getInstance().setArLat(location.getLatitude());
                    Config.Companion.getInstance().setArLon(location.getLongitude());
                } else {
                    Gps wgPs = MapUtils.bd09ToGps84(location.getLatitude(), location.getLongitude());/**百度坐标转WGS84坐标**/
                    Config.Companion.getInstance().setLat(wgPs.getWgLat());
                    Config.Companion.getInstance().setLon(wgPs.getWgLon());
                    Config.Companion.getInstance().setArLat(wgPs.getWgLat());
                    Config.Companion.getInstance().setArLon(wgPs.getWgLon());
                }
            } else {//定位失败
                Config.Companion.getInstance().setPositioningSuccess(false);
            }
            // Runs on failure too, in which case the saved lat and lon are whatever Config already
            // held.
            SharedPreferencesUtils.setParam("lat", String.valueOf(Config.Companion.getInstance().getLat()));
            SharedPreferencesUtils.setParam("lon", String.valueOf(Config.Companion.getInstance().getLon()));
            // Stops after one result, so each start of the client gives a single fix.
            mLocationClient.stop();
            // Passes this listener as the callback; the answer comes back through getCityId, which
            // continues the routing.
            httpService.getLatLonCityID(this, Config.Companion.getInstance().getLat(), Config.Companion.getInstance().getLon());

        }

        @Override
        public void getVersionName(String versionName) {
            LogUtils.d("" + versionName);

        }

        @Override
        public void getVersionCode(int versionCode) {
            LogUtils.d("" + versionCode);
        }

        @Override
        public void getCityId(String cityId) {

            // A null city id falls back to a fixed default id, so routing still goes ahead.
            if (cityId == null) {
                Content.cityId = "areas.1019702";
            } else {
                Content.cityId = cityId;
            }
            // May run before or after the 3000 ms timer; whichever comes first opens the next
            // screen.
            isNewVersionFirstStart();

        }
    }

}
