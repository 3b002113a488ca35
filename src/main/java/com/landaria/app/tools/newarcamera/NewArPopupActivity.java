/*
 * Shows a detail popup for one point of interest: its image, name, up to two tags, sketch text,
 * comment score and collect state, plus a small map with route options. onCreate must fill poi
 * from the route extras before anything reads it. It then binds views and click handlers, sets up
 * the map and location client, registers one route-search listener, and fires driving, transit,
 * biking and walking searches from the stored origin to the poi. A tap on a mode button re-runs
 * only that mode's search, and the listener draws that result. A button reads the sketch aloud,
 * and its pause and resume state is kept in two flags that the lifecycle methods also consult.
 */
package com.landaria.app.tools.newarcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.iflytek.cloud.SpeechError;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.SetLoveInterface;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.arcamera.daohang.Location;
import com.landaria.app.tools.arcamera.daohang.NativeDialog;
import com.landaria.app.tools.newarcamera.contract.ArContract;
import com.landaria.app.tools.newarcamera.utils.HtmlUtils;
import com.landaria.app.tools.speech.utils.BikingRouteOverlay;
import com.landaria.app.tools.speech.utils.DrivingRouteOverlay;
import com.landaria.app.tools.speech.utils.TransitRouteOverlay;
import com.landaria.app.tools.speech.utils.WalkingRouteOverlay;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;
import com.landaria.app.util.view.Star;
import com.landaria.core.router.Router;

import java.text.DecimalFormat;

