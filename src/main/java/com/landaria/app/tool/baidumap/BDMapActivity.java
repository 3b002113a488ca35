/*
 * Shows a Baidu map of points of interest, either around the stored city location (type 0) or
 * around one POI passed in the intent, and keeps a horizontal snapping card list in step with the
 * markers. Start-up centres the map, starts the Baidu location client and asks HttpService for
 * categories. getCategory then builds the tag bar and, in nearby mode, requests POIs. getPoiList
 * passes the returned content on to idToDetails, and getPois draws one marker per POI from the
 * shared ovo list and fills the cards, with index 0 highlighted in both. Marker taps, card swipes,
 * tag taps and searches share pois, positionRv, tag, centerDown and radius, and each finished map
 * move recomputes the last two.
 */
package com.landaria.app.tool.baidumap;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.module.tags.bean.Tags;
import com.landaria.app.destination.module.tags.view.TagsListLayout;
import com.landaria.app.tool.arcamera.ArInterface;
import com.landaria.app.tool.arcamera.model.Category;
import com.landaria.app.tool.arcamera.util.Gps;
import com.landaria.app.tool.arcamera.util.Util;
import com.landaria.app.tool.baidumap.controller.MapPoisAdapter;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.Utils;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class BDMapActivity extends AppCompatActivity
        implements View.OnClickListener, ArInterface, GetPoiInterface, BaiduMap.OnMapStatusChangeListener {
    private LatLng latLng;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    /**
     * Cleared by the first non-null setLocation call, so the address or error toast appears only
     * on the first tap of the locate button.
     */
    private boolean isFirstLoc = true;
    private LocationClient mLocationClient;
    private HttpService httpService = new HttpService(this);
    private BitmapDescriptor mCurrentMarker;
    /**
     * Latest fix from MyLocationListener, already in bd09ll because initLocation asks for that
     * coordinate type; null until the first callback, a case that setLocation, onClick and
     * setPoiList all check.
     */
    BDLocation locaLocation;
    /**
     * True when fine location permission was granted at creation; when false the locate buttons
     * are hidden, and the value is also passed to MapPoisAdapter.
     */
    private boolean ok;
    private int type;//0附近  1 单个
    /**
     * Map centre in Baidu coordinates: first the city or POI start point, then the screen centre
     * after every finished map move; searches convert it back with bd09_To_Gps84.
     */
    private LatLng centerDown;
    private Pois poi;
    /**
     * Marker options built by setMarks with the default icon for each POI index; setOvoMarks
     * copies it and swaps in one pressed icon, so ovo itself keeps only default icons.
     */
    private List<OverlayOptions> ovo;
    private RecyclerView rv_list;
    private int positionRv=0;//地图列表所在位置
    private MapPoisAdapter mapPoisAdapter;
    private RelativeLayout search;
    private RelativeLayout poi_list;
    /**
     * Name of the selected category; it picks the icon set in getImg and is the category sent with
     * each search.
     */
    private String tag;
    /**
     * Last list delivered to getPois; the marker extra info and the card positions are indexes
     * into it.
     */
    private List<Pois> pois;
    private TagsListLayout tags_list;
    private ImageView im_back;
    /**
     * Search radius, cast to int for requests; it stays 1000 until the first finished map move
     * sets it from the visible area.
     */
    private double radius=1000.0;
    RelativeLayout rl_del;
    RelativeLayout rl_add;
    RelativeLayout rl_here;
    RelativeLayout rl_here2;
    RelativeLayout rl_search;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdmap);
        ok = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // 0 shows POIs near Content.city; any other value expects a serializable Pois under the
        // poi extra.
        type=getIntent().getIntExtra("type",0);
        initView();
        if (!ok){
            // 如果没有权限  隐藏定位按钮
            rl_here.setVisibility(View.INVISIBLE);
            rl_here2.setVisibility(View.INVISIBLE);
        }
        if (type==0){
            // Stored coordinates are GPS values, so they go through gpsToBd before the map uses
            // them; centerDown must be set here because initDefData and the tag listener read it
            // later.
            centerDown =Utils.gpsToBd(new LatLng(Content.city.getLocation().getLat(),Content.city.getLocation().getLon()));
            setCenterPoint(centerDown);
        }else {
            poi= (Pois) getIntent().getSerializableExtra("poi");
            //把pois变成百度
            centerDown =Utils.gpsToBd(new LatLng(poi.getLat(),poi.getLon()));
            setCenterPoint(centerDown);
        }
        // Runs after the centre is set; the category request made in initLocaData ends in
        // getCategory, which needs tags_list and type already in place.
        initLocaData();
        mBaiduMap.setOnMapStatusChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed, so no further fixes are
        // pushed into the map after teardown.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        mMapView = findViewById(R.id.mmap);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // Hides the map view's second child only when it is an ImageView or ZoomControls; any
        // other child there is left visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        rl_add = findViewById(R.id.rl_add);
        rl_add.setOnClickListener(this);
        rl_del = findViewById(R.id.rl_del);
        rl_del.setOnClickListener(this);
        rl_here2 = findViewById(R.id.rl_here2);
        rl_here=findViewById(R.id.rl_here);
        rl_here.setOnClickListener(this);
        rl_search = findViewById(R.id.rl_search);
        rl_search.setOnClickListener(this);
        poi_list=findViewById(R.id.poi_list);
        tags_list=findViewById(R.id.tags_list);
        rv_list=findViewById(R.id.rv_list);
        rv_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when a swipe settles; with the PagerSnapHelper attached in getPois,
                // that leaves one whole card in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] ints = getRecyclerViewLastPosition((LinearLayoutManager) recyclerView.getLayoutManager());
                    // -1 means no card is fully visible, and an unchanged index skips the redraw.
                    // Example: swiping from card 0 to card 3 sets positionRv to 3, centres the map
                    // on pois[3] and highlights marker 3.
                    if (positionRv!=ints[0]&&ints[0]>-1){
                        positionRv=ints[0];
                        Pois s=pois.get(positionRv);
                        LatLng latLng=Utils.gpsToBd(new LatLng(s.getLat(),s.getLon()));
                        setCenterPoint(latLng);
                        setOvoMarks(positionRv);
                    }
                }
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Type 0 markers carry their pois index under poiId from getOption, so the tapped
                // one is highlighted and the list scrolls to it; in single-POI mode the one marker
                // is redrawn pressed and the list shows only that POI.
                poi_list.setVisibility(View.VISIBLE);
                if (type==0){
                    Bundle bundle = marker.getExtraInfo();
                    int id=bundle.getInt("poiId");
                    setOvoMarks(id);
                }else {
                    List<Pois> list=new ArrayList<>();
                    list.add(poi);
                    initDefData(true);
                    setPoiList(list);
                }
                return false;
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map hides the card list; taps on map POI labels do nothing here.
                poi_list.setVisibility(View.GONE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        search =  findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BDMapActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(101,intent);
                finish();
            }
        });
    }
    /**
     * 设置初始marks
     */
    private void initDefData(boolean ok) {
        // Only single-POI mode draws here: the map is cleared and one marker is placed at
        // centerDown, pressed when the parameter is true. The parameter hides the permission field
        // of the same name.
        if (type!=0){
            mBaiduMap.clear();
            BitmapDescriptor descriptor=BitmapDescriptorFactory
                    .fromResource(getImg(ok,poi));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(centerDown)
                    .icon(descriptor);
            mBaiduMap.addOverlay(markerOptions);
        }
    }
    private void initLocaData() {
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
        mLocationClient = new LocationClient(getApplicationContext());
        // Options are set before start so the first request already uses bd09ll and the 1000 ms
        // interval.
        initLocation();
        mLocationClient.registerLocationListener(new MyLocationListener());
        mLocationClient.start();
        mLocationClient.requestLocation();
        // The category result arrives in getCategory, which builds the tag bar and, in nearby
        // mode, triggers the first POI search.
        httpService.getCategory(this);
    }
    public void setOvoMarks(int id){
        // Works on a copy so ovo keeps its default icons; the entry at id is replaced by its
        // pressed version and the whole set is redrawn, so only one marker shows pressed.
        List<OverlayOptions> list=new ArrayList<>(ovo);
        list.remove(id);
        list.add(id,getOption(id,pois,getImg(true,pois.get(id))));
        mBaiduMap.clear();
        mBaiduMap.addOverlays(list);

        if (id!=-1){
            rv_list.scrollToPosition(id);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_list.getLayoutManager();
            // Offset 0 puts the card's start at the list start, matching the page the snap helper
            // would settle on.
            mLayoutManager.scrollToPositionWithOffset(id, 0);
        }

    }
    private void setMarks(List<Pois> pois) {
        // Rebuilds ovo from scratch for the new list. Index 0 is read below, so the list must not
        // be empty; getPois checks this before calling.
        mBaiduMap.clear();
        ovo = new ArrayList<>();
        for (int i = 0; i < pois.size(); i++) {
            OverlayOptions overlayOptions=getOption(i,pois,getImg(false,pois.get(i)));
            ovo.add(overlayOptions);
        }
        List<OverlayOptions> list=new ArrayList<>(ovo);
        // Index 0 is drawn pressed because setPoiList resets positionRv to 0, so the first card
        // and the first marker match.
        list.remove(0);
        list.add(0,getOption(0,pois,getImg(true,pois.get(0))));
        mBaiduMap.addOverlays(list);
    }
    /**
     * Returns a drawable id from two parallel eight-entry tables, pr for default icons and pr1 for
     * pressed ones, indexed by the current tag and the POI's own tags.
     */
    public int getImg(boolean ok,Pois pois) {
        int pr[]={R.mipmap.food_default,R.mipmap.fun_default,
                R.mipmap.place_default,R.mipmap.shopping_default,
                R.mipmap.special_food_default,R.mipmap.special_fun_default,
                R.mipmap.special_place_default,R.mipmap.special_shopping_default,
        };
        int pr1[]={R.mipmap.food_pressed,R.mipmap.fun_pressed,
                R.mipmap.place_pressed,R.mipmap.shopping_pressed,
                R.mipmap.special_food_pressed,R.mipmap.special_fun_pressed,
                R.mipmap.special_place_pressed,R.mipmap.special_shopping_pressed
        };
        int img=0;
        List<String> list=pois.getTags();
        // 美食 keeps 0, or 4 with 必吃; 娱乐 gives 1, or 5 with 必玩; 景点 gives 2, or 6 with 必看; any other
        // tag gives 3, or 7 with 必购. No POI tags or a null tag leaves 0. Example: tag 景点, POI tags
        // [必看], ok true returns pr1[6], special_place_pressed.
        if (list!=null&&list.size()>0&&tag!=null){
            if (tag.equals("美食")){
                for (String s:list){
                    if (s.equals("必吃")){
                        img=4;
                    }
                }
            }else if (tag.equals("娱乐")){
                img=1;
                for (String s:list){
                    if (s.equals("必玩")){
                        img=5;
                    }
                }
            }else if (tag.equals("景点")){
                img=2;
                for (String s:list){
                    if (s.equals("必看")){
                        img=6;
                    }
                }
            }else{
                img=3;
                for (String s:list){
                    if (s.equals("必购")){
                        img=7;
                    }
                }
            }
        }
        if (ok){
            return pr1[img];
        }
        return pr[img];
    }
    public OverlayOptions getOption(int i,List<Pois> pois,int img){
        // Each icon is a freshly inflated layout rendered to a bitmap, so every call inflates a
        // new view.
        View viewBtn = LayoutInflater.from(this).inflate(R.layout.layout_location_item, null);
        ((ImageView)(viewBtn.findViewById(R.id.im))).setImageResource(img);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(viewBtn);
        Pois pois1 = pois.get(i);
        LatLng latLng=new LatLng(pois1.getLat(),pois1.getLon());
        Bundle b = new Bundle(); // 创建个包裹
        // This index is what the marker click listener reads back to find the POI and its card.
        b.putInt("poiId", i);
        // POI coordinates are GPS values and are converted to Baidu coordinates for placement.
        return new MarkerOptions()
                .position(Utils.gpsToBd(latLng))
                .icon(bitmap)
                .extraInfo(b);

    }

    /**
     * 分类数据回调，生成标签列表
     */
    @Override
    public void getCategory(final List<Category> list) {
        // A null category list leaves the tag bar and the markers untouched.
        if (list==null){
            return;
        }
        final List<Tags> tags=new ArrayList<>();
        Tags tagsA;
        for (int i = 0; i < list.size(); i++) {
            Category category=list.get(i);
            if (type==0){
                // In nearby mode the category at index 2 is built with true as the last argument
                // and searched at once around the city location with the current radius.
                if (i==2){
                    tagsA=new Tags(category.getName(),null,false,true);
                    httpService.getPoiList(BDMapActivity.this,category.getName(),
                            (int) radius,
                            Content.city.getLocation().getLat(),Content.city.getLocation().getLon(),50);
                }else {
                    tagsA=new Tags(category.getName(),null,false,false);
                }
            }else {
                // In single-POI mode a category is built with true as the last argument when its
                // string list contains the POI's first category; a POI without categories adds no
                // tags at all.
                List<String> listString=poi.getCategories();
                if (listString!=null&&listString.size()>0){
                    tagsA=new Tags(category.getName(),null,false,false);
                    for (String s:category.getStringList()){
                        if (s.equals(listString.get(0))){
                            tagsA=new Tags(category.getName(),null,false,true);
                        }
                    }
                }else {
                    tagsA=null;
                }
            }
            if (tagsA!=null){
                tags.add(tagsA);
            }
        }
        // The initial tag is the third category's name in nearby mode, and the POI's first
        // category string otherwise, matching the entries built with true above.
        if (tags.size()>0){
            if (type==0){
                tag=tags.get(2).getName();
            }else {
                tag=poi.getCategories().get(0);
            }
            tags_list.removeView();
            tags_list.initView(tags);
        }
        // The tap listener is wired even when no tags were built; it works on the tags list
        // captured here.
        final HorizontalListView listView = tags_list.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                poi_list.setVisibility(View.VISIBLE);
                // Clears every visible underline and every tag's selection flag before marking
                // the tapped one.
                for (int a = 0; a < listView.getChildCount(); a++) {
                    RelativeLayout rl=listView.getChildAt(a).findViewById(R.id.v_bottom);
                    rl.setVisibility(View.INVISIBLE);
                }
                for (Tags t:tags){
                    t.setSelect(false);
                }
                RelativeLayout rl=view.findViewById(R.id.v_bottom);
                rl.setVisibility(View.VISIBLE);
                tags.get(i).setSelect(true);
                tag=tags.get(i).getName();
                // The search runs around the current map centre, converted from Baidu coordinates
                // back to WGS-84, with the radius from the last finished map move.
                Gps gps=Utils.bd09_To_Gps84(centerDown.latitude,centerDown.longitude);
                httpService.getPoiList(BDMapActivity.this,tag,(int) radius,
                        gps.getWgLat(),gps.getWgLon(),50);
            }
        });
        // Runs after tag is set because getImg depends on it; in single-POI mode this draws the
        // unpressed marker.
        initDefData(false);
    }
    @Override
    public void getPoiList(ModuleId2 moduleId2) {
        // Passes the returned content on to idToDetails with this activity as callback and 2 as
        // the id.
        httpService.idToDetails(moduleId2.getContent(),this,2);
    }
    @Override
    public void getPois(List<Pois> pois,int interfaceId) {
        this.pois=pois;
        // An empty result clears the cards and markers and shows a toast instead of calling
        // setMarks, which reads the element at index 0.
        if (pois.size()<1){
            rv_list.setAdapter(null);
            mBaiduMap.clear();
            Toast.makeText(this, "未探索到资源",Toast.LENGTH_SHORT).show();
        }else {
            setMarks(pois);
            setPoiList(pois);
            SnapHelper snapHelper = new PagerSnapHelper();
            // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener, so
            // the snap helper is attached only on the first non-empty result.
            if (rv_list.getOnFlingListener()==null) {
                snapHelper.attachToRecyclerView(rv_list);
            }
          }
    }

    private void setPoiList(List<Pois> pois) {
        // Resetting to 0 keeps positionRv in step with the first marker, which setMarks
        // highlights.
        positionRv=0;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The later call wins, so the cards scroll horizontally.
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_list.setLayoutManager(linearLayoutManager);
        // Starts from locaLocation; before the first fix it falls back to Content.lat/lon, as
        // getSite does.
        mapPoisAdapter=new MapPoisAdapter(this,pois,locaLocation==null ? new LatLng(Content.lat,Content.lon)
                : new LatLng(locaLocation.getLatitude(),locaLocation.getLongitude()),ok);
        rv_list.setAdapter(mapPoisAdapter);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Recomputes the search area after every finished move: the screen centre becomes
        // centerDown, and the distance to the left-edge midpoint, doubled, becomes radius.
        // Example: a distance of 600 gives a radius of 1200.
        centerDown =getSite(5);
        LatLng latLng1=getSite(6);
        radius = Util.getDistance(latLng1.longitude,
                latLng1.latitude, centerDown.longitude, centerDown.latitude)*2;
        // If projection fails, both getSite calls fall back to the same Content point, the
        // distance is 0, and radius goes back to 1000.
        if (radius==0){
            radius=1000.0;
        }
    }

    /**
     * 定位回调监听
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            //获取定位结果，保存并更新地图上的定位图标
            locaLocation=location;
            //位置定位图标样式
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The fix is already in bd09ll, so it is handed to the map without conversion.
            mBaiduMap.setMyLocationData(locData);
        }
    }
    /**
     * Only the locate button calls this. A null location gives a toast; otherwise only the first
     * call shows the address or an error message chosen by location type, and later calls show
     * nothing.
     */
    public void setLocation(BDLocation location){
        if (location==null){
            Toast.makeText(this, "未获取到当前定位",Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(location.getLatitude(),location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(getFitZoom());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                Toast.makeText(this, location.getAddrStr(),Toast.LENGTH_SHORT).show();
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                Toast.makeText(this, location.getAddrStr(),Toast.LENGTH_SHORT).show();
            }else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                Toast.makeText(this, location.getAddrStr(),Toast.LENGTH_SHORT).show();
            }else if (location.getLocType() == BDLocation.TypeServerError) {
                Toast.makeText(this, "服务器错误，请检查",Toast.LENGTH_SHORT).show();
            }else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                Toast.makeText(this, "网络错误，请检查",Toast.LENGTH_SHORT).show();
            }else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                Toast.makeText(this, "手机模式错误，请检查是否飞行",Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//高精度定位模式
        option.setCoorType("bd09ll");//返回的定位结果坐标系
        option.setScanSpan(1000);//定位请求间隔1000ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.setOpenGps(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_search:
                poi_list.setVisibility(View.GONE);
                // Searches again with the selected tag around the current map centre and radius,
                // after hiding the cards; this is the same request a tag tap makes.
                Gps gpsHere=Utils.bd09_To_Gps84(centerDown.latitude,centerDown.longitude);
                httpService.getPoiList(BDMapActivity.this,tag,(int)radius,
                        gpsHere.getWgLat(),gpsHere.getWgLon(),50);
                break;
            case R.id.rl_add:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.rl_del:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.rl_here:
                // setLocation covers a null fix with a toast; centring needs a fix and uses its
                // bd09ll coordinates directly.
                setLocation(locaLocation);
                if (locaLocation != null) {
                    setCenterPoint(new LatLng(locaLocation.getLatitude(),locaLocation.getLongitude()));
                }
                break;
            default:
                break;

        }
    }
    /**
     * 设置居中点
     */
    public void setCenterPoint(LatLng center) {
        // Moves only the centre, animating to it; the zoom level is kept.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(center);
        mBaiduMap.animateMapStatus(msu);
    }
    /**
     * Returns the current zoom, so the builder in setLocation keeps the level the user has chosen.
     */
    public float getFitZoom(){
        return mBaiduMap.getMapStatus().zoom;
    }
    private LatLng getSite(int i){
        //根据窗口大小取屏幕上的点：5为中心，6为左边缘中点
        DisplayMetrics metrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Point mapCenterTemp=new Point();
        // Any i other than 5 or 6 leaves the point at (0, 0). The point comes from the display
        // size, and if projection throws, Content.lat/lon is returned instead.
        if (i==5){
            mapCenterTemp.x=metrics.widthPixels/2;
            mapCenterTemp.y=metrics.heightPixels/2;
        }
        if (i==6) {
            mapCenterTemp.x=0;
            mapCenterTemp.y = metrics.heightPixels / 2;
        }
        LatLng latLng;
        try {
           latLng= mBaiduMap.getProjection().fromScreenLocation(mapCenterTemp);
        }catch (Exception e){
            latLng=new LatLng(Content.lat,Content.lon);
        }
        return latLng;
    }
    /**
     * Returns the first completely visible position and the start of the last fully visible child
     * scanned; the scroll listener reads only the first, which is -1 when no card is fully
     * visible.
     */
    private int[] getRecyclerViewLastPosition(LinearLayoutManager linearLayoutManager) {
        int f = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int position[] = {f, 0};
        OrientationHelper helper = OrientationHelper.createOrientationHelper(linearLayoutManager, OrientationHelper.HORIZONTAL);
        int childCount = pois.size();
        int parentStart = helper.getStartAfterPadding();
        int parentEnd = helper.getEndAfterPadding();
        int next = childCount > 0 ? 1 : -1;
        // Walks attached children until pois.size() is reached or a child is missing, keeping the
        // start offset of each child that lies wholly inside the padded bounds.
        for (int i = 0; i != childCount; i += next) {
            View child = rv_list.getChildAt(i);
            if (child == null) {
                break;
            }
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            if (childStart < parentEnd && childEnd > parentStart) {
                if (childStart >= parentStart && childEnd <= parentEnd) {
                    position[1] = childStart;
                }
            }
        }
        return position;

    }
}
