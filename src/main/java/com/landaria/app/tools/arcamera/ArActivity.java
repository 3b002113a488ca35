/*
 * Runs a camera screen that overlays nearby points of interest (POIs) on the live preview and on a
 * rotating radar. POIs are fetched through HttpService around the global lat/lon, and the results
 * come back through the callback interfaces this activity implements. Each fetched list is kept in
 * listPois, cut to a distance band by filter(), and handed to both PoiLayer and RadarView.
 * Orientation sensor events turn the radar. Broadcasts carrying an "arAction" extra drive the
 * panels: "1" sets the distance band, "2" refetches by the selected categories, "3" opens a POI's
 * detail panel and "4" shows the cluster list. onResume registers the receiver and sensor and
 * reopens the camera, and onPause undoes all three.
 */
package com.landaria.app.tools.arcamera;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.SetLoveInterface;
import com.landaria.app.tools.arcamera.adapter.ListViewAdapter;
import com.landaria.app.tools.arcamera.adapter.XListViewAdapter;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.arcamera.daohang.Location;
import com.landaria.app.tools.arcamera.daohang.NativeDialog;
import com.landaria.app.tools.arcamera.model.Category;
import com.landaria.app.tools.arcamera.model.TakePicInterface;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.tools.arcamera.view.CameraSurfaceView;
import com.landaria.app.tools.arcamera.view.PoiLayer;
import com.landaria.app.tools.arcamera.view.RadarView;
import com.landaria.app.tools.arcamera.view.SeekBarPressure;
import com.landaria.app.tools.arcamera.view.XListView;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.controller.GetPoiInterface;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * HttpService, the list adapters and CameraSurfaceView report back through the interfaces
 * implemented here, so most results arrive as calls on this activity rather than as return values.
 */
public class ArActivity extends AppCompatActivity implements XListViewAdapter.MyClickListener, View.OnClickListener, SensorEventListener, ArInterface, GetPoiInterface, TakePicInterface, SetLoveInterface {

    private SensorManager sensorManager;
    private Sensor magneticSensor;
    private Sensor accelerometerSensor;
    private Sensor gyroscopeSensor;
    private ImageView im_back, im_like, im_category, im_flash, im_fanzhuan;
    private RelativeLayout rl_shaixuan, rl_hei, rl_jujiao, rl_show;
    private FrameLayout frameLayout;
    private ImageView img_taiyang, img_taiyang_line, img_jujiao, img_poi_detail, img_share;
    /**
     * Set to true in initView; onSensorChanged compares against the previous reading only while
     * this is true.
     */
    private Boolean isPoiOver = false;
    private float degree;
    private Sensor rotaticon;
    private LinearLayout ll_poi_detail;
    private RelativeLayout rl_poi_detail, rl_daohang, rl_category;
    private RelativeLayout xlist_poi;
    private TextView tv_poi_detail, tv_distance, tv_poi_title, tv_poi_subtitle;
    Animation anim_xuanzhuan;
    /**
     * Last orientation reading (azimuth, pitch, roll); all three are null until the first sensor
     * event arrives.
     */
    private Float tmp_x, tmp_y, tmp_z;
    /**
     * Holds 1 while img_taiyang is being dragged; the 6000 ms focus-ring hide task leaves the ring
     * visible while this is 1.
     */
    private int isMoveTaiyang = 0;
    /**
     * Holds 0 or 1 and is kept in step with both the flash icon and the camera flashlight.
     */
    private int isOpenFlash = 0;
    /**
     * Toggled on every camera flip; each time it becomes 1, the flash is switched off first.
     */
    private int isFanZhuan = 0;
    private AnimationDrawable anim_jujiao;
    private Animation anim_hei;
    private RecyclerView rv;
    private Button bt_pic;
    /**
     * Index into listPois of the POI last opened by showPoiDatail; the like button and fail() both
     * read it.
     */
    int position;
    /**
     * Comma-joined names of the selected categories, rebuilt on arAction "2"; it stays empty until
     * then.
     */
    String category = "";
    /**
     * Press and release times on tv_poi_detail, used to tell a tap (under 300 ms) from a longer
     * press.
     */
    long firstTime = 0;
    long secondTime = 0;
    /**
     * Distance band in kilometres, since filter() multiplies both bounds by 1000; the default
     * keeps POIs strictly between 0 and 10 km.
     */
    double distanceHigh = 10;
    double distanceLow = 0;
    IntentFilter filter;
    private SeekBarPressure seekBarRight;
    private ImageView cluster_close;
    XListViewAdapter adapter;
    /**
     * POI currently shown in the detail panel; it is null until showPoiDatail runs, and both
     * navigation and gotoPoi read from it.
     */
    private Pois daohang_poi;
    private ArrayList<Pois> showdata;
    /**
     * Id of the shown POI; while it is null, taps on im_like are ignored.
     */
    private String collectpoiid;