public class NewArPopupActivity extends Activity implements XunFeiSpeechInteface, ArContract.ArPoiCommentView, SetLoveInterface {
    /**
     * Log tag used by every log call here except the one in onCommentSuccess.
     */
    private final static String TAG = "CTAS_AR_LOCATION";
    /**
     * Set during Router.inject from the "data" extra. doData checks it for null, but changeSearch,
     * doNetData and several click handlers dereference it directly, so they assume the extra was
     * supplied.
     */
    public Pois poi;
    private ImageView iv_bottom_up, iv_car, iv_bus, iv_bike, iv_walk;
    private RoundedImageView iv_image;
    private TextView tv_tag_one, tv_name, tv_tag_two, tv_car, tv_bus, tv_bike, tv_walk;
    private LinearLayout ll_tag_container, ll_open, ll_car, ll_bus, ll_bike, ll_walk, ll_route, llTicket;
    private LinearLayout ll_bottom_up;
    private ScrollView scroll_view;
    private ImageView iv_downorup;
    private LinearLayout ll_navigation;
    private RelativeLayout rl_top_back;
    private ImageView im_top_collect;
    private TextView tv_container;
    private TextView tv_open;
    private TextView tv_score;
    private ScaleRatingBar star;
    private Star edit_star;
    // 底部导航相关的控件
    private XunFeiSpeek xunFeiSpeek;
    private ImageView iv_speech;
    /**
     * The mode codes only need to be distinct. The four travel modes are stored in mCurrentType.
     * ALL_TYPE and ALL_OTHER_TYPE are passed to changeSearch: ALL_TYPE runs all four searches, and
     * any other value runs only the search for mCurrentType.
     */
    private int WALK_TYPE = 1;
    private int CAR_TYPE = 2;
    private int BIKE_TYPE = 3;
    private int BUS_TYPE = 4;
    private int ALL_TYPE = 5;
    private int ALL_OTHER_TYPE = 6;
    /**
     * Counts non-null route results since the last ALL_TYPE fan-out. changeSearch resets it to 0,
     * and the fourth counted result triggers the automatic car selection.
     */
    private int type_count = 0;
    /**
     * ALL_TYPE means no mode is selected yet. While it holds, no result handler clears the map or
     * draws a route; each handler only writes its distance label.
     */
    private int mCurrentType = ALL_TYPE;
    /**
     * True when speech was paused by the speech button or by onPause, so the next play tap or
     * onResume resumes instead of restarting. end() and a resume clear it.
     */
    private boolean isSpeekStop;
    /**
     * True while the user wants playback. It is set on play and cleared on a user pause or when
     * reading ends. onResume only auto-resumes when this and isSpeekStop are both true, so a pause
     * the user chose survives leaving and returning.
     */
    private boolean isPauseReturnRead;
    private Handler mHandler = new Handler();
    /**
     * Assigned in onCreate after initListener. The collect handler only reads it at click time,
     * when it is already set.
     */
    HttpService httpService;
    //百度地图;
    MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Last location fix handled by MyLocationListener. It stays null until the first fix, and the
     * mode buttons only recenter the map when it is set.
     */
    private BDLocation mBdLocation;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;
    private RoutePlanSearch mSearch;
    /**
     * Route origin, first taken from Config and overwritten by each handled fix.
     * getOriginLat/getOriginLon return these, so a search fired before any fix starts from the
     * configured point.
     */
    private double ar_lat = Config.Companion.getInstance().getArLat();
    private double ar_lon = Config.Companion.getInstance().getArLon();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. poi must be injected before doData, doNetData and changeSearch read
        // it; views must be found before listeners are attached; and mBaiduMap and mSearch must
        // exist before changeSearch fires searches whose results draw on the map.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_ar_detail);
        // Must run before every later step in onCreate that reads poi.
        Router.inject(this);
        mMapView = findViewById(R.id.bmapView);
        initView();
        initListener();
        //初始化地图相关
        doBaiduMap();
        // Creates mSearch and attaches the result listener, so it must precede changeSearch.
        doRouteType();
        // Initial fan-out of all four searches, using whatever origin ar_lat/ar_lon holds at this
        // moment.
        changeSearch(ALL_TYPE);
        //初始化科大讯飞
        xunFeiSpeek = new XunFeiSpeek(this, null, this);
        httpService = new HttpService(this);
        doData();
        doNetData();
    }

    /**
     * Requests the poi's comment statistics and passes this activity as the ArPoiCommentView,
     * whose callbacks here are onCommentSuccess and error.
     */
    private void doNetData() {
        HttpService httpService = new HttpService(this);
        httpService.getPoiComment(this, poi.getId());
    }

    /**
     * Fills the header views from poi. With a null poi it does nothing, and the layout keeps its
     * defaults.
     */
    private void doData() {
        //页面的赋值
        if (poi != null) {
            // The image URL is Content.picPath concatenated with the picture path, loaded with a
            // 1000 ms cross-fade. Loading through the application context means the request is not
            // bound to this activity's lifecycle.
            DrawableTypeRequest<String> requestBuilder = Glide.with(getApplicationContext()).load(Content.picPath + poi.getPicture());
            requestBuilder.crossFade(1000);
            requestBuilder.into(iv_image);
            Log.d(TAG, "imageurl =" + Content.picPath + poi.getPicture());
            // String concatenation turns a null name into the text "null" instead of throwing.
            tv_name.setText("" + (poi.getName()));
            // Tag cases: a null or empty list hides the whole container. One tag shows the first
            // label and makes the second invisible, keeping its space. Two or more show only the
            // first two; for example, with three tags, indexes 0 and 1 are shown and index 2 is
            // ignored.
            if (poi.getTags() != null && poi.getTags().size() > 0) {
                ll_tag_container.setVisibility(View.VISIBLE);
                if (poi.getTags().size() >= 2) {
                    tv_tag_one.setVisibility(View.VISIBLE);
                    tv_tag_two.setVisibility(View.VISIBLE);
                    tv_tag_one.setText("" + (poi.getTags().get(0).getName()));
                    tv_tag_two.setText("" + (poi.getTags().get(1).getName()));
                }
                if (poi.getTags().size() == 1) {
                    tv_tag_one.setVisibility(View.VISIBLE);
                    tv_tag_two.setVisibility(View.INVISIBLE);
                    tv_tag_one.setText("" + (poi.getTags().get(0).getName()));
                }
            } else {
                ll_tag_container.setVisibility(View.INVISIBLE);
            }
            // Starts collapsed at three lines, which matches ll_open's initial tag of true.
            tv_container.setMaxLines(3);
            // isNull swaps in placeholder text for a missing or blank sketch, and Html.fromHtml
            // renders any markup in it.
            tv_container.setText(Html.fromHtml(isNull(poi.getSketch())));
            // The ticket row appears only when the checked id is not blank per
            // CStringUtils.isBlank. INVISIBLE keeps its space in the layout.
            if (CStringUtils.isBlank(poi.getTuniuPoiId())) {
                llTicket.setVisibility(View.INVISIBLE);
            } else {
                llTicket.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a fixed placeholder for null or whitespace-only input, and otherwise the input
     * unchanged and untrimmed. For example, "  " gives the placeholder, while " a " is returned as
     * " a ".
     */
    public String isNull(String one) {
        if (one == null) {
            return "暂无数据";
        } else {
            if ("".equals(one.trim())) {
                return "暂无数据";
            } else {
                return one;
            }
        }
    }

    /**
     * Binds every widget field. It must run after setContentView and before initListener and
     * doData, which use these references.
     */
    private void initView() {
        llTicket = findViewById(R.id.ll_ticket);
        ll_bottom_up = findViewById(R.id.ll_bottom_up);
        iv_downorup = findViewById(R.id.iv_downorup);
        scroll_view = findViewById(R.id.scroll_view);
        iv_bottom_up = findViewById(R.id.iv_bottom_up);
        tv_car = findViewById(R.id.tv_car);
        tv_bus = findViewById(R.id.tv_bus);
        tv_bike = findViewById(R.id.tv_bike);
        tv_walk = findViewById(R.id.tv_walk);
        ll_car = findViewById(R.id.ll_car);
        ll_bus = findViewById(R.id.ll_bus);
        ll_bike = findViewById(R.id.ll_bike);
        ll_walk = findViewById(R.id.ll_walk);
        iv_car = findViewById(R.id.iv_car);
        iv_bus = findViewById(R.id.iv_bus);
        iv_bike = findViewById(R.id.iv_bike);
        iv_walk = findViewById(R.id.iv_walk);
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
        tv_tag_one = findViewById(R.id.tv_tag_one);
        tv_tag_two = findViewById(R.id.tv_tag_two);
        ll_tag_container = findViewById(R.id.ll_tag_container);
        tv_container = findViewById(R.id.tv_container);
        ll_open = findViewById(R.id.ll_open);
        ll_route = findViewById(R.id.ll_route);
        tv_open = findViewById(R.id.tv_open);
        rl_top_back = findViewById(R.id.rl_top_back);
        //底部控件
        iv_speech = findViewById(R.id.iv_speech);
        edit_star = findViewById(R.id.edit_star);
        star = findViewById(R.id.star);
        tv_score = findViewById(R.id.tv_score);
        ll_navigation = findViewById(R.id.ll_navigation);
        im_top_collect = findViewById(R.id.im_top_collect);
    }

    private void initListener() {
        // Opens PoiDetailActivity for this poi under the "poiId" extra. It is ignored when poi is
        // null.
        llTicket.setOnClickListener(v -> {
            if (poi == null) {
                return;
            }
            //到详情
            Intent intent = new Intent(this, PoiDetailActivity.class);
            intent.putExtra("poiId", poi.getId());
            startActivity(intent);
        });
        // Performs the same collapse as ll_open's second branch. Resetting ll_open's tag to true
        // keeps the two controls in step, so the next ll_open tap expands again.
        ll_bottom_up.setOnClickListener(v -> {
            //设置为未展开的状态
            ll_open.setTag(true);
            ll_route.setVisibility(View.VISIBLE);
            mMapView.setVisibility(View.VISIBLE);
            tv_open.setText("展开");
            tv_container.setMaxLines(3);
            ll_navigation.setVisibility(View.VISIBLE);
            iv_bottom_up.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scroll_view.getLayoutParams();
            // The bottom-up bar is hidden in the collapsed state, so the scroll view's bottom
            // margin goes back to 0.
            params.bottomMargin = SizeUtils.dp2px(0.0F);
            iv_downorup.setImageResource(R.drawable.icon_ar_arrow_down);
        });
        //收藏按钮
        im_top_collect.setOnClickListener(v -> {
            // When logged in, the toggle request goes through the field httpService. Its outcome
            // comes back through success() or fail(), which update poi's collecting flag and the
            // icon. When logged out, the login screen opens instead.
            if (CacheDataUtil.getIsLogin()) {
                httpService.setIsLove(this, poi, 0, im_top_collect);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        //底部导航
        ll_navigation.setOnClickListener(v -> {
            //记录开始定位点的Baidu经纬度
            Location Baidu_start = new Location(getOriginLat(), getOriginLon());
            //记录终点的Baidu经纬度
            Location Baidu_end = new Location(poi.getBaiDuLatLng().latitude, poi.getBaiDuLatLng().longitude, poi.getName());
            // The start point is the current origin. The end point always uses poi.getBaiDuLatLng
            // with the poi's name, whichever branch changeSearch takes for its destination.
            new NativeDialog(v.getContext(), Baidu_start, Baidu_end).show();
        });
        // All four mode buttons follow the same steps. A repeat tap on the active mode is ignored.
        // Otherwise the handler sets mCurrentType, restyles the buttons, recenters on the last fix
        // if there is one, and runs only that mode's search, whose handler then clears the map and
        // draws the route. The automatic performClick from the fan-out also runs through this
        // handler.
        ll_car.setOnClickListener(v -> {
            //判断是否与什么一样
            if (mCurrentType == CAR_TYPE) {
                return;
            } else {
                mCurrentType = CAR_TYPE;
                changeTransState();
                //设置位置
                if (mBdLocation != null) {
                    setLocation(mBdLocation);
                }
                // Any value other than ALL_TYPE makes changeSearch pick its search from
                // mCurrentType, which was just set.
                changeSearch(ALL_OTHER_TYPE);
            }
        });
        // Transit mode, handled like the car button above.
        ll_bus.setOnClickListener(v -> {
            if (mCurrentType == BUS_TYPE) {
                return;
            } else {
                mCurrentType = BUS_TYPE;
                changeTransState();
                //设置位置
                if (mBdLocation != null) {
                    setLocation(mBdLocation);
                }
                changeSearch(ALL_OTHER_TYPE);
            }
        });
        // Biking mode, handled like the car button above.
        ll_bike.setOnClickListener(v -> {
            if (mCurrentType == BIKE_TYPE) {
                return;
            } else {
                mCurrentType = BIKE_TYPE;
                changeTransState();
                //设置位置
                if (mBdLocation != null) {
                    setLocation(mBdLocation);
                }
                changeSearch(ALL_OTHER_TYPE);
            }
        });
        // Walking mode, handled like the car button above.
        ll_walk.setOnClickListener(v -> {
            if (mCurrentType == WALK_TYPE) {
                return;
            } else {
                mCurrentType = WALK_TYPE;
                changeTransState();
                //设置位置
                if (mBdLocation != null) {
                    setLocation(mBdLocation);
                }
                changeSearch(ALL_OTHER_TYPE);
            }
        });
        // The tag holds the collapsed state, with true meaning collapsed. It must be set before
        // any tap, because the handler unboxes getTag() to a boolean and a null tag would throw.
        ll_open.setTag(true);
        ll_open.setOnClickListener(v -> {
            boolean istip = (boolean) ll_open.getTag();
            // Expanding hides the route row, map and navigation bar, shows the whole sketch, shows
            // the bottom-up bar, and reserves 33dp at the bottom of the scroll view while that bar
            // is visible.
            if (istip) {
                //是未展开的时候
                ll_open.setTag(false);
                ll_route.setVisibility(View.GONE);
                mMapView.setVisibility(View.GONE);
                tv_open.setText("收起");
                tv_container.setMaxLines(Integer.MAX_VALUE);
                ll_navigation.setVisibility(View.GONE);
                iv_bottom_up.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scroll_view.getLayoutParams();
                params.bottomMargin = SizeUtils.dp2px(33.0F);
                iv_downorup.setImageResource(R.drawable.icon_ar_arrow_up);
            } else {
                //是展开的时候
                ll_open.setTag(true);
                ll_route.setVisibility(View.VISIBLE);
                mMapView.setVisibility(View.VISIBLE);
                tv_open.setText("展开");
                tv_container.setMaxLines(3);
                ll_navigation.setVisibility(View.VISIBLE);
                iv_bottom_up.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scroll_view.getLayoutParams();
                params.bottomMargin = SizeUtils.dp2px(0.0F);
                iv_downorup.setImageResource(R.drawable.icon_ar_arrow_down);
            }
        });
        // Closes the popup. onDestroy then releases the map, location and speech resources.
        rl_top_back.setOnClickListener(v -> finish());
        //底部视图的控件
        iv_speech.setTag(true);
        iv_speech.setOnClickListener(v -> {
            boolean istip = (boolean) iv_speech.getTag();
            // Play path: if an earlier pause left isSpeekStop set, speech resumes where it
            // stopped. Otherwise it starts reading the sketch with HTML tags removed, using the
            // voice name "xiaoyan".
            if (istip) {
                isPauseReturnRead = true;
                iv_speech.setTag(false);
                iv_speech.setImageResource(R.drawable.icon_stop_voice);
                //判断当前是否是暂停；
                if (isSpeekStop) {
                    isSpeekStop = false;
                    xunFeiSpeek.resumeSpeaking();
                } else {
                    xunFeiSpeek.startSpeak(HtmlUtils.delHTMLTag("" + poi.getSketch()), "xiaoyan");
                }
            } else {
                // Pause path: isSpeekStop makes the next play tap resume, and clearing
                // isPauseReturnRead stops onResume from restarting playback the user paused.
                isPauseReturnRead = false;
                isSpeekStop = true;
                iv_speech.setTag(true);
                iv_speech.setImageResource(R.drawable.icon_play_voice);
                //科大讯飞暂停
                xunFeiSpeek.pauseSpeaking();
            }
        });
    }

    /**
     * Highlights the button for mCurrentType (pressed background, white text, pressed icon) and
     * resets the other three to normal. With ALL_TYPE no branch matches, so the buttons are left
     * as they are.
     */
    private void changeTransState() {
        if (mCurrentType == CAR_TYPE) {
            ll_car.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_pressed));
            tv_car.setTextColor(getResources().getColor(R.color.white));
            iv_car.setImageResource(R.drawable.icon_car_pressed);
            iv_bus.setImageResource(R.drawable.icon_bus_normal);
            iv_bike.setImageResource(R.drawable.icon_bike_normal);
            iv_walk.setImageResource(R.drawable.icon_walk_normal);
            tv_bus.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_bike.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_walk.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            ll_bus.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_bike.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_walk.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
        }
        if (mCurrentType == BUS_TYPE) {
            ll_bus.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_pressed));
            tv_bus.setTextColor(getResources().getColor(R.color.white));
            iv_bus.setImageResource(R.drawable.icon_bus_pressed);
            iv_car.setImageResource(R.drawable.icon_car_normal);
            iv_bike.setImageResource(R.drawable.icon_bike_normal);
            iv_walk.setImageResource(R.drawable.icon_walk_normal);
            tv_car.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_bike.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_walk.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            ll_car.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_bike.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_walk.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));

        }
        if (mCurrentType == BIKE_TYPE) {
            ll_bike.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_pressed));
            tv_bike.setTextColor(getResources().getColor(R.color.white));
            iv_bike.setImageResource(R.drawable.icon_bike_pressed);
            iv_car.setImageResource(R.drawable.icon_car_normal);
            iv_bus.setImageResource(R.drawable.icon_bus_normal);
            iv_walk.setImageResource(R.drawable.icon_walk_normal);
            tv_car.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_bus.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_walk.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            ll_car.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_bus.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_walk.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
        }
        if (mCurrentType == WALK_TYPE) {
            ll_walk.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_pressed));
            tv_walk.setTextColor(getResources().getColor(R.color.white));
            iv_walk.setImageResource(R.drawable.icon_walk_pressed);
            iv_car.setImageResource(R.drawable.icon_car_normal);
            iv_bus.setImageResource(R.drawable.icon_bus_normal);
            iv_bike.setImageResource(R.drawable.icon_bike_normal);
            tv_car.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_bus.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            tv_bike.setTextColor(getResources().getColor(R.color.bg_big_btn_normal));
            ll_car.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_bus.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
            ll_bike.setBackground(getResources().getDrawable(R.drawable.sharp_ar_trans_normal));
        }
    }

    /**
     * One listener serves all four modes. In each handler, a null result or null route list writes
     * "0km" and is not counted. Otherwise the result is counted and the first route line's
     * distance is written. When the result's mode is mCurrentType, the handler also clears the map
     * and draws that line.
     */
    private void doRouteType() {
        // One search instance serves every request in this activity. Results arrive in the
        // listener below, and onDestroy destroys it.
        mSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                Log.d(TAG, "onGetWalkingRouteResult ");
                //步行路线结果回调
                if (walkingRouteResult == null || walkingRouteResult.getRouteLines() == null) {
                    tv_walk.setText("0km");
                    return;
                }
                if (walkingRouteResult != null) {
                    type_count++;
                    // The fourth counted result of the initial fan-out selects car mode, unless
                    // the user has already chosen a mode.
                    // performClick runs the listener synchronously, so the rest of this handler
                    // already sees CAR_TYPE and only writes its label. The later driving result
                    // then draws the car route. Later results push the count past 4, so
                    // this fires once per fan-out. If any search comes back null, the count stays
                    // below 4 and no mode is selected.
                    if (type_count == 4 && mCurrentType == ALL_TYPE) {
                        //设置重新点击；
                        ll_car.performClick();
                    }
                    //显示当前的第一套路线
                    WalkingRouteOverlay overlay = new WalkingRouteOverlay(mBaiduMap);
                    // An empty route list is still counted but leaves this label unchanged.
                    if (walkingRouteResult.getRouteLines().size() > 0) {
                        WalkingRouteLine walkingRouteLine = walkingRouteResult.getRouteLines().get(0);
                        Log.d(TAG, "onGetWalkingRouteResult distance = " + getDistance(walkingRouteLine.getDistance()));
                        // Both branches write the same distance. Only the active mode clears the
                        // map first, so the map shows at most the latest active route.
                        if (WALK_TYPE != mCurrentType) {
                            tv_walk.setText("" + getDistance(walkingRouteLine.getDistance()));
                        } else {
                            mBaiduMap.clear();
                            overlay.setData(walkingRouteLine);
                            overlay.addToMap();
                            tv_walk.setText("" + getDistance(walkingRouteLine.getDistance()));
                        }
                    }
                }
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                Log.d(TAG, "onGetTransitRouteResult ");
                //公交路线结果回调
                if (transitRouteResult == null || transitRouteResult.getRouteLines() == null) {
                    tv_bus.setText("0km");
                    return;
                }
                if (transitRouteResult != null) {
                    type_count++;
                    if (type_count == 4 && mCurrentType == ALL_TYPE) {
                        //设置重新点击；
                        ll_car.performClick();
                    }
                    // Same pattern as the walking handler, applied to tv_bus and BUS_TYPE.
                    TransitRouteOverlay overlay = new TransitRouteOverlay(mBaiduMap);
                    if (transitRouteResult.getRouteLines().size() > 0) {
                        TransitRouteLine transitRouteLine = transitRouteResult.getRouteLines().get(0);
                        Log.d(TAG, "onGetTransitRouteResult distance = " + getDistance(transitRouteLine.getDistance()));
                        if (BUS_TYPE != mCurrentType) {
                            tv_bus.setText("" + getDistance(transitRouteLine.getDistance()));
                        } else {
                            mBaiduMap.clear();
                            overlay.setData(transitRouteLine);
                            overlay.addToMap();
                            tv_bus.setText("" + getDistance(transitRouteLine.getDistance()));
                        }
                    }
                }
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                // changeSearch never requests this search type, so the handler only logs.
                Log.d(TAG, "onGetMassTransitRouteResult ");
                //跨城公共交通路线结果回调

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                Log.d(TAG, "onGetDrivingRouteResult ");
                //驾车路线结果回调
                if (drivingRouteResult == null || drivingRouteResult.getRouteLines() == null) {
                    tv_car.setText("0km");
                    return;
                }
                if (drivingRouteResult != null) {
                    type_count++;
                    if (type_count == 4 && mCurrentType == ALL_TYPE) {
                        //设置重新点击；
                        ll_car.performClick();
                    }
                    // Same pattern as the walking handler, applied to tv_car and CAR_TYPE. After
                    // the automatic car selection, this is the result that draws the car route.
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
                    if (drivingRouteResult.getRouteLines().size() > 0) {
                        DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                        Log.d(TAG, "onGetDrivingRouteResult distance = " + getDistance(drivingRouteLine.getDistance()));
                        if (CAR_TYPE != mCurrentType) {
                            tv_car.setText("" + getDistance(drivingRouteLine.getDistance()));
                        } else {
                            mBaiduMap.clear();
                            overlay.setData(drivingRouteLine);
                            overlay.addToMap();
                            tv_car.setText("" + getDistance(drivingRouteLine.getDistance()));
                        }
                    }
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
                // This route type is never requested here, so nothing is counted or shown.
                Log.d(TAG, "onGetIndoorRouteResult ");
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                Log.d(TAG, "onGetBikingRouteResult ");
                //骑行路线结果回调
                if (bikingRouteResult == null || bikingRouteResult.getRouteLines() == null) {
                    tv_bike.setText("0km");
                    return;
                }
                if (bikingRouteResult != null) {
                    type_count++;
                    if (type_count == 4 && mCurrentType == ALL_TYPE) {
                        //设置重新点击；
                        ll_car.performClick();
                    }
                    // Same pattern as the walking handler, applied to tv_bike and BIKE_TYPE.
                    BikingRouteOverlay overlay = new BikingRouteOverlay(mBaiduMap);
                    if (bikingRouteResult.getRouteLines().size() > 0) {
                        BikingRouteLine bikingRouteLine = bikingRouteResult.getRouteLines().get(0);
                        Log.d(TAG, "onGetBikingRouteResult distance = " + getDistance(bikingRouteLine.getDistance()));
                        if (BIKE_TYPE != mCurrentType) {
                            tv_bike.setText("" + getDistance(bikingRouteLine.getDistance()));
                        } else {
                            mBaiduMap.clear();
                            overlay.setData(bikingRouteLine);
                            overlay.addToMap();
                            tv_bike.setText("" + getDistance(bikingRouteLine.getDistance()));
                        }
                    }
                }
            }
        };
        mSearch.setOnGetRoutePlanResultListener(listener);
    }

    /**
     * Formats metres for the mode labels. Values of 1000 and above are shown as kilometres with
     * one decimal digit, using the default locale's separator; lower values are shown as whole
     * metres. For example, 2345 gives "2.3km", 1000 gives "1.0km", 999 gives "999m" and 0 gives
     * "0m".
     */
    private String getDistance(int distance) {
        String result = "";
        if (distance >= 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            result = df.format(distance / 1000.0) + "km";
        } else {
            result = distance + "m";
        }
        return result;
    }

    /**
     * Builds the start node from the current origin and the end node from the poi, then either
     * fires all four searches (ALL_TYPE) or only the search for mCurrentType. If mCurrentType is
     * still ALL_TYPE and another type is passed, nothing is searched.
     */
    private void changeSearch(int type) {
        //百度地址转换
        LatLng fromlatLng = new LatLng(getOriginLat(), getOriginLon());
        LatLng tolatLng = null;
        // The destination depends on the foreign flag: outside foreign mode it is copied from
        // getBDLatLng, and otherwise getBaiDuLatLng is used as is.
        if (!Config.Companion.getInstance().isInForeign()) {
            tolatLng = new LatLng(poi.getBDLatLng().latitude, poi.getBDLatLng().longitude);
        } else {
            tolatLng = poi.getBaiDuLatLng();
        }
        PlanNode stNode = PlanNode.withLocation(fromlatLng);
        PlanNode enNode = PlanNode.withLocation(tolatLng);
        if (type == ALL_TYPE) {
            // Resetting before the fan-out means the fourth non-null result of this batch is the
            // one that triggers the automatic car selection.
            type_count = 0;
            //驾车巡航
            mSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode)
                    .to(enNode));
            // Transit search needs a city, taken from the app's current city. The single-mode
            // transit search below does the same.
            String cityName = com.landaria.app.Content.city.getCity();
            Log.d(TAG, "当前的城市 = " + cityName);
            mSearch.transitSearch((new TransitRoutePlanOption())
                    .from(stNode)
                    .to(enNode)
                    .city(cityName));

            mSearch.bikingSearch((new BikingRoutePlanOption())
                    .from(stNode)
                    .to(enNode)
                    .ridingType(0));
            //步行搜索
            mSearch.walkingSearch((new WalkingRoutePlanOption())
                    .from(stNode)
                    .to(enNode));
        } else {
            // Exactly one of these branches can match, because mCurrentType holds a single mode.
            if (mCurrentType == CAR_TYPE) {
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(stNode)
                        .to(enNode));
            }
            if (mCurrentType == WALK_TYPE) {
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode)
                        .to(enNode));
            }
            if (mCurrentType == BIKE_TYPE) {
                mSearch.bikingSearch((new BikingRoutePlanOption())
                        .from(stNode)
                        .to(enNode)
                        .ridingType(0));
            }
            if (mCurrentType == BUS_TYPE) {
                String cityName = com.landaria.app.Content.city.getCity();
                Log.d(TAG, "当前的城市 = " + cityName);
                mSearch.transitSearch((new TransitRoutePlanOption())
                        .from(stNode)
                        .to(enNode)
                        .city(cityName));
            }
        }
    }

    /**
     * Configures the map (controls hidden, normal type, zoom 14), enables the my-location layer
     * that MyLocationListener feeds, then creates, configures and starts the location client and
     * asks it for a fix.
     */
    private void doBaiduMap() {
        //默认隐藏，缩放等级为14
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14f));
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext());
        //初始化并请求定位
        initLocation();

        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    /**
     * Requests GPS use and bd09ll coordinates, so fixes can be used directly as map points and
     * route origins. setScanSpan(1000) asks for updates every second, but the listener stops the
     * client once it handles a fix.
     */
    private void initLocation() {
        LocationClientOption option = new com.baidu.location.LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void onCommentSuccess(CommonStatistics jsonObject) {
        try {
            // Stars are half the score, truncated toward zero. For example, a score of 9 gives
            // 4.5, which becomes 4 stars, while tv_score shows the raw 9.
            int startCount = (int) (jsonObject.commentsScore / 2.0);
            star.setRating(startCount);
            Log.d("CT_AR_COMMENT_COUNT", "当前的星星= " + startCount);
            tv_score.setText("" + jsonObject.commentsScore);
            // Only a true flag changes the icon and poi. A false flag leaves the current state as
            // it is.
            if (jsonObject.collecting) {
                im_top_collect.setImageResource(R.mipmap.ic_common_shadow_collect_selected);
                poi.setCollecting(true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Comment load failures are ignored, and the rating views keep their layout defaults.
     */
    @Override
    public void error(String msg) {
    }

    /**
     * Returns the current origin, which a handled fix may have replaced.
     */
    private double getOriginLat() {
        return ar_lat;
    }

    private double getOriginLon() {
        return ar_lon;
    }

    @Override
    public void end(SpeechError speechError) {
        //一段文字读完
        Log.d(TAG, "当前读完了");
        isSpeekStop = false;
        isPauseReturnRead = false;
        iv_speech.setTag(true);
        iv_speech.setImageResource(R.drawable.icon_play_voice);
    }

    @Override
    public void success(int code, int position, ImageView imageView) {
        // Code 0 marks the poi collected, 1 marks it uncollected, and 2 shows a network error and
        // marks it uncollected. Any other code does nothing. UI work goes through runOnUiThread,
        // so it runs on the main thread whichever thread calls back.
        switch (code) {
            case 0://收藏成功
                poi.setCollecting(true);
                runOnUiThread(() -> {
                    Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
                    im_top_collect.setImageResource(R.mipmap.ic_common_shadow_collect_selected);
                });
                break;
            case 1://取消收藏成功
                poi.setCollecting(false);
                runOnUiThread(() -> {
                    Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    im_top_collect.setImageResource(R.mipmap.ic_common_shadow_collect_normal);
                });

                break;
            case 2://网络错误
                poi.setCollecting(false);
                runOnUiThread(() -> Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show());
                break;
        }
    }

    @Override
    public void fail() {
        // Shows a network error toast and leaves the collect icon and poi flag unchanged.
        runOnUiThread(() -> Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show());
    }

    /**
     * Inner class, so it reads and writes the activity's location, origin and map fields directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation location) {
            // The mMapView check makes late fixes a no-op after onDestroy sets it to null.
            if (location != null && mMapView != null) {
                mBdLocation = location;
                Log.d(TAG, "lat = " + location.getLatitude());
                Log.d(TAG, "lon = " + location.getLongitude());
                // The new origin affects only searches fired later, such as a mode tap. The
                // initial fan-out is not repeated.
                ar_lat = location.getLatitude();
                ar_lon = location.getLongitude();
                // The accuracy circle uses the fix's radius, and the direction is the fixed value
                // 100.
                MyLocationData locData = new MyLocationData.Builder()
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .accuracy(location.getRadius()).direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // Stops the client so the one-second scan does not keep sending updates. The map
                // is then centered on this fix.
                mLocationClient.stop();
                setLocation(location);
            }
        }

    }

    /**
     * With a null fix, it shows a toast and returns. Otherwise it animates the map to the fix
     * before checking its type, so even an error fix moves the map to its coordinates. GPS,
     * network and offline fixes show no message, three error types each show their own toast, and
     * any other type is silent.
     */
    public void setLocation(BDLocation location) {
        if (location == null) {
            Toast.makeText(this, "未获取到当前定位", Toast.LENGTH_SHORT).show();
            return;
        }
        //地图移动到当前位置
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll);

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
        //定位失败时提示错误原因
        if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
        } else {
            if (location.getLocType() == BDLocation.TypeServerError) {
                Toast.makeText(this, "服务器错误，请检查", Toast.LENGTH_SHORT).show();
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                Toast.makeText(this, "网络错误，请检查", Toast.LENGTH_SHORT).show();
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                Toast.makeText(this, "手机模式错误，请检查是否飞行", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Forwards the lifecycle to the map view. Speech resumes only when it was paused (isSpeekStop)
     * while the user still wanted playback (isPauseReturnRead). For example, reading then
     * backgrounding resumes on return, while a user pause before leaving stays paused.
     */
    @Override
    public void onResume() {
        // 在activity执行onResume时必须调用mMapView. onResume ()
        if (mMapView != null) {
            mMapView.onResume();
        }
        //恢复讯飞播放
        if (xunFeiSpeek != null && isSpeekStop) {
            if (isPauseReturnRead) {
                isSpeekStop = false;
                xunFeiSpeek.resumeSpeaking();
            }
        }
        super.onResume();
    }

    /**
     * Forwards the lifecycle to the map view, and pauses speech only if it is currently speaking.
     * Setting isSpeekStop lets onResume or the play button resume from the same point.
     */
    @Override
    public void onPause() {
        // 在activity执行onPause时必须调用mMapView. onPause ()
        if (mMapView != null) {
            mMapView.onPause();
        }
        //在切换生命周期时暂停播放
        Log.d(TAG, "isSpeaking = " + xunFeiSpeek.isSpeaking());
        if (xunFeiSpeek != null && xunFeiSpeek.isSpeaking()) {
            xunFeiSpeek.pauseSpeaking();
            isSpeekStop = true;
        }
        super.onPause();
    }

    /**
     * Releases speech, stops location and its layer, unregisters the listener registered in
     * doBaiduMap, clears overlays, destroys the map view and then the route search.
     */
    @Override
    public void onDestroy() {
        //科大讯飞销毁
        super.onDestroy();
        xunFeiSpeek.onDestory();
        //停止定位
        mLocationClient.stop();
        //关闭图层定位
        mBaiduMap.setMyLocationEnabled(false);
        //删除地图监听
        mLocationClient.unRegisterLocationListener(myLocationListener);
        myLocationListener = null;
        //删除地图上的图层
        mBaiduMap.clear();
        // 在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
        // Nulling the view makes MyLocationListener ignore any fix that arrives after this point.
        mMapView = null;
        // mSearch is created in onCreate, so this check only matters if onCreate did not reach
        // doRouteType.
        if (null != mSearch) {
            mSearch.destroy();
        }
    }

}
