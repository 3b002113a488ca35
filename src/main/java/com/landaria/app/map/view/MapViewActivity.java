/*
 * Shows a Baidu map with a category tab bar and a horizontal card list, and loads points of
 * interest or hotels for the visible area. Categories come from the LitePal cache and then from
 * the presenter; the selected tab sets classTag and isPoi, which choose between the POI and hotel
 * request, markers and list. Each request shows a radar overlay, and its result callback rebuilds
 * listOverlay and the list, then highlights item 0 through onMarkerClick. Markers and cards stay
 * in step because every marker's bundle holds its list index under keyPoiId. mFrom picks the
 * start: 0 explores the map centre after load and after user moves, 1 and 2 plot POIs from the
 * intent, and 3 plots the passed hotel after the first location fix.
 */
package com.landaria.app.map.view;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.GPSLocation;
import com.landaria.app.destination.poi.model.POIDetail;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.hotel.model.HotelDetail;
import com.landaria.app.hotel.model.HotelWrappedData;
import com.landaria.app.hotel.model.YbbHotelSearchWrappedData;
import com.landaria.app.map.adapter.MapHotelListAdapter;
import com.landaria.app.map.adapter.MapPoiListAdapter;
import com.landaria.app.map.contract.BaiduPoiContract;
import com.landaria.app.map.contract.MapExploreTheSurroundingContract;
import com.landaria.app.map.model.BaiduPoiBean;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.model.Gps;
import com.landaria.app.map.model.POIWrappedData;
import com.landaria.app.map.model.SimpleLatLng;
import com.landaria.app.map.prsenter.BaiduPoiPresenter;
import com.landaria.app.map.prsenter.MapExploreTheSurroundingsPresenter;
import com.landaria.app.map.widget.PopHotelDetail;
import com.landaria.app.map.widget.PopPoiDetailsView;
import com.landaria.app.tools.search.event.ReLocationEvent;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LocationUtil;
import com.landaria.app.util.MapUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.widget.RadarView;
import com.landaria.app.widget.WrapContentLinearLayoutManager;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import net.welrolor.BizMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * 地图
 */
public class MapViewActivity extends BaseMVPActivity implements MapExploreTheSurroundingContract.View, BaiduPoiContract.View {

    private static final String TAG = "MapViewActivity--";

    public LatLng poiLatLng;

    /**
     * Hotel passed in by the injector; addOtherHotel plots it in mode 3 and does nothing while it
     * or its hotelDetail is null.
     */
    public HotelWrappedData hotelWrappedData;

    /**
     * Start mode from the intent. 0 explores around the map centre, 1 and 2 plot the "poiList"
     * extra read in initData, and 3 plots hotelWrappedData. onMapStatusChangeFinish turns 1 and 3
     * into 0 after the first user-driven move, so later gestures reload as in mode 0; mode 2 is
     * not reset there.
     */
    public int mFrom;

    /**
     * The mask and radar overlays are shown by requestData and hidden again by each result
     * callback, or by requestData itself when the bounds are unavailable.
     */
    @BindView(R.id.rl_match_mask)
    RelativeLayout rlMatchMask;  //匹配动画蒙层

    @BindView(R.id.rl_radar)
    RelativeLayout rlRadar;  //雷达动画蒙层

    @BindView(R.id.radar_view)
    RadarView radarView;  //雷达动画view
    /**
     * 地图控件
     */
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * 切换tab
     */
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    /*POI列表*/
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /*酒店列表*/
    @BindView(R.id.rv_list_Hotel)
    RecyclerView rvHotel;

    /**
     * 百度地图
     */
    private BaiduMap mBaiDuMap;

    /**
     * Counts the selections handled by tabClick, plus one added in initViews when mode 3 starts
     * with cached tags; tabClick uses it so the programmatic preselection in mode 3 does not
     * reload.
     */
    private int firstClick = 0;

    /**
     * Last successful location fix; while it is null, setMineCurrentLocation does nothing.
     */
    private BDLocation bdLocation;

    private MapExploreTheSurroundingsPresenter presenter = new MapExploreTheSurroundingsPresenter();

    private BaiduPoiPresenter mBaiduPoiPresenter = new BaiduPoiPresenter();

    /**
     * Reused for every POI request; each call overwrites the same eight keys before the map is
     * handed to the presenter.
     */
    private Map<String, Object> paramMap = new HashMap<>(15);

    /**
     * Unhighlighted marker options in list order, so entry i is the marker whose bundle holds i.
     * onMarkerClick works on a copy of it, so this list itself stays unpressed.
     */
    private List<OverlayOptions> listOverlay = new ArrayList<>();  //地图上所有气泡

    /**
     * POI items behind both the markers and rvList; an index here is also a marker index and a
     * card position.
     */
    private List<POIWrappedData> poiDetails = new ArrayList<>();  //缓存数据

    private ArrayList<PoiDetailsBean> otherPoiDetailsList; //其他城市——其他入口

    private ArrayList<Pois> otherPoiList; //其他城市POI列表

    /**
     * first location
     */
    private boolean isFirstLoc = true;

    /**
     * Starts at the position stored in Config and is replaced by the device fix in
     * MyLocationListener; the "here" button centres on it.
     */
    private LatLng mCurrentLatng = new LatLng(Config.Companion.getInstance().getLat(), Config.Companion.getInstance().getLon());

    private List<CategoryBean> tagsList = new ArrayList<>();

    /*poi点*/
    private MapPoiListAdapter listAdapter = new MapPoiListAdapter(new ArrayList<>());

    private PopPoiDetailsView popPoiDetailsView;

    private LocationClient mLocationClient;

    /**
     * Set when a list settles and cleared 500 ms later, so the map move caused by the list is not
     * treated as a reason to reload in onMapStatusChangeFinish.
     */
    private boolean isRvScroll = false;

    /**
     * Bundle key under which every marker stores its list index; the marker click listener reads
     * it back.
     */
    private String keyPoiId = "poiId";

    /**
     * Name of the selected category, sent as the POI "category" parameter and used to choose
     * marker icons; null until a tab is chosen.
     */
    private String classTag;

    /* 地图覆盖物初始化*/
    private boolean isFirstMapLoad = true;

    /*是否程序开发动画引起的地图移动*/
    private boolean isDeveloperAnimation = true;

    /**
     * startLng and startZoomLevel are recorded when a map move begins and compared with finishLng
     * and finishZoomLevel when it ends.
     */
    private LatLng finishLng;

    private LatLng startLng;
    /*地图缩放层级*/
    private int startZoomLevel;

    private int finishZoomLevel;

    /*定位到的当前城市*/
    private String currentCity;

    /*酒店列表*/
    private MapHotelListAdapter hotelListAdapter;

    /* 酒店的集合*/
    private List<HotelDetail> hotelDetails = new ArrayList<>();

    /*是否为POI(否则为酒店)*/
    private boolean isPoi = true;

    /*酒店详情*/
    private PopHotelDetail popHotelDetail = new PopHotelDetail(this);