    public CameraSurfaceView mCameraSurfaceView;
    PoiLayer poiLayer;
    public DisplayMetrics screenMetrics;
    /**
     * Shutter sound played by each takePicture call; it is released in onDestroy.
     */
    public MediaPlayer mp_paizhao;
    private RadarView mRadarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the HTTP callbacks write into views that
        // initView looks up.
        setContentView(R.layout.activity_ar);
        // Screen size is kept because onSensorChanged scales pitch by heightPixels.
        screenMetrics = Util.getScreenMetrics(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        initView();
        mp_paizhao = MediaPlayer.create(ArActivity.this, R.raw.paozhao);
        // Action 1 fetches the category list as well as the unfiltered POI list.
        initData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the sender (the intent field and the adapter clicks) and this filter use the same
        // action string, so the activity talks to itself through broadcasts; RECEIVER_NOT_EXPORTED
        // keeps out broadcasts from other apps.
        filter = new IntentFilter("jason.broadcast.action");
        registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // The sensor listener is registered again here, because onPause unregisters it.
        initSensor();
        // The radar is restored only when neither the detail panel nor the cluster list covers the
        // screen.
        if (rl_poi_detail.getVisibility() != View.VISIBLE && xlist_poi.getVisibility() != View.VISIBLE) {
            mRadarView.show();
        }
        // The camera is reopened 300 ms later. The lifecycle check skips this if the activity has
        // paused in the meantime, so a camera is never opened after onPause has released it. Any
        // failure is printed and swallowed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                try {
                    mCameraSurfaceView.releaseCamera();
                    mCameraSurfaceView.resumeCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs on the main thread, so runOnUiThread executes the hide immediately.
        runOnUiThread(new Runnable() {
            public void run() {
                mRadarView.hide();
            }
        });
        if (sensorManager != null) {
            shutSensor();
        }
        // Pairs with the registration in onResume; each pause must follow a resume, or this call
        // throws because the receiver is not registered.
        unregisterReceiver(broadcastReceiver);
        // The camera is released on every pause and reopened by the delayed task in onResume.
        mCameraSurfaceView.releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mp_paizhao != null) {
            mp_paizhao.release();
        }
        // The radar is hidden again in case onDestroy runs without a preceding hide.
        mRadarView.hide();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        cluster_close = findViewById(R.id.cluster_close);
        cluster_close.setOnClickListener(this);
        im_like = findViewById(R.id.im_like);
        im_like.setOnClickListener(this);
        rl_hei = findViewById(R.id.rl_hei);
        frameLayout = findViewById(R.id.frame_layout);
        // Touches on the preview area dismiss open panels and trigger tap-to-focus (see
        // onTouchListener).
        frameLayout.setOnTouchListener(onTouchListener);
        poiLayer = findViewById(R.id.rl_opengl);
        mRadarView = findViewById(R.id.ll_radar_view);
        mCameraSurfaceView = findViewById(R.id.cameraSurfaceView);
        rl_poi_detail = findViewById(R.id.rl_poi_detail);
        anim_xuanzhuan = AnimationUtils.loadAnimation(this, R.anim.anim_xuanzhuan_360);
        rl_jujiao = findViewById(R.id.rl_jujiao);
        img_jujiao = findViewById(R.id.img_jujiao);
        img_taiyang = findViewById(R.id.img_taiyang);
        img_taiyang_line = findViewById(R.id.img_tanyang_line);
        // 拖动调节屏幕亮度
        img_taiyang.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.img_taiyang) {
                switch (event.getAction()) {    //判断触屏事件
                    case MotionEvent.ACTION_DOWN:
                        isMoveTaiyang = 1;
                        starty = (int) event.getRawY(); //记录初次触屏的位置y.
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMoveTaiyang = 1;
                        int y = (int) event.getRawY();   //记录滑动过程中的y位置
                        int dis = y - starty;  //计算偏移量

                        int[] pianyi = new int[2];
                        img_taiyang_line.getLocationOnScreen(pianyi);

                        //原始左上右下
                        int l = img_taiyang.getLeft();
                        int r = img_taiyang.getRight();
                        int t = img_taiyang.getTop();
                        int b = img_taiyang.getBottom();
                        // Both limits are shifted up by half the icon height, so the icon's
                        // centre, not its top, moves along the line.
                        int maxY = img_taiyang_line.getBottom() - img_taiyang.getHeight() / 2;
                        int minY = img_taiyang_line.getTop() - img_taiyang.getHeight() / 2;

                        // A move that would leave the band is rejected, not clamped. starty is
                        // then left unchanged, so the next move is measured from the last accepted
                        // point. Example: minY 100, maxY 600, new top 350 gives 255 - 250*255/500
                        // = 255 - 127 = 128. Because the bounds are exclusive, dragging never
                        // yields exactly 0 or 255.
                        if (t + dis > minY && t + dis < maxY) {
                            int light = 255 - (t + dis - minY) * 255 / (maxY - minY);
                            Util.setLight(ArActivity.this, light);
                            img_taiyang.layout(l, t + dis, r, b + dis);
                            starty = (int) event.getRawY();   //记录滑动后的位置
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        isMoveTaiyang = 0;
                        break;
                }
            }
            return true;    //要"吃掉"事件才能记录后面的连续动作
        });
        img_jujiao.setImageResource(R.drawable.anim_jujiao);
        // The drawable set on the line above must be an animation-list, or this cast throws
        // ClassCastException.
        anim_jujiao = (AnimationDrawable) img_jujiao.getDrawable();
        anim_hei = AnimationUtils.loadAnimation(this, R.anim.anim_paizhao);

        rl_poi_detail = findViewById(R.id.rl_poi_detail);
        img_poi_detail = findViewById(R.id.img_poi_detail);
        img_poi_detail.setOnClickListener(this);
        tv_poi_detail = findViewById(R.id.tv_poi_detail);
        tv_distance = findViewById(R.id.tv_distance);
        tv_poi_title = findViewById(R.id.tv_poi_title);
        tv_poi_subtitle = findViewById(R.id.tv_poi_subtitle);
        ll_poi_detail = findViewById(R.id.ll_poi_detail);
        rl_daohang = findViewById(R.id.rl_daohang);
        rl_daohang.setOnClickListener(this);
        tv_poi_title.setOnClickListener(this);
        // A press released within 300 ms counts as a tap and opens the detail screen through
        // gotoPoi, and that UP event is passed on by returning false. Every other event returns
        // true and is consumed here.
        tv_poi_detail.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        firstTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        secondTime = System.currentTimeMillis();
                        if (secondTime - firstTime < 300) {
                            gotoPoi();
                            return false;
                        }
                        break;
                }
                return true;
            }
        });
        rl_poi_detail.setOnClickListener(this);
        isPoiOver = true;
        xlist_poi = findViewById(R.id.cluster_list);
        // Passing this as the click listener routes cluster-list item clicks to clickListener.
        adapter = new XListViewAdapter(this, this);
        seekBarRight = findViewById(R.id.seekBarRight);
        rl_shaixuan = findViewById(R.id.rl_shaixuan);
        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(this);
        im_category = findViewById(R.id.im_category);
        im_category.setOnClickListener(this);
        im_flash = findViewById(R.id.im_flash);
        im_flash.setOnClickListener(this);
        im_fanzhuan = findViewById(R.id.im_fanzhuan);
        im_fanzhuan.setOnClickListener(this);
        rv = findViewById(R.id.rv);
        rl_category = findViewById(R.id.rl_category);
        bt_pic = findViewById(R.id.bt_pic);
        bt_pic.setOnClickListener(this);
        rl_show = findViewById(R.id.rl_show);
        rl_show.setOnClickListener(this);
        img_share = findViewById(R.id.img_share);
        // setXlistView also hides the cluster list, so the screen starts with it closed.
        setXlistView();
        initSensor();
    }

    /**
     * Raw screen Y of the last accepted drag point of img_taiyang.
     */
    int starty;

    /**
     * 获取分类名在列表中的位置
     */
    int getIndex(List<Category> array, String element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getName().equals(element)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 筛选POI
     */
    public void filter() {
        ArrayList<Pois> filterPois = new ArrayList<>();
        for (Pois p : listPois) {
            if ((int) p.getDistance() <= distanceLow * 1000 || (int) p.getDistance() >= distanceHigh * 1000) {

            } else {
                p.setVisited(false);
                filterPois.add(p);
            }
        }
        // Two floats per kept POI, in the same order as filterPois.
        float[] pts = new float[filterPois.size() * 2];
        int index = 0;
        for (Pois p : filterPois) {
            // The offset from the current position in degrees is scaled by 1500 * 0.7 = 1050 and
            // shifted by 150. For example, a latitude difference of 0.01 becomes 1050 * 0.01 + 150
            // = 160.5. Each pair stores the latitude-derived value first and the longitude-derived
            // value second.
            double x = p.getLon() - com.landaria.app.Content.lon;
            double y = p.getLat() - com.landaria.app.Content.lat;
            double point_y = 1500 * y * 0.7 + 150;
            double point_x = 1500 * x * 0.7 + 150;
            pts[index * 2] = (float) point_y;
            pts[index * 2 + 1] = (float) point_x;
            index++;
        }
        if (mRadarView == null) {
            mRadarView = findViewById(R.id.ll_radar_view);
        }
        mRadarView.setPoints(pts);
        mRadarView.bringToFront();
        // PoiLayer and the radar receive the same filtered set, so their contents always match
        // after each filter call.
        poiLayer.ProcessingData(filterPois);
        showdata = filterPois;
    }

    /**
     * Bounds are in kilometres, like distanceLow and distanceHigh.
     */
    public void filter(int distance0, int distance1) {
        distanceLow = distance0;
        distanceHigh = distance1;

        filter();
    }

    /**
     * Only the TYPE_ORIENTATION sensor is registered with this listener. Its values[0] is the
     * azimuth in degrees (0 to 360), values[1] is pitch and values[2] is roll.
     */
    private void initSensor() {
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        rotaticon = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(this, rotaticon, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void shutSensor() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    /**
     * Index base for showPoiDatail, success and fail. Indices coming from the cluster list and
     * broadcasts address this full list, not the filtered one.
     */
    List<Pois> listPois = new ArrayList<>();

    /**
     * Empties the list held so far, then keeps the caller's list itself (not a copy), and
     * recomputes the filtered view.
     */
    public void setData(List<Pois> pois) {
        listPois.clear();
        listPois = pois;
        filter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pic:
                takePicture();
                break;
            case R.id.cluster_close:
                // Closing the cluster list brings back the radar and the title bar.
                xlist_poi.setVisibility(View.INVISIBLE);
                mRadarView.show();
                showTitle();
                break;
            case R.id.im_back:
                finish();
                break;
            case R.id.im_category:
                // The category panel and the radar take turns: showing one hides the other.
                if (rl_category.getVisibility() == View.VISIBLE) {
                    rl_category.setVisibility(View.INVISIBLE);
                    mRadarView.setVisibility(View.VISIBLE);
                } else {
                    rl_category.setVisibility(View.VISIBLE);
                    mRadarView.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.im_fanzhuan:
                if (isFanZhuan == 0) {
                    isFanZhuan = 1;
                    //更换背面摄像头时，先把闪光灯关闭
                    if (isOpenFlash != 0) {
                        im_flash.setImageResource(R.mipmap.ty_icon_light3);
                        isOpenFlash = 0;
                        mCameraSurfaceView.closeFlashlight();
                    }
                } else {
                    isFanZhuan = 0;
                }
                mCameraSurfaceView.flipCamera();
                break;
            case R.id.im_flash:
                // The flash only toggles while cameraPosition is 0; otherwise a toast asks the
                // user to switch cameras.
                if (mCameraSurfaceView.cameraPosition == 0) {
                    if (isOpenFlash == 0) {
                        im_flash.setImageResource(R.mipmap.ty_icon_light);
                        mCameraSurfaceView.openFlashlight();
                        isOpenFlash = 1;
                    } else {
                        im_flash.setImageResource(R.mipmap.ty_icon_light3);
                        isOpenFlash = 0;
                        mCameraSurfaceView.closeFlashlight();
                    }
                } else {
                    Toast.makeText(this, "请转换后置摄像头，打开后置闪光灯。", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.im_like:
                if (collectpoiid == null) {
                    return;
                } else {
                    // The server result returns through success or fail, which update listPois and
                    // the im_like icon.
                    httpService.setIsLove(this, daohang_poi, position, im_like);
                }
                break;
            case R.id.img_poi_detail:
            case R.id.tv_poi_title:
                gotoPoi();
                break;
            case R.id.rl_daohang:
                // Route from the current global position to the POI shown in the detail panel,
                // handed to NativeDialog.
                Location loc_now = new Location(com.landaria.app.Content.lat, com.landaria.app.Content.lon);
                Location loc_end = new Location(daohang_poi.getLat(), daohang_poi.getLon(), daohang_poi.getName());
                new NativeDialog(this, loc_now, loc_end).show();
                break;
        }
    }

    /**
     * 拍照按钮
     */
    private void takePicture() {
        // The hide is posted first, but it runs 500 ms later, after the overlay and its animation
        // have started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_hei.setVisibility(View.INVISIBLE);
            }
        }, 500);
        rl_hei.setVisibility(View.VISIBLE);
        rl_hei.startAnimation(anim_hei);
        mp_paizhao.start();
        // The POI layer is handed to the camera view before capture; the saved path then comes
        // back through getPic.
        mCameraSurfaceView.setView(poiLayer);
        mCameraSurfaceView.takePicture(this);
    }

    boolean radarVisible = true;

    boolean collecting = false;

    /**
     * 显示poi
     *
     * @param poiIndex
     */
    public void showPoiDatail(int poiIndex) {
        position = poiIndex;
        Pois poi = listPois.get(poiIndex);
        collectpoiid = poi.getId();
        collecting = false;
        DrawableTypeRequest<String> c = Glide.with(this).load(Content.picPath + poi.getPicture() + Content.picPath6);
        c.placeholder(null);
        c.into(img_poi_detail);
        tv_poi_detail.setText(Html.fromHtml(poi.getSketch()));
        tv_poi_title.setText(poi.getName());
        tv_poi_subtitle.setText(poi.getSubtitle());
        rl_poi_detail.setVisibility(View.VISIBLE);
        hideTitle();
        radarVisible = false;
        mRadarView.hide();
        String s = poi.getDistance() + "";
        String strd;
        // Distances of 1000 m and up are shown in km with one decimal: 1534 gives "1.5km" and 1000
        // gives "1.0km". Shorter distances are truncated to whole metres, so 999.7 gives "999m".
        // Either form is prefixed with "<".
        if (poi.getDistance() >= 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            strd = df.format(poi.getDistance() / 1000.0) + "km";
        } else {
            strd = (int) poi.getDistance() + "m";
        }
        tv_distance.setText("<" + strd);
        daohang_poi = poi;
        Content.backMsg = poi.getId();
        httpService.getPoiStats(poi, im_like, 1);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float angle;
        // For any camera other than position 0, 180° is subtracted from the azimuth in place,
        // mapping 0..360 onto -180..180. Every later read of values[0] in this method sees the
        // shifted value.
        if (mCameraSurfaceView.cameraPosition != 0) {
            event.values[0] = event.values[0] - 180f;
            angle = -360f;
            if (event.values[0] < angle) {
                event.values[0] = event.values[0] + 360f;
            }
        }
        // Heading shared through the arcamera Content class.
        Content.currentDirection = event.values[0];
        double currentTilt = (event.values[1] * -1 - 10.0d) * (this.screenMetrics.heightPixels / 90.0d);
        float[] values = event.values;
        if (this.tmp_x != null && this.tmp_y != null && this.tmp_z != null && this.isPoiOver.booleanValue()) {
            float angle1 = -360f;
            angle = this.tmp_x - values[0];
            if (angle1 > angle) {
                angle += 360.0f;
            }
        }
        this.tmp_x = values[0];
        this.tmp_y = values[1];
        this.tmp_z = values[2];
        try {
            // Radar target angle: for example, an azimuth of 90 gives 360 - 90 - 105 = 165.
            degree = 360 - event.values[0] - 105;
            if (mRadarView.getVisibility() == View.VISIBLE) {
                // Each event animates from the previous target to the new one over 200 ms.
                // fillAfter keeps the view at the end angle until the next event.
                RotateAnimation animation = new RotateAnimation(predegree,
                        degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                mRadarView.updateAngle(animation);
                if (mRadarView.getVisibility() == View.INVISIBLE) {
                    mRadarView.show();
                }
            } else {
                mRadarView.hide();
            }
            // Updated on every event, even while the radar is hidden, so the next animation starts
            // from the latest heading instead of a stale one.
            predegree = degree;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start angle for the very first radar animation.
     */
    private float predegree = -100;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Any touch on the preview closes the cluster list and the detail panel. The title bar comes
     * back, and so does the radar unless the category panel is open. Returning false leaves the
     * event unconsumed.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (xlistView != null) {
                hideXlistView();
            }
            if (rl_poi_detail.getVisibility() == View.VISIBLE) {
                rl_poi_detail.setVisibility(View.INVISIBLE);
                showTitle();
                if (rl_category.getVisibility() != View.VISIBLE) {
                    mRadarView.show();
                }
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                float width = rl_jujiao.getWidth();
                float height = rl_jujiao.getHeight();
                rl_jujiao.setX(motionEvent.getX() - width / 2);
                rl_jujiao.setY(motionEvent.getY() - height / 2);
                rl_jujiao.setVisibility(View.VISIBLE);
                // Stopping before starting makes the focus animation replay from its first frame,
                // because start() does nothing on an AnimationDrawable that is already running.
                anim_jujiao.stop();
                anim_jujiao.start();
                // The focus ring hides after 6 seconds unless img_taiyang is being dragged at that
                // moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMoveTaiyang == 0) {
                            anim_jujiao.stop();
                            rl_jujiao.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 6000);
                // 调用camerasurfaceview对焦
                mCameraSurfaceView.focusOnTouch(motionEvent, rl_jujiao);
            }
            return false;
        }
    };

    private void onLoad() {
        // Ends the refresh spinner and stamps the list header with the current local time.
        xlistView.stopRefresh();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss");
        String time = sdf.format(date);
        xlistView.setRefreshTime(time);
    }

    /**
     * 发送广播
     */
    Intent intent = new Intent("jason.broadcast.action");

    /**
     * ListView的适配
     */
    private void initPop(ArrayList<Pois> list) {
        adapter.setDatas(list);
        xlistView.setAdapter(adapter);
    }

    XListView xlistView;

    /**
     * 初始化Xlistview组件
     */
    private void setXlistView() {
        xlistView = findViewById(R.id.xListView);
        // Pull-to-refresh reloads the cluster list from poiLayer.clusterList() after 2 seconds.
        // Load-more fetches nothing; it only shows an end-of-list message.
        xlistView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 模拟重新获取数据 这里直接获取到原来数据集合
                        adapter.notifyDataSetChanged();
                        adapter.setDatas(poiLayer.clusterList());
                        xlistView.setAdapter(adapter);
                        onLoad();
                        Util.showMsg(ArActivity.this, "数据刷新成功！");
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        adapter.notifyDataSetChanged();
                        Util.showMsg(ArActivity.this, "到底啦~");
                        onLoad();
                    }
                }, 2000);
            }
        });
        xlist_poi.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clickListener(View view) {
        intent.putExtra("arAction", "3");
        intent.putExtra("id", poiLayer.clusterList().get((int) view.getTag()).getIndexId());
        sendBroadcast(intent);
    }

    /**
     * 隐藏xlistivew
     */
    public void hideXlistView() {
        if (xlistView != null) {
            xlist_poi.setVisibility(View.INVISIBLE);
            if (mRadarView.getShowType() == 4) {
                mRadarView.show();
            }
            showTitle();
        }
    }

    /**
     * app 网络请求接口
     */
    HttpService httpService = new HttpService(this);

    private void initData(int action) {
        // Action 1 is the initial load and also fetches categories; any other action only
        // refetches POIs.
        if (action == 1) {
            getCategory();
        }
        getPois(action);
    }

    public void getCategory() {
        httpService.getCategory(this);
    }

    /**
     * 上传经纬度请求poi
     */
    public void getPois(int action) {
        // Action 1 requests POIs without a category. Any other action sends the comma-joined
        // category string, which is empty when nothing is selected.
        if (action == 1) {
            httpService.getPoiList(this, 10000, com.landaria.app.Content.lat, com.landaria.app.Content.lon, 5);
        } else {
            httpService.getPoiList(this, category, 10000, com.landaria.app.Content.lat, com.landaria.app.Content.lon, 5);
        }
    }

    /**
     * 隐藏title
     */
    public void hideTitle() {
        rl_shaixuan.setVisibility(View.INVISIBLE);
    }

    public void showTitle() {
        rl_shaixuan.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到详情页面
     */
    public void gotoPoi() {
        // Depends on daohang_poi having been set by showPoiDatail.
        Intent intent = new Intent(ArActivity.this, PoiDetailActivity.class);
        intent.putExtra("poiId", daohang_poi.getId());
        startActivity(intent);
    }

    //    getCategory成功接口
    @Override
    public void getCategory(List<Category> list) {
        // The list is stored in the arcamera Content class, where the action "2" handler later
        // reads each category's visited flag.
        com.landaria.app.tools.arcamera.content.Content.category = list;
        // A one-row grid laid out horizontally gives a sideways-scrolling category strip.
        GridLayoutManager gl = new GridLayoutManager(this, 1);
        gl.setOrientation(GridLayoutManager.HORIZONTAL);
        ListViewAdapter listViewAdapter = new ListViewAdapter(this);
        rv.setLayoutManager(gl);
        rv.setAdapter(listViewAdapter);
    }

    @Override
    public void getPoiList(ModuleId2 moduleId) {
        // The ids returned by the list request are resolved to full POIs. These arrive through
        // getPois(List, int) and replace listPois.
        httpService.idToDetails(moduleId.getContent(), this, 2);
    }

    @Override
    public void getPois(List<Pois> list, int t) {
        setData(list);
    }

    @Override
    public void getPois(Pois poi, int t) {
    }

    @Override
    public void getPic(String s) {
        Toast.makeText(this, "存储位置：" + s, Toast.LENGTH_LONG).show();
        rl_category.setVisibility(View.INVISIBLE);
        Glide.with(this).load(s).into(img_share);
        rl_show.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_show.setVisibility(View.INVISIBLE);
            }
        }, 5000);
    }

    @Override
    public void success(int i, int poiIndex, ImageView img) {
        switch (i) {
            case 0:// 收藏成功
                listPois.get(poiIndex).setCollecting(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(ArActivity.this).load(R.mipmap.ic_common_collect_selected).into(im_like);
                    }
                });
                break;
            case 1:
                listPois.get(poiIndex).setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "取消收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(ArActivity.this).load(R.mipmap.collect_icon_off).into(im_like);
                    }
                });
                break;
            case 2:
                listPois.get(poiIndex).setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public void fail() {
        // Uses the index of the POI last opened, since fail carries no index of its own.
        listPois.get(position).setCollecting(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ArActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dispatches on the "arAction" extra; an intent without it is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arAction = intent.getStringExtra("arAction");
            if (arAction == null) {
                return;
            }
            if (arAction.equals("3")) {
                // The id is used as an index into listPois, defaulting to 0 when the extra is
                // absent.
                int poiId = intent.getIntExtra("id", 0);
                showPoiDatail(poiId);
                mRadarView.hide();
                xlist_poi.setVisibility(View.INVISIBLE);
                showTitle();
            }
            if (arAction.equals("4")) {
                // The cluster list replaces both the detail panel and the radar. The title bar
                // stays visible only when the detail panel had been open.
                initPop(poiLayer.clusterList());
                xlist_poi.setVisibility(View.VISIBLE);
                hideTitle();
                if (rl_poi_detail.getVisibility() == View.VISIBLE) {
                    rl_poi_detail.setVisibility(View.INVISIBLE);
                    showTitle();
                }
                mRadarView.hide();
            }
            if (arAction.equals("1")) {
                // Both extras must be numeric strings, or parseInt throws. Their values are taken
                // as kilometre bounds for filter.
                int progressHigh = Integer.parseInt(intent.getStringExtra("progressHigh"));
                int progressLow = Integer.parseInt(intent.getStringExtra("progressLow"));
                distanceHigh = progressHigh;
                distanceLow = progressLow;
                filter();
            }
            if (arAction.equals("2")) {
                category = "";
                // Joins the names of selected categories with commas for the category-filtered
                // request. The first selected name is never given a leading comma.
                for (int i = 0; i < Content.category.size(); i++) {
                    Category c = Content.category.get(i);
                    if (c.isVisited()) {
                        if (category.isEmpty()) {
                            category += Content.category.get(i).getName();
                        } else {
                            category += "," + Content.category.get(i).getName();
                        }
                    }
                }
                // Refetches POIs with the joined category string; the response then flows through
                // getPoiList and setData.
                initData(2);
            }
        }
    };

}