    /*获取GPS当前的坐标 是否手点探索*/
    private boolean isMineLocation;

    @Override
    protected int layoutResId() {
        return R.layout.activity_map_view;
    }

    /**
     * Loads the cached categories from LitePal, reads the intent's "poiList" as Pois in mode 2 or
     * as PoiDetailsBean in mode 1, and registers both presenters. It relies on mFrom already
     * holding the injected value.
     */
    @Override
    protected void initData() {
        super.initData();
        tagsList = LitePal.findAll(CategoryBean.class);
        popPoiDetailsView = new PopPoiDetailsView(this);
        //其他城市去POI列表
        if (mFrom == 2) {
            otherPoiList = getIntent().getParcelableArrayListExtra("poiList");
        } else if (mFrom == 1) {
            otherPoiDetailsList = getIntent().getParcelableArrayListExtra("poiList");
        }

        addPresenter(presenter);
        addPresenter(mBaiduPoiPresenter);
        hotelListAdapter = new MapHotelListAdapter(new ArrayList<>(), presenter);
    }

    /**
     * setTabData runs before initListener, so the tabs built from cached categories and their
     * preselection reach no listener. initMapView must create mBaiDuMap before initListener
     * registers map listeners on it.
     */
    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        setTabData();
        initRv();
        initMapView();
        initListener();
        // Cached tabs were preselected before the listener existed, so that selection counts here.
        if (mFrom == 3 && !tagsList.isEmpty()) {
            firstClick++;
        }
    }

    /**
     * Fetches the categories from the server on every start; onClassificationListResult uses them
     * for tabs only when nothing was cached, but stores them either way.
     */
    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        presenter.getClassificationListData();
    }

    /**
     * MyLocationListener stops the client after each result, so every return to the foreground
     * starts a new one-shot location request. mLocationClient must already exist from initMapView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        //整页吸附
        new PagerSnapHelper().attachToRecyclerView(rvList);
        //横向布局
        rvList.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(listAdapter);

        //整页吸附
        new PagerSnapHelper().attachToRecyclerView(rvHotel);
        rvHotel.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHotel.setAdapter(hotelListAdapter);
    }

    /**
     * 初始化地图View
     */
    private void initMapView() {
        // mBaiDuMap is obtained here, and nearly every other method of the activity works through
        // it.
        mBaiDuMap = mMapView.getMap();
        //设置缩放级别
        LatLng geoShanghai = new LatLng(Config.Companion.getInstance().getCityInfoDetail().getLocation().getLat(), Config.Companion.getInstance().getCityInfoDetail().getLocation().getLon());
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(geoShanghai);

        // Zoom and centre are applied as two separate updates: first zoom 15, then the location
        // stored for the configured city.
        mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(15f)
                .build()));
        // 位置更新
        mBaiDuMap.setMapStatus(status);

        // 设置地图类型
        mBaiDuMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiDuMap.setMyLocationEnabled(true);
        //比例尺控件
        mMapView.showScaleControl(false);
        // 缩放按钮控制
        mMapView.showZoomControls(false);
        // Hides whichever child sits at index 1 of the map view if it is an ImageView or
        // ZoomControls; any exception from that lookup is only logged.
        try {
            View child = mMapView.getChildAt(1);
            if (child instanceof ImageView || child instanceof ZoomControls) {
                child.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            LogUtils.i("--" + e.getMessage());
        }

        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // The listener registered below stops the client after each result, which is why onStart
        // starts it again.
        LocationUtil.initLocation(mLocationClient);
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        // The load callback sends the first request in mode 0.
        mBaiDuMap.setOnMapLoadedCallback(mapLoadedCallback);

    }

    /**
     * The zoom buttons step the zoom by one level, explore reloads for the current centre, and
     * search opens the global search route with type 2.
     */
    @OnClick({R.id.im_back, R.id.rl_add, R.id.rl_explore, R.id.rl_del, R.id.rl_here, R.id.tv_search, R.id.rl_about, R.id.rl_rainbow, R.id.rl_travel})
    public void onClickView(View v) {
        switch (v.getId()) {
            // 回退
            case R.id.im_back:
                finish();
                break;
            case R.id.rl_add:
                mBaiDuMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.rl_del:
                mBaiDuMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.rl_explore:
                requestData(getMapCenterLatLon());
                break;

            // 当前所在位置
            case R.id.rl_here:
                // isMineLocation stops the result callback from recentring on the first item. The
                // 500 ms wait lets the centring animation run before the centre is read for the
                // request.
                isMineLocation = true;
                moveToTheCenter(mCurrentLatng);
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())//回到主线程
                        .subscribe(aLong -> requestData(getMapCenterLatLon()));
                break;
            case R.id.tv_search:
                Objects.requireNonNull(Router.build("/global/search"))
                        .withInt("type", 2)
                        .navigation(v);
                break;
            default:
                break;
        }
    }

    /**
     * 监听事件
     */
    private void initListener() {

        // Only a new selection reaches tabClick; unselect and reselect only log, so tapping the
        // current tab does not reload.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int selectedTagPosition = tab.getPosition();
                tabClick(selectedTagPosition);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                LogUtils.e();
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                LogUtils.e();
            }
        });

        // The index read from the marker's bundle is a position in poiDetails or in hotelDetails,
        // depending on isPoi.
        mBaiDuMap.setOnMarkerClickListener(marker -> {
            int selectedPosition = marker.getExtraInfo().getInt(keyPoiId);
            onMarkerClick(selectedPosition);
            return false;
        });

        // Together these callbacks decide whether a finished move reloads: the start callbacks
        // record the starting centre and integer zoom, and the finish callback compares against
        // them.
        mBaiDuMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                //地图改变之前回调
                //记录移动之前地图的中心点坐标
                startLng = mapStatus.target;
                startZoomLevel = (int) mBaiDuMap.getMapStatus().zoom;
            }

            //手势操作地图，设置地图状态等操作, 地图状态改变开始时的回调接口
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
                LogUtils.d(TAG, "MapStatus reason = " + reason);
                // Only reason 3 sets isDeveloperAnimation; any other reason marks the move as one
                // that onMapStatusChangeFinish may answer with a reload.
                isDeveloperAnimation = (reason == 3) ? true : false;
                //记录移动之前地图的中心点坐标
                startLng = mapStatus.target;
                startZoomLevel = (int) mBaiDuMap.getMapStatus().zoom;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                LogUtils.e("");
            }

            @Override
            @SuppressLint("CheckResult")
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LogUtils.d("onMapStatusChangeFinish------");
                //手点地图移动的时候加载
                if (!isDeveloperAnimation) {
                    //Rv滚动引起的地图移动不请求数据
                    if (!isRvScroll && mFrom == 0) {
                        LogUtils.d("onMapStatusChangeFinish---000--");
                        // Both centres are converted to screen points, and the map reloads if the
                        // centre moved more than 200 px on either axis or the integer zoom
                        // changed. Example: start (500, 800), finish (650, 1050) gives x 150 and y
                        // 250, so it reloads; (500, 800) to (600, 900) at the same zoom does not.
                        finishLng = mapStatus.target;
                        finishZoomLevel = (int) mBaiDuMap.getMapStatus().zoom;
                        //Projection坐标转换, 比较移动前后两点在屏幕上的横向纵向距离
                        Projection pjct = mBaiDuMap.getProjection();
                        if (startLng != null) {
                            Point startPoint = pjct.toScreenLocation(startLng);//将经纬度转成屏幕中的点
                            Point finishPoint = pjct.toScreenLocation(finishLng);//将经纬度转成屏幕中的点
                            double x = Math.abs(finishPoint.x - startPoint.x);
                            double y = Math.abs(finishPoint.y - startPoint.y);
                            //移动地图 或者 切换 地图层级 都会重新比较
                            if (x > 200 || y > 200 || finishZoomLevel != startZoomLevel) {
                                requestData(getMapCenterLatLon());
                            }
                        } else {
                            // Without a recorded start centre the move reloads; both branches of
                            // the city check send the same request.
                            LogUtils.d("onMapStatusChangeFinish--444---");
                            if (!TextUtils.isEmpty(currentCity) && currentCity.equals(Content.city.getCity())) {
                                LogUtils.d("onMapStatusChangeFinish- 555--- ");
                                requestData(getMapCenterLatLon());
                            } else {
                                requestData(getMapCenterLatLon());
                            }

                        }
                        // Once a user move in mode 0 gets here, a location fix that arrives later
                        // skips the whole first-fix block, so it neither recentres the map nor
                        // shows the location dot.
                        isFirstLoc = false;
                    }

                    LogUtils.d("mFrom---00---" + mFrom);
                    // Modes 1 and 3 become 0 after the first user-driven move, so later gestures
                    // reload. This move itself did not reload, because the check above ran while
                    // mFrom was still 1 or 3.
                    if (1 == mFrom || 3 == mFrom) {
                        mFrom = 0;
                    }
                }

            }
        });

        mBaiDuMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map only closes the POI detail popup; taps on base-map POIs are
                // left to the map.
                popPoiDetailsView.dismissDetailsDialog();
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list settles, the last visible card becomes the selection: its marker
                // is highlighted and the map animates to it. isRvScroll stays true for 500 ms so
                // that the animation's finish callback is not taken for a user move.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //标记Rv滚动中
                    isRvScroll = true;
                    //只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //获取最后一个可见view的位置
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    LogUtils.d("addOnScrollListener-----" + lastPosition);
                    LatLng optionLatLng;
                    // The last visible position indexes poiDetails directly, which holds only
                    // while poiDetails matches the adapter's items.
                    POIWrappedData wrappedData = poiDetails.get(lastPosition);
                    onMarkerClick(lastPosition);
                    // Type 1 locations are already in map coordinates; any other type is stored as
                    // WGS84 and converted to BD09. onMarkerClick, initMarkerList and
                    // onPOIDetailsListResult apply the same rule.
                    if (wrappedData.poiDetail.type == 1) {
                        optionLatLng = new LatLng(wrappedData.poiDetail.location.lat, wrappedData.poiDetail.location.lon);
                    } else {
                        optionLatLng = Utils.gps84ToBd09(new LatLng(wrappedData.poiDetail.location.lat, wrappedData.poiDetail.location.lon));//转成 Bd09
                    }

                    moveToTheCenter(optionLatLng);
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> isRvScroll = false);
                }
            }
        });

        rvHotel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same flow as the POI list, except that hotel coordinates are converted from
                // WGS84 in every case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //标记Rv滚动中
                    isRvScroll = true;
                    //只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //获取最后一个可见view的位置
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    LogUtils.d("addOnScrollListener-----" + lastPosition);
                    LatLng optionLatLng;
                    HotelDetail hotelDetail = hotelDetails.get(lastPosition);
                    onMarkerClick(lastPosition);
                    optionLatLng = Utils.gps84ToBd09(new LatLng(hotelDetail.latitude, hotelDetail.longitude));//转成 Bd09
                    moveToTheCenter(optionLatLng);
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> isRvScroll = false);
                }
            }
        });

        // Only type 0 items open the detail popup; a click on any other type is ignored.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            POIWrappedData wrappedData = (POIWrappedData) adapter.getItem(position);
            //探索地图点击POI气泡详情
            if (wrappedData.poiDetail.type == 0) {
                popPoiDetailsView.setData(wrappedData);
            }
        });

        // Null items are skipped; the popup also receives the presenter.
        hotelListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotelDetail hotelDetail = (HotelDetail) adapter.getItem(position);
            if (hotelDetail != null) {
                popHotelDetail.setData(hotelDetail,presenter);
            }
        });
    }

    /**
     * 切换标签
     */
    private void tabClick(int selectedTagPosition) {
        LogUtils.d("XTabLayout----000--" + selectedTagPosition);
        // firstClick is incremented before the check, so outside mode 3 every selection reloads.
        // In mode 3 only counts above 1 reload. The preselection of tab 4 either happens before
        // the listener exists, and initViews then adds 1, or it arrives here as the first call;
        // either way it does not reload, while the next user tap, at count 2, does.
        firstClick++;
        // Marks only the chosen tag as selected and takes its name; a position outside tagsList
        // leaves classTag at its previous value.
        for (int i = 0; i < tagsList.size(); i++) {
            if (selectedTagPosition == i) {
                classTag = tagsList.get(i).getName();
                tagsList.get(i).setSelected(true);
                LogUtils.d("XTabLayout----1111--" + classTag);
            } else {
                tagsList.get(i).setSelected(false);
            }
        }
        // The "酒店" tab, appended by onClassificationListResult, switches every later request,
        // marker and list to hotels. classTag must be non-null here.
        isPoi = !classTag.equals("酒店");
        LogUtils.d("XTabLayout----firstClick--" + firstClick);
        if (mFrom == 3) {
            if (firstClick > 1) {
                requestData(getMapCenterLatLon());
            }
        } else if (firstClick > 0) {
            //防止进入界面的时候两次请求数据
            requestData(getMapCenterLatLon());
        }

        //赋值给全局
        Config.Companion.getInstance().setSelectedCategory(classTag);
    }

    /**
     * 气泡点击事件
     */
    private void onMarkerClick(int clickedPosition) {
        LogUtils.d("onMarkerClick--000--" + isPoi);
        // Negative positions, such as NO_POSITION from an empty list, are ignored.
        if (clickedPosition >= 0) {
            LogUtils.d("onMarkerClick--1111--");
            // Highlighting works on a copy of listOverlay: the clicked entry is removed, a pressed
            // marker for the same item is appended, and the map is redrawn from the copy. Example
            // with three markers and position 1: the drawn list is m0, m2, pressed m1. The pressed
            // marker keeps index 1 in its bundle, and listOverlay itself is unchanged, so the next
            // click shows m1 unpressed again.
            List<OverlayOptions> tempOptions;
            if (isPoi) {
                POIWrappedData poiWrappedData = poiDetails.get(clickedPosition);
                tempOptions = new ArrayList<>(listOverlay);
                LatLng optionLatLng;
                if (poiWrappedData.poiDetail.type == 1) {
                    optionLatLng = new LatLng(poiWrappedData.poiDetail.location.lat, poiWrappedData.poiDetail.location.lon);
                } else {
                    optionLatLng = Utils.gps84ToBd09(new LatLng(poiWrappedData.poiDetail.location.lat, poiWrappedData.poiDetail.location.lon));//转成 Bd09
                }
                Bundle optionBundle = new Bundle();
                optionBundle.putInt(keyPoiId, clickedPosition);
                // An empty classTag falls back to "景点" when the pressed icon is chosen.
                OverlayOptions clickedOptions = new MarkerOptions()
                        .position(optionLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(Utils.getPressedTicket(TextUtils.isEmpty(classTag) ? "景点" : classTag, poiWrappedData.poiDetail.tnPoiID)))
                        .extraInfo(optionBundle);
                //更新
                tempOptions.remove(clickedPosition);
                tempOptions.add(clickedOptions);
            } else {
                LogUtils.d("onMarkerClick--555--" + isPoi);
                //酒店
                HotelDetail hotelDetail = hotelDetails.get(clickedPosition);
                tempOptions = new ArrayList<>(listOverlay);
                LogUtils.d("onMarkerClick--666--" + isPoi);
                LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(hotelDetail.latitude, hotelDetail.longitude));//转成 Bd09
                Bundle optionBundle = new Bundle();
                optionBundle.putInt(keyPoiId, clickedPosition);
                LogUtils.d("onMarkerClick--7777--" + isPoi);
                OverlayOptions clickedOptions = new MarkerOptions()
                        .position(optionLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(Utils.getPressedTicket(TextUtils.isEmpty(classTag) ? "酒店" : classTag, "")))
                        .extraInfo(optionBundle);

                //更新
                tempOptions.remove(clickedPosition);
                tempOptions.add(clickedOptions);
            }
            if (mBaiDuMap != null) {
                // The map is cleared and redrawn from the copy, so only the markers of the current
                // list remain visible.
                mBaiDuMap.clear();
                mBaiDuMap.addOverlays(tempOptions);
            }
            LogUtils.d("onMarkerClick--8888--" + isPoi);
            // The visible list scrolls to the same position, keeping the marker and card selection
            // in step.
            RecyclerviewUtil.smoothMoveToPosition(isPoi ? rvList : rvHotel, clickedPosition);
            LogUtils.d("onMarkerClick--999--" + isPoi);
        }
    }


    /**
     * 设置当前位置
     */
    private void setMineCurrentLocation() {
        // Does nothing before the first successful fix. After that it feeds the location layer,
        // enabled in initMapView, with the fix's position and radius and a fixed direction of 100.
        if (bdLocation == null) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())// 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        // 设置定位数据
        mBaiDuMap.setMyLocationData(locData);
    }


    /**
     * 探索地图 去酒店列表界面
     */
    private void addOtherHotel() {
        // The single passed hotel becomes the whole hotel list. addHotelOverlay only fills
        // listOverlay; onMarkerClick(0) is what draws it on the map, already highlighted.
        if (hotelWrappedData != null && hotelWrappedData.hotelDetail != null) {
            HotelDetail hotelDetail = hotelWrappedData.hotelDetail;
            // Statistics are copied from the wrapper onto the detail, because the adapter and the
            // markers only receive HotelDetail objects.
            hotelDetail.statistics = hotelWrappedData.statistics;
            hotelDetails.add(hotelDetail);
            addHotelOverlay();
            showRv();
            hotelListAdapter.setNewData(hotelDetails);
            onMarkerClick(0);
            //移动地图到坐标点
            LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(hotelDetail.latitude, hotelDetail.longitude));//转成 Bd09
            moveToTheCenter(optionLatLng);
        }
    }


    /**
     * 设置气泡位置
     *
     * @param fromType 来源类型 2：Pois列表 其他：PoiDetailsBean列表
     */
    private void otherPoiSetPoint(int fromType) {
        // Returns early when the list for the current mode is null or empty. The branch below
        // reads otherPoiList for fromType 2 and otherPoiDetailsList otherwise, so callers pass mFrom as
        // fromType.
        if (mFrom == 1) {
            if (otherPoiDetailsList == null || otherPoiDetailsList.isEmpty()) {
                return;
            }
        }

        if (mFrom == 2) {
            if (otherPoiList == null || otherPoiList.isEmpty()) {
                return;
            }
        }

        List<POIWrappedData> wrappedData;
        // Mode 2 centres on the first Pois before the loop, using its Baidu coordinates as given,
        // while each marker converts its location from WGS84.
        if (fromType == 2) {
            moveToTheCenter(otherPoiList.get(0).getBaiDuLatLng());
            wrappedData = new ArrayList<>();
            for (int i = 0; i < otherPoiList.size(); i++) {
                POIWrappedData poiWrappedData = new POIWrappedData();
                POIDetail poiDetail = new POIDetail();
                Pois otherPoiDetail = otherPoiList.get(i);
                double lat = otherPoiDetail.getLocation().getLat();
                double lon = otherPoiDetail.getLocation().getLon();

                poiDetail.sketch = otherPoiDetail.getSketch();
                poiDetail.id = otherPoiDetail.getId();
                poiDetail.location = new GPSLocation(lat, lon);
                poiDetail.tags = otherPoiDetail.getTags();
                poiDetail.picture = StringHelper.nullToEmpty(otherPoiDetail.getPicture());
                poiDetail.name = otherPoiDetail.getName();
                LogUtils.d("otherPoiSetPoint---score----" + otherPoiDetail.mScore);
                CommonStatistics commonStatistics = new CommonStatistics();
                // An empty score becomes 0.0; any other string goes to Double.parseDouble
                // unchanged.
                commonStatistics.commentsScore = Double.parseDouble(TextUtils.isEmpty(otherPoiDetail.mScore) ? "0.0" : otherPoiDetail.mScore);
                poiWrappedData.poiDetail = poiDetail;
                poiWrappedData.poiStats = commonStatistics;
                wrappedData.add(poiWrappedData);

                LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(lat, lon));

                Bundle optionBundle = new Bundle();
                optionBundle.putInt(keyPoiId, i);

                // With exactly one item the marker is drawn pressed from the start; otherwise the
                // normal icon for the category is used.
                OverlayOptions clickedOptions = new MarkerOptions()
                        .position(optionLatLng)
                        //只有一个点时显示选中气泡
                        .icon(BitmapDescriptorFactory.fromResource(otherPoiList.size() == 1 ? Utils.getPressedImageByText(Utils.getClassTag(classTag), poiWrappedData.poiDetail.tnPoiID) : Utils.getImageBasedOnText(Utils.getClassTag(classTag), 0, otherPoiDetail.tuniuPoiId)))
                        .extraInfo(optionBundle);
                //气泡集合
                listOverlay.add(clickedOptions);
            }
            StringUtil.clearList(poiDetails);
            // poiDetails now refers to the same list that is handed to listAdapter below, so
            // marker indices, card positions and poiDetails line up.
            poiDetails = wrappedData;
        } else {
            //设置当前的地址
            setMineCurrentLocation();
            // Mode 1 also shows the device position, and takes each item's statistics ready-made
            // from its PoiDetailsBean instead of parsing a score.
            wrappedData = new ArrayList<>();
            for (int i = 0; i < otherPoiDetailsList.size(); i++) {
                POIWrappedData poiWrappedData = new POIWrappedData();
                POIDetail poiDetail = new POIDetail();
                PoiDetailsBean otherPoiDetail = otherPoiDetailsList.get(i);
                double lat = otherPoiDetail.getLocation().getLat();
                double lon = otherPoiDetail.getLocation().getLon();

                poiDetail.sketch = otherPoiDetail.getSketch();
                poiDetail.id = otherPoiDetail.getId();
                poiDetail.location = new GPSLocation(lat, lon);
                poiDetail.tags = otherPoiDetail.getTags();
                poiDetail.picture = StringHelper.nullToEmpty(otherPoiDetail.getPicture());
                poiDetail.name = otherPoiDetail.getName();
                poiWrappedData.poiDetail = poiDetail;
                //浏览次数和评论数
                poiWrappedData.poiStats = otherPoiDetail.getBrowseAndCommentNumBean();
                wrappedData.add(poiWrappedData);

                LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(lat, lon));

                Bundle optionBundle = new Bundle();
                optionBundle.putInt(keyPoiId, i);
                OverlayOptions clickedOptions = new MarkerOptions()
                        .position(optionLatLng)
                        //只有一个点时显示选中气泡
                        .icon(BitmapDescriptorFactory.fromResource(otherPoiDetailsList.size() == 1 ? Utils.getPressedImageByText(Utils.getClassTag(classTag), poiWrappedData.poiDetail.tnPoiID) : Utils.getImageBasedOnText(Utils.getClassTag(classTag), 0, otherPoiDetail.getTuniuPoiId())))
                        .extraInfo(optionBundle);
                //气泡集合
                listOverlay.add(clickedOptions);
            }
            StringUtil.clearList(poiDetails);
            poiDetails = wrappedData;
        }

        // After plotting, the zoom is set to 15 for mode 2 and 10 for mode 1. The markers are then
        // drawn by onMarkerClick(0), which also highlights the first item.
        if (mBaiDuMap != null)
            mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(fromType == 2 ? 15 : 10).build()));

        rvList.setVisibility(View.VISIBLE);
        showRv();
        listAdapter.setNewData(wrappedData);
        //走第一个气泡ExtraInfo
        onMarkerClick(0);

    }


    /**
     * 按当前类型显示POI或酒店列表
     */
    private void showRv() {
        // Exactly one of the two lists is visible, chosen by isPoi; the empty-result callbacks
        // hide their own list separately.
        if (isPoi) {
            rvList.setVisibility(View.VISIBLE);
            rvHotel.setVisibility(View.GONE);
        } else {
            rvHotel.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }

    /**
     * 获取地图中心的坐标
     */
    private LatLng getMapCenterLatLon() {
        // The map status target is in BD09; requestData converts it for POI requests.
        return mBaiDuMap.getMapStatus().target;
    }

    /**
     * description 移动到地图中心
     */
    private void moveToTheCenter(LatLng latLng) {
        // Animates to the point at the current zoom, so centring never changes the level;
        // getFitZoom yields 0 when no status is available.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(getFitZoom())
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiDuMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 发送网络请求数据 (BD09坐标 --> GPS84坐标)
     */
    private void requestData(LatLng latLng) {
        // The centre arrives in BD09 and is converted to WGS84 for POI requests. The radar overlay
        // stays visible until a result callback hides it, or until the empty-bounds branch below
        // does.
        Gps gps = MapUtils.bd09ToGps84(latLng.latitude, latLng.longitude);
        radarView.start();
        rlMatchMask.setVisibility(View.VISIBLE);
        rlRadar.setVisibility(View.VISIBLE);
        LogUtils.d("requestData----000--");

        // The bounds are [bottom-left, top-right]; an empty list means the projection was
        // unavailable, and then no request is sent.
        List<LatLng> latLngs = getRightUpAndLeftDownLatLng();

        if (latLngs.isEmpty()) {
            radarView.stop();
            rlMatchMask.setVisibility(View.GONE);
            rlRadar.setVisibility(View.GONE);
            ToastUtils.show("获取地图坐标出现异常！");
            return;
        }
        LogUtils.d(TAG, "requestData lat---111-- " + latLng.latitude);

        LogUtils.d(TAG, "requestData lon ---222-- " + latLng.longitude);
        // POI requests send the WGS84 centre and corners, the integer zoom and classTag. Hotel
        // requests pass the BD09 corners and centre to the presenter unchanged.
        if (isPoi) {
            paramMap.put("lat", gps.getWgLat());
            paramMap.put("lon", gps.getWgLon());
            Gps bottomGps = MapUtils.bd09ToGps84(latLngs.get(0).latitude, latLngs.get(0).longitude);
            Gps topGps = MapUtils.bd09ToGps84(latLngs.get(1).latitude, latLngs.get(1).longitude);

            paramMap.put("bottomLeftLat", bottomGps.getWgLat());
            paramMap.put("bottomLeftLon", bottomGps.getWgLon());
            paramMap.put("topRightLat", topGps.getWgLat());
            paramMap.put("topRightLon", topGps.getWgLon());
            // The zoom is truncated, so 15.8 is sent as level 15.
            paramMap.put("level", (int) getFitZoom());
            paramMap.put("category", classTag);
            LogUtils.d("requestData---111--" + new Gson().toJson(paramMap));
            presenter.getPOIListData(paramMap);
        } else {
            presenter.getSurroundingHotelData(latLngs, latLng);
        }
    }

    /**
     * 分类标签 的回调
     *
     * @param bizData wrapped data 解析
     */
    @Override
    public void onClassificationListResult(List<? extends CategoryBean> bizData) {

        // A null or empty result changes nothing, so the cached tags and the stored copy remain.
        if (bizData == null || bizData.isEmpty()) {
            return;
        }

        // The received list itself is cast and gets the "酒店" category appended, so the hotel tab
        // follows every server category, both on screen and in the stored copy.
        List<CategoryBean> beanList = (List<CategoryBean>) bizData;
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setName("酒店");
        beanList.add(categoryBean);
        // Server categories become the tabs only when none were cached; otherwise the cached tabs
        // stay on screen for this visit, and the new list is only stored for the next one.
        if (tagsList.isEmpty()) {
            tagsList = beanList;
            setTabData();
        }


        // The stored categories are deleted before the new list is saved, so the cache is replaced
        // rather than extended.
        LitePal.deleteAll(CategoryBean.class);
        if (!bizData.isEmpty()) {
            LitePal.saveAll(beanList);
        }
    }

    /**
     * Adds one tab per tag, then selects the default: tab 4 in mode 3, which needs at least five
     * tags, and tab 0 otherwise. It sets classTag and isPoi directly, because this selection can
     * happen before any tab listener is registered.
     */
    private void setTabData() {
        for (int i = 0; i < tagsList.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(StringHelper.nullToEmpty(tagsList.get(i).getName()));
            tabLayout.addTab(tab);
        }

        LogUtils.d("onClassificationListResult--000--" + classTag);
        //标签尚未加载时等待分类回调
        if (tagsList.isEmpty()) {
            return;
        }
        if (mFrom == 3) {
            classTag = tagsList.get(4).getName();
            LogUtils.d("onClassificationListResult--111--" + classTag);
            Objects.requireNonNull(tabLayout.getTabAt(4)).select();
        } else {
            classTag = tagsList.get(0).getName();
            LogUtils.d("onClassificationListResult--222--" + classTag);
            Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        }
        isPoi = !classTag.equals("酒店");
    }


    /**
     * poi项目列表回调
     *
     * @param poiDetailList 结果
     */
    @Override
    public void onPOIDetailsListResult(@Nullable List<POIWrappedData> poiDetailList) {
        // The radar overlay is hidden first, whatever the result.
        radarView.stop();
        rlMatchMask.setVisibility(View.GONE);
        rlRadar.setVisibility(View.GONE);

        // An empty result hides and empties the POI list but leaves the current markers and
        // poiDetails as they were.
        if (poiDetailList == null || poiDetailList.isEmpty()) {
            rvList.setVisibility(View.GONE);
            listAdapter.setNewData(null);
            ToastUtils.show("未探索到资源!");
            LogUtils.d("onPOIDetailsListResult--111-数据为空-");
        } else {
            rvList.setVisibility(View.VISIBLE);
            // The map is cleared before poiDetails is replaced, and initMarkerList rebuilds and
            // draws listOverlay from the new list. onMarkerClick(0) then redraws the markers with
            // the first item pressed.
            mBaiDuMap.clear();
            poiDetails = poiDetailList;
            initMarkerList();
            LogUtils.d("onPOIDetailsListResult--000--" + poiDetailList.size());
            showRv();
            listAdapter.setNewData(poiDetailList);
            onMarkerClick(0);
            POIDetail poiDetail = poiDetailList.get(0).poiDetail;
            //要是手点探索地图
            if (!isMineLocation) {
                // Recentres on the first result unless the request came from the "here" button.
                // isMineLocation is reset afterwards, so the next result recentres again.
                LatLng optionLatLng;
                if (poiDetail.type == 1) {
                    optionLatLng = new LatLng(poiDetail.location.lat, poiDetail.location.lon);
                } else {
                    optionLatLng = Utils.gps84ToBd09(new LatLng(poiDetail.location.lat, poiDetail.location.lon));//转成 Bd09
                }
                //移动地图到坐标点
                moveToTheCenter(optionLatLng);
            }
            isMineLocation = false;
        }
    }

    /**
     * Required by the contract; this screen only logs here.
     */
    @Override
    public void onWrappedPOIResult(@Nullable POIWrappedData wrappedData, @Nullable BizMsg bizMsg) {
        LogUtils.d("");
    }

    /**
     * 设置气泡Mark数据
     */
    private void initMarkerList() {
        // listOverlay is replaced with a new list, so no marker from the previous result survives.
        // POI markers get the icon for classTag and the item's type, and hotel mode fills the list
        // through addHotelOverlay.
        LogUtils.d("initMarkerList--00000--" + poiDetails.size());
        LogUtils.d("initMarkerList--111-classTag-" + classTag);
        listOverlay = new ArrayList<>();

        if (isPoi) {
            for (int i = 0; i < poiDetails.size(); i++) {
                LatLng optionLatLng;
                POIWrappedData wrappedData = poiDetails.get(i);
                if (wrappedData.poiDetail.type == 1) {
                    optionLatLng = new LatLng(wrappedData.poiDetail.location.lat, wrappedData.poiDetail.location.lon);
                } else {
                    optionLatLng = Utils.gps84ToBd09(new LatLng(wrappedData.poiDetail.location.lat, wrappedData.poiDetail.location.lon));//转成 Bd09
                }

                Bundle optionBundle = new Bundle();
                optionBundle.putInt(keyPoiId, i);

                OverlayOptions option = new MarkerOptions()
                        .position(optionLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(Utils.getImageBasedOnText(classTag, poiDetails.get(i).poiDetail.type, poiDetails.get(i).poiDetail.tnPoiID)))
                        .extraInfo(optionBundle);
                //气泡集合
                listOverlay.add(option);
            }
        } else {
            addHotelOverlay();
        }
        //所有的气泡
        mBaiDuMap.addOverlays(listOverlay);
        LogUtils.d("initMarkerList--333--");
    }

    /**
     * 添加酒店气泡
     */
    private void addHotelOverlay() {

        // Appends to listOverlay without resetting it, so the caller decides whether it starts
        // empty: initMarkerList replaces it first, while addOtherHotel appends to the list created
        // with the activity.
        for (int i = 0; i < hotelDetails.size(); i++) {
            LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(hotelDetails.get(i).latitude, hotelDetails.get(i).longitude));//转成 Bd09
            Bundle optionBundle = new Bundle();
            optionBundle.putInt(keyPoiId, i);
            OverlayOptions option = new MarkerOptions()
                    .position(optionLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(Utils.getImageBasedOnText(classTag, 0)))
                    .extraInfo(optionBundle);
            //气泡集合
            listOverlay.add(option);
        }
    }

    /**
     * Returns the current zoom, or 0 when the map has no status yet; it is used both for centring
     * animations and as the POI "level" parameter.
     */
    public float getFitZoom() {
        return mBaiDuMap.getMapStatus() != null ? mBaiDuMap.getMapStatus().zoom : 0;
    }

    /**
     * Converts two screen points into map coordinates: the bottom-left corner (0, height) and a
     * top-right point (width, height − 2 × target y). Example: a 1080 × 2000 screen with the map
     * target at y 900 gives (1080, 200). Returns [bottom-left, top-right], or an empty list when
     * the projection or the bottom-left conversion is null.
     */
    private List<LatLng> getRightUpAndLeftDownLatLng() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        int centerY = (int) mBaiDuMap.getMapStatus().targetScreen.y;
        int y = height - centerY * 2;
        Point rightUp = new Point(width, y);
        Point leftDown = new Point(0, height);
        if (mBaiDuMap
                .getProjection() != null && mBaiDuMap
                .getProjection().fromScreenLocation(leftDown) != null) {
            LatLng leftLatLng = mBaiDuMap
                    .getProjection().fromScreenLocation(leftDown);
            LatLng rightLatLng = mBaiDuMap
                    .getProjection().fromScreenLocation(rightUp);

            List<LatLng> latLngs = new ArrayList<>();
            latLngs.add(leftLatLng);
            latLngs.add(rightLatLng);
            return latLngs;
        }
        return new ArrayList<>();
    }

    /**
     * 返回酒店回调
     *
     * @param ybbHotelSearchWrappedData 酒店数据
     */
    @Override
    public void onSurroundingHotelResult(YbbHotelSearchWrappedData ybbHotelSearchWrappedData) {
        radarView.stop();
        rlMatchMask.setVisibility(View.GONE);
        rlRadar.setVisibility(View.GONE);

        LogUtils.d("onSurroundingHotelResult--000--");

        // Same flow as the POI result, applied to hotelDetails and rvHotel, except that an empty
        // result also removes the markers.
        // ybbHotelSearchWrappedData itself must not be null.
        if (ybbHotelSearchWrappedData.getHotelList() == null || ybbHotelSearchWrappedData.getHotelList().isEmpty()) {
            rvHotel.setVisibility(View.GONE);
            hotelListAdapter.setNewData(null);
            mBaiDuMap.clear();
            ToastUtils.show("未探索到资源!");
            LogUtils.d("onPOIDetailsListResult--111-数据为空-");
        } else {
            LogUtils.d("onSurroundingHotelResult--000--" + ybbHotelSearchWrappedData.getHotelList().size());
            List<HotelDetail> hotelDataList = ybbHotelSearchWrappedData.getHotelList();
            LogUtils.d("onSurroundingHotelResult--111--" + hotelDataList.size());
            // hotelDetails becomes the same list that is given to hotelListAdapter, keeping marker
            // indices, card positions and hotelDetails aligned.
            mBaiDuMap.clear();
            hotelDetails = hotelDataList;
            initMarkerList();
            showRv();
            hotelListAdapter.setNewData(hotelDataList);
            onMarkerClick(0);
            HotelDetail hotelDetail = hotelDataList.get(0);
            //要是手点探索地图
            if (!isMineLocation) {
                //移动地图到坐标点
                LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(hotelDetail.latitude, hotelDetail.longitude));//转成 Bd09
                moveToTheCenter(optionLatLng);
            }

            // Reset here, so that only the request started by the "here" button skips recentring.
            isMineLocation = false;
        }
    }

    @Override
    protected void onResume() {
        // The MapView follows the activity's resume and pause.
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(ReLocationEvent mReLocationEvent) {
        // Replaces the whole result set with the single place carried by the event: one pressed
        // marker, one built list item, and the map centred on it.
        LogUtils.d(TAG, "当前传递过来的lat --- " + mReLocationEvent.getLat() + "==lon =" + mReLocationEvent.getLon());
        LogUtils.d(TAG, "当前传递过来的lat --111-- " + mReLocationEvent.getTuniuPoiId());

        Log.d(TAG, "当前传递过来的lat = " + mReLocationEvent.getLat() + "==lon =" + mReLocationEvent.getLon());
        LogUtils.d(TAG, "当前传递过来的overall_rating = " + mReLocationEvent.getOverall_rating());
        LogUtils.d(TAG, "当前传递过来的name = " + mReLocationEvent.getName());
        LogUtils.d(TAG, "当前传递过来的image = " + mReLocationEvent.getImage());

        //当前气泡集合
        List<OverlayOptions> tempOptions = new ArrayList<>();

        //点击气泡加信息传值
        Bundle optionBundle = new Bundle();
        // The only marker gets index 0, matching the single item added to poiDetails below.
        optionBundle.putInt(keyPoiId, 0);


        // The event's coordinates are treated as WGS84 and converted to BD09 for the marker and
        // the centring.
        LatLng optionLatLng = Utils.gps84ToBd09(new LatLng(mReLocationEvent.getLat(), mReLocationEvent.getLon()));

        OverlayOptions clickedOptions = new MarkerOptions()
                .position(optionLatLng)
                .icon(BitmapDescriptorFactory.fromResource(Utils.getPressedImageByText(classTag, mReLocationEvent.getTuniuPoiId())))
                .extraInfo(optionBundle);

        tempOptions.add(clickedOptions);

        mBaiDuMap.clear();
        mBaiDuMap.addOverlays(tempOptions);
        // listOverlay becomes this single pressed marker, so a later onMarkerClick(0) redraws it
        // rather than markers from the previous search.
        listOverlay = tempOptions;
        //移动地图到坐标点
        moveToTheCenter(optionLatLng);

        // poiDetails is edited in place and the adapter is only notified, instead of being handed
        // a new list.
        if (poiDetails != null && listAdapter != null) {
            poiDetails.clear();
            listAdapter.notifyDataSetChanged();
        }

        POIWrappedData poiWrappedData = new POIWrappedData();
        //只保存POi 渲染星级和类型 ,类型标签
        CommonStatistics commonStatistics = new CommonStatistics();


        POIDetail poiDetail = new POIDetail();

        poiDetail.id = mReLocationEvent.getId();
        GPSLocation gpsLocation = new GPSLocation();
        // A blank rating becomes score 0; any other rating string is parsed as a double.
        if (!CStringUtils.isBlank(mReLocationEvent.getOverall_rating())) {
            commonStatistics.commentsScore = Double.parseDouble(mReLocationEvent.getOverall_rating());
            poiWrappedData.poiStats = commonStatistics;
        } else {
            commonStatistics.commentsScore = 0d;
            poiWrappedData.poiStats = commonStatistics;
        }
        poiDetail.name = StringUtil.getEmptyString(mReLocationEvent.getName());
        poiDetail.sketch = StringUtil.getEmptyString(mReLocationEvent.getBasicInfo());
        gpsLocation.lat = mReLocationEvent.getLat();
        gpsLocation.lon = mReLocationEvent.getLon();
        poiDetail.location = gpsLocation;
        //布局对应的气泡展示
        if (mReLocationEvent.getSwitchType() == 2) {
            // switchType 2 stores type 1, which the rest of this class treats as coordinates
            // already in map form. Every other switch type stores type 0, which also lets a card
            // click open the detail popup.
            poiDetail.type = 1;
        } else {
            poiDetail.type = 0;
        }

        // For switchType 2 without an image, the uid is kept and Baidu is asked for photos, and
        // onBaiduPoiSuccess fills in the picture later. For other types a blank image simply
        // leaves the picture unset.
        if (mReLocationEvent.getSwitchType() == 2) {
            if (!CStringUtils.isBlank(mReLocationEvent.getImage())) {
                poiDetail.picture = mReLocationEvent.getImage();
            } else {
                // uid is stored before the request so that onBaiduPoiSuccess can use it for the
                // getBaiduImageOther request.
                uid = mReLocationEvent.getUid();
                mBaiduPoiPresenter.getBaiduImage(mReLocationEvent.getUid());
            }
        } else {
            if (!CStringUtils.isBlank(mReLocationEvent.getImage())) {
                poiDetail.picture = mReLocationEvent.getImage();
            }
        }
        poiWrappedData.poiDetail = poiDetail;

        //刷新adapter对象
        if (poiDetails != null) {
            poiDetails.add(poiWrappedData);
        }
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 定位监听的内部类
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 接收异步返回的定位结果，参数是BDLocation类型参数
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // currentCity is taken even from failed fixes; the mode 0 first-fix branch compares it
            // with the configured city.
            currentCity = location.getCity();
            int errorCode = location.getLocType();
            LogUtils.d("MyLocationListener--222---" + errorCode);
            // A fix counts as successful only if its type matches one of the first two entries of
            // Constant.Location.getLocationSuccess(). Only then are Content, mCurrentLatng,
            // Config's Baidu position and bdLocation updated.
            boolean located = errorCode == Constant.Location.getLocationSuccess()[0] || errorCode == Constant.Location.getLocationSuccess()[1];
            if (located) {
                Content.lat = location.getLatitude();
                Content.lon = location.getLongitude();

                double lat = location.getLatitude();
                double lon = location.getLongitude();
                mCurrentLatng = new LatLng(lat, lon);
                Config.Companion.getInstance().setBaiDuLatLng(new SimpleLatLng(lat, lon));
                bdLocation = location;
            }
            LogUtils.d("map-" + "latitude-  " + location.getLatitude());
            // The client is stopped after every result, so each start in onStart yields one fix.
            mLocationClient.stop();

            //判断当前地址是否为国外
            int type = location.getLocationWhere();
            // Only the in-China and outside-China cases change the in-foreign flag; any other
            // value leaves the previous setting.
            switch (type) {
                case BDLocation.LOCATION_WHERE_IN_CN:
                    //表示在国内
                    Config.Companion.getInstance().setInForeign(false);
                    break;
                case BDLocation.LOCATION_WHERE_OUT_CN:
                    //表示在国外
                    Config.Companion.getInstance().setInForeign(true);
                    break;
            }
            // Abroad, the position is stored as received; in China it is first converted from BD09
            // to WGS84. A failed fix keeps the stored position.
            if (!located) {
                LogUtils.d(TAG, "map-location failed, stored position kept");
            } else if (Config.Companion.getInstance().isInForeign()) {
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

            // Runs on the first fix only, unless a user move in mode 0 has already cleared
            // isFirstLoc. Modes 1 and 2 plot the intent's POIs and mode 3 the intent's hotel. Mode
            // 0 centres on the device when it is in the configured city and on that city's stored
            // location otherwise; its data request comes from the map-load callback.
            if (isFirstLoc) {
                //--手点操作地图 当前地理坐标
                LogUtils.d(TAG, "map-isFirstLoc- 000---- " + isFirstLoc);
                isFirstLoc = false;

                LogUtils.d(TAG, "map-isFirstLoc- 000--111-- " + isFirstLoc + "--mFrom----" + mFrom);
                //去其他城市所有入口
                if (mFrom == 1) {
                    LogUtils.d(TAG, "map-isFirstLoc- 000--222-- " + isFirstLoc);
                    otherPoiSetPoint(mFrom);
                } else if (mFrom == 2) {
                    otherPoiSetPoint(mFrom);
                } else if (mFrom == 3) {
                    addOtherHotel();
                } else {
                    //探索当前地理坐标
                    if (!TextUtils.isEmpty(currentCity) && currentCity.equals(Config.Companion.getInstance().getCityInfoDetail().getCity())) {
                        LogUtils.d(TAG, "map-isFirstLoc- 1111---- " + isFirstLoc);
                        //跳转当前地图 , 非指定其他城市
                        moveToTheCenter(mCurrentLatng);
                        //设置当前的地址
                        setMineCurrentLocation();
                    } else {
                        //跳转当前其他城市 的 Poi
                        LogUtils.d(TAG, "map-isFirstLoc- 222---- " + isFirstLoc);
                        CityInfo.LocationBean locationBean = Config.Companion.getInstance().getCityInfoDetail().getLocation();
                        LatLng latLng = new LatLng(locationBean.getLat(), locationBean.getLon());
                        moveToTheCenter(latLng);
                    }
                }
            }
        }
    }

    /**
     * 百度POI详情回调，取第一张图片
     */
    @Override
    public void onBaiduPoiSuccess(JsonObject jsonObject) {
        // A non-empty reply sets the first photo as the picture, but only while poiDetails holds
        // exactly one item, as left by onEventReceived. A null or empty reply triggers the other
        // Baidu request with the stored uid.
        if (jsonObject != null && jsonObject.size() > 0) {
            LogUtils.d(TAG, "onBaiduPoiSuccess = " + (jsonObject.toString()));
            if (poiDetails.size() == 1) {
                POIWrappedData poiWrappedData = poiDetails.get(0);
                BaiduPoiBean baiduPoiBean = JsonConvertUtils.toObject(jsonObject.toString(), BaiduPoiBean.class);

                if (baiduPoiBean != null && baiduPoiBean.getPhoto() != null && baiduPoiBean.getPhoto().getPhoto_list() != null) {
                    List<BaiduPoiBean.PhotoBean.PhotoListBean> photoList = baiduPoiBean.getPhoto().getPhoto_list();
                    if (photoList.size() > 0) {
                        poiWrappedData.poiDetail.picture = baiduPoiBean.getPhoto().getPhoto_list().get(0).getImgUrl();
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else {
            LogUtils.d(TAG, "getBaiduImageOther = ");
            mBaiduPoiPresenter.getBaiduImageOther(uid);
        }
    }

    /**
     * Uid of the place whose photo onEventReceived last requested, reused by the fallback request
     * in onBaiduPoiSuccess.
     */
    private String uid;

    /**
     * 地图加载完成回调
     */
    BaiduMap.OnMapLoadedCallback mapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {

        /**
         * 已经进入地图
         */
        @SuppressLint("CheckResult")
        @Override
        public void onMapLoaded() {
            LogUtils.d(TAG, "onMapLoaded---0000--");
            // Only in mode 0 and only while isFirstMapLoad is set: after 700 ms, on the main
            // thread, it requests data for the map centre and then clears the flag.
            if (isFirstMapLoad && mFrom == 0) {
                Observable.timer(700, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())//回到主线程
                        .subscribe(aLong -> {
                            LogUtils.d(TAG, "onMapLoaded---latLng--");
                            requestData(getMapCenterLatLon());
                            isFirstMapLoad = false;
                        });
            }
        }
    };

    @Override
    public void onBaiduPoiOtherSuccess(JsonObject jsonObject) {
        // Only logs; after this reply the photo lookup ends without setting a picture.
        if (jsonObject == null || jsonObject.size() <= 0) {
            LogUtils.d(TAG, "onBaiduPoiOtherSuccess = " + ("return"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending location request and releases the MapView, null-checking each first.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }
}
