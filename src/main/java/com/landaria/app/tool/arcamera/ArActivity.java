/*
 * Camera-based augmented reality screen that lays nearby points of interest over the live camera
 * preview and adds a radar, a detail card and a cluster list. On create it asks HttpService for
 * categories and a POI list. The callbacks chain getPoiList → idToDetails → getPois → setData →
 * filter, which keeps POIs inside the distance range, turns them into radar points and hands them
 * to poiLayer. Orientation sensor events move poiLayer and rotate the radar. Other components
 * steer the screen through a broadcast carrying an "arAction" code from 1 to 4, which is received
 * only between onResume and onPause. Clicks in the cluster list go through that same broadcast.
 * listPois, position, daohang_poi, the distance bounds and category are the state shared by these
 * paths.
 */
package com.landaria.app.tool.arcamera;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.bumptech.glide.Glide;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.destination.poi.bean.SetLoveInterface;
import com.landaria.app.tool.arcamera.adapter.ListViewAdapter;
import com.landaria.app.tool.arcamera.adapter.XListViewAdapter;
import com.landaria.app.tool.arcamera.content.Content;
import com.landaria.app.tool.arcamera.daohang.Location;
import com.landaria.app.tool.arcamera.daohang.NativeDialog;
import com.landaria.app.tool.arcamera.model.Category;
import com.landaria.app.tool.arcamera.model.TakePicInterface;
import com.landaria.app.tool.arcamera.util.Util;
import com.landaria.app.tool.arcamera.view.CameraSurfaceView;
import com.landaria.app.tool.arcamera.view.PoiLayer;
import com.landaria.app.tool.arcamera.view.RadarView;
import com.landaria.app.tool.arcamera.view.SeekBarPressure;
import com.landaria.app.tool.arcamera.view.XListView;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.GetPoiInterface;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the callback target for several sources: HttpService results (categories, POIs, like
 * state), CameraSurfaceView's finished picture, cluster list item clicks, the orientation sensor
 * and view clicks.
 */
public class ArActivity extends AppCompatActivity implements XListViewAdapter.MyClickListener, View.OnClickListener,
        SensorEventListener, ArInterface, GetPoiInterface, TakePicInterface, SetLoveInterface {

    private TextView tv_distance;
    private Sensor accelerometerSensor;//加速度传感器
    private Sensor magneticSensor;//地磁场传感器
    private Sensor gyroscopeSensor;
    private Sensor rotaticon;
    /**
     * Target angle of the radar rotation, worked out on every sensor event from the azimuth.
     */
    private float degree;
    private RelativeLayout rl_hei;
    private FrameLayout frameLayout;
    private SensorManager sensorManager;
    private ImageView cluster_close;
    private RadarView mRadarView;
    /**
     * Previous orientation sample. It is null until the first sensor event, so that event only
     * sets a baseline and does not move poiLayer.
     */
    private Float tmp_x;
    private Float tmp_y;
    private Float tmp_z;
    /**
     * Set to true at the end of initView. onSensorChanged moves poiLayer only while it is true.
     */
    private Boolean isPoiOver = false;
    Animation anim_xuanzhuan;
    private Animation anim_hei;
    private RelativeLayout rl_jujiao;//对焦view
    private ImageView img_jujiao;
    private ImageView img_taiyang;
    private ImageView img_taiyang_line;
    private int isMoveTaiyang = 0;//0表示松手，1表示按下
    /**
     * Flash state, kept in step with the flash icon. A camera flip resets it to 0.
     */
    private int isOpenFlash = 0;//开闪光灯
    private int isFanZhuan = 0;//翻转
    private AnimationDrawable anim_jujiao;
    private RelativeLayout rl_poi_detail;
    private ImageView img_poi_detail;
    private TextView tv_poi_detail;
    private TextView tv_poi_title;
    private TextView tv_poi_subtitle;
    private LinearLayout ll_poi_detail;
    private RelativeLayout xlist_poi;//磁性弹窗
    private SeekBarPressure seekBarRight;
    private RelativeLayout rl_shaixuan;
    private ImageView im_back;
    private ImageView im_category;
    private ImageView im_flash;
    private ImageView im_fanzhuan;
    private RecyclerView rv;
    private RelativeLayout rl_daohang;
    private RelativeLayout rl_category;
    private ImageView img_share;
    private Button bt_pic;
    private RelativeLayout rl_show;
    /**
     * Comma-joined names of the visited categories, built by broadcast action "2" and sent with
     * the category-filtered POI request.
     */
    String category = "";
    private Pois daohang_poi;
    private ImageView im_like;
    /**
     * Id of the POI on the detail card. It stays null until showPoiDatail first runs, and until
     * then the like button does nothing.
     */
    private String collectpoiid;

    /**
     * 拍照的声音.
     */
    public MediaPlayer mp_paizhao;
    /**
     * Times of the down and up touches on the detail text. A gap under 300 ms counts as a tap.
     */
    long firstTime = 0;
    long secondTime = 0;
    /**
     * Chooses the work by the "arAction" extra. A missing code or one other than "1" to "4" is
     * ignored, and only one branch can match a given value.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arAction = intent.getStringExtra("arAction");
            if (arAction == null) {
                return;
            }
            if (arAction.equals("3")) {

                // "id" is an index into listPois and defaults to 0 when absent. The range check
                // stops showPoiDatail from reading past the list.
                int id = intent.getIntExtra("id", 0);
                if (id < 0 || id >= listPois.size()) {
                    return;
                }
                //在openGL里处理
                showPoiDatail(id);
                mRadarView.hide();
                xlist_poi.setVisibility(View.INVISIBLE);
                showTitle();
            }

            if (arAction.equals("4")) {
                //显示poi列表，点击列表时，进入详情页
                initPop(poiLayer.clusterList());
                xlist_poi.setVisibility(View.VISIBLE);
                hideTitle();
                //如果详情页显示着，则隐藏
                if (rl_poi_detail.getVisibility() == View.VISIBLE) {
                    rl_poi_detail.setVisibility(View.INVISIBLE);
                    showTitle();
                }
                mRadarView.hide();
            }

            //最小最大距离
            if (arAction.equals("1")) {
                // Both progress values come as strings. A missing or non-numeric value makes
                // parseInt throw NumberFormatException (parseInt(null) throws it too), and the
                // update is dropped.
                int progressHigh;
                int progressLow;
                try {
                    progressHigh = Integer.parseInt(intent.getStringExtra("progressHigh"));
                    progressLow = Integer.parseInt(intent.getStringExtra("progressLow"));
                } catch (NumberFormatException e) {
                    return;
                }
                // The bounds are in kilometres. filter multiplies them by 1000 against metre
                // distances, so low 1 and high 5 keep POIs strictly between 1000 m and 5000 m.
                distanceHigh = progressHigh;
                distanceLow = progressLow;
                filter();
            }
            //标签
            if (arAction.equals("2")) {
                // Rebuilds the filter from the visited flags in Content.category. If A and C are
                // visited, category becomes "A,C". If none are visited it stays empty. initData(2)
                // then requests POIs with this string.
                category = "";
                for (int i = 0; i < com.landaria.app.tool.arcamera.content.Content.category.size(); i++) {
                    if (com.landaria.app.tool.arcamera.content.Content.category.get(i).isVisited()) {
                        if (category.length() == 0) {
                            category = category + com.landaria.app.tool.arcamera.content.Content.category.get(i).getName();
                        } else {
                            category = category + "," + com.landaria.app.tool.arcamera.content.Content.category.get(i).getName();
                        }
                    }
                }

                initData(2);
            }
        }
    };
    XListViewAdapter adapter;
    XListView xlistView;
    private int starty;
    IntentFilter filter;//过滤器
    /**
     * With the defaults of 0 and 10 km, filter keeps POIs with 0 < distance < 10000 m.
     */
    double distanceHigh = 10;//距离上限
    double distanceLow = 0;//距离下限
    /**
     * Full POI set from the latest response. showPoiDatail, success and fail index into it by
     * position.
     */
    List<Pois> listPois = new ArrayList<>();
    /**
     * Index in listPois of the POI on the detail card. The like request passes it back to success
     * and fail.
     */
    int position;
    boolean radarVisible = true;
    boolean collecting = false;

    /**
     * Read in onSensorChanged to scale pitch to pixels.
     */
    public DisplayMetrics screenMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);
        //记录屏幕的尺寸
        screenMetrics = Util.getScreenMetrics(this);
        initView();
        // Shutter sound played by takePicture and released in onDestroy.
        mp_paizhao = MediaPlayer.create(ArActivity.this, R.raw.paozhao);
        initData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        filter = new IntentFilter("jason.broadcast.action");
        registerReceiver(broadcastReceiver, filter);
        initSensor();
        if (rl_poi_detail.getVisibility() != View.VISIBLE && xlist_poi.getVisibility() != View.VISIBLE) {
            mRadarView.show();
        }
        //延时后重新打开相机
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                try {
                    mCameraSurfaceView.releaseCamera();
                    mCameraSurfaceView.resumeCamera();
                } catch (Exception e) {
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRadarView.hide();
            }
        });
        if (sensorManager != null) {
            shutSensor();
        }
        unregisterReceiver(broadcastReceiver);
        mCameraSurfaceView.releaseCamera();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(ArActivity.this);
        }
        mRadarView.hide();
        if (mp_paizhao != null) {
            mp_paizhao.release();
            mp_paizhao = null;
        }
    }

    /**
     * Binds the views and listeners. It must finish before initData's callbacks touch rv, poiLayer
     * or mRadarView.
     */
    private void initView() {
        cluster_close = findViewById(R.id.cluster_close);
        cluster_close.setOnClickListener(this);
        im_like = findViewById(R.id.im_like);
        im_like.setOnClickListener(this);
        rl_hei = findViewById(R.id.rl_hei);
        frameLayout = findViewById(R.id.frame_layout);
        // Touches on the preview close the overlays and drive tap-to-focus (see onTouchListener).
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

        //太阳滑动
        img_taiyang.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.img_taiyang) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN://按下
                            isMoveTaiyang = 1;
                            starty = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE://移动
                            isMoveTaiyang = 1;
                            int offSetY = (int) event.getRawY() - starty;
                            int[] locations = new int[2];
                            img_taiyang_line.getLocationOnScreen(locations);

                            int l = img_taiyang.getLeft();
                            int r = img_taiyang.getRight();
                            int t = img_taiyang.getTop();
                            int b = img_taiyang.getBottom();
                            int line_y;//line差值
                            // Limits for the sun's top edge: from half the icon's height above the
                            // line's top to the same distance above the line's bottom.
                            int trueLine_y_max = (img_taiyang_line.getBottom() - img_taiyang.getHeight() / 2);
                            int trueLine_y_min = (img_taiyang_line.getTop() - img_taiyang.getHeight() / 2);

                            //y坐标转成亮度等级。
                            t = t + offSetY;
                            b = b + offSetY;

                            if (t > trueLine_y_min && t < trueLine_y_max) {
                                line_y = trueLine_y_max - trueLine_y_min;
                                // Maps the position linearly onto 0–255 with integer division.
                                // With min 100, max 500 and t 200, level = 255 - 100*255/400 = 255
                                // - 63 = 192. A move outside the limits is ignored and starty is
                                // kept, so the offset keeps growing from the last accepted point.
                                int level2 = 255 - (t - trueLine_y_min) * 255 / line_y;
                                Util.setLight(ArActivity.this, level2);
                                img_taiyang.layout(l, t, r, b);
                                starty = (int) event.getRawY();
                                break;
                            }
                            break;
                        case MotionEvent.ACTION_UP://松手
                            isMoveTaiyang = 0;
                            break;
                    }

                }
                // Consuming every event keeps MOVE and UP coming to this listener.
                return true;
            }
        });
        img_jujiao.setImageResource(R.drawable.anim_jujiao);
        // The cast needs the anim_jujiao drawable to be an animation list, because the focus frame
        // starts and stops it.
        anim_jujiao = (AnimationDrawable) img_jujiao.getDrawable();
        anim_hei = AnimationUtils.loadAnimation(ArActivity.this, R.anim.anim_paizhao);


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

        // DOWN returns true so that UP is delivered. An UP within 300 ms of DOWN opens the POI
        // page.
        tv_poi_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        firstTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_UP:
                        secondTime = System.currentTimeMillis();
                        if(secondTime - firstTime < 300){
                            gotoPoi();
                            return false;
                        }
                        break;

                    default:
                        break;

                }
                return true;
            }
        });

        rl_poi_detail.setOnClickListener(this);
        // Turns on poiLayer movement in onSensorChanged now that the views are bound.
        isPoiOver = true;

        xlist_poi = findViewById(R.id.cluster_list);
        // Passes this activity as the click listener, so item clicks arrive in clickListener.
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
        // Must run after xlist_poi is assigned, because it hides that popup.
        setXlistView();
        initSensor();
    }

    /**
     * 查找分类
     *
     * @param list 分类列表
     * @param name 分类名称
     * @return 下标，找不到时为-1
     */
    int getIndex(List<Category> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name))
                return i;
        }
        return -1;
    }


    /**
     * Builds the shown set from listPois: each POI inside the range has its visited flag cleared
     * and is projected to radar coordinates. The set then goes to poiLayer.
     */
    public void filter() {

        //距离区间内的poi
        ArrayList<Pois> filterData = new ArrayList<Pois>();
        for (Pois pois : listPois) {
            // Both bounds are exclusive and the distance is cut to an int first. With 0–10 km,
            // distances of 0 and 10000 are both dropped.
            if ((int) pois.getDistance() <= distanceLow * 1000
                    || (int) pois.getDistance() >= distanceHigh * 1000) {

            } else {
                pois.setVisited(false);
                filterData.add(pois);
            }
        }

        float[] b = new float[filterData.size() * 2];
        int index1 = 0;
        for (Pois pois : filterData) {
            // The degree offset from the user's position is scaled by 1050 and shifted by 150. A
            // POI 0.05° east gets x = 0.05*1050 + 150 = 202.5. Each pair is stored latitude-based
            // first, then longitude-based.
            double x = pois.getLon() - com.landaria.app.Content.lon;
            double y = pois.getLat() - com.landaria.app.Content.lat;
            y = y * 1500 * 0.7 + 150;
            x = x * 1500 * 0.7 + 150;
            b[index1 * 2] = (float) y;
            b[index1 * 2 + 1] = (float) (x);
            index1++;
        }


        if (mRadarView == null) {
            mRadarView = findViewById(R.id.ll_radar_view);
        }
        if (b == null) {
            Util.showMsg(this, "数据加载失败~");
        } else {
            mRadarView.setPoints(b);
            mRadarView.bringToFront();
        }


        // poiLayer and showdata both get the same filtered list.
        poiLayer.ProcessingData(filterData);
        showdata = filterData;

    }

    /**
     * 过滤区间poi
     *
     * @param low  最小距离
     * @param high 最大距离
     */
    public void filter(int low, int high) {
        distanceLow = low;
        distanceHigh = high;
        filter();
    }

    /**
     * 初始化传感器服务
     */
    private void initSensor() {
        //获取传感器管理服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //地磁场传感器
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        //加速度传感器
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        rotaticon = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(this, rotaticon, SensorManager.SENSOR_DELAY_NORMAL);

    }

    private void shutSensor() {
        // Removes this listener from every sensor it is registered on.
        sensorManager.unregisterListener(ArActivity.this);
    }

    /**
     * One HttpService for all requests. Its results come back through this activity's interface
     * methods.
     */
    HttpService httpService = new HttpService(this);
    //一次性添加数据
    public void setData(List<Pois> listPois) {
        this.listPois.clear();
        this.listPois = listPois;
        filter();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cluster_close:
                xlist_poi.setVisibility(View.INVISIBLE);
                mRadarView.show();
                showTitle();
                break;
            case R.id.bt_pic:
                takePicture();
                break;
            case R.id.im_back:
                finish();
                break;
            case R.id.im_category:
                // The category panel and the radar swap visibility, so only one of them is shown.
                if (rl_category.getVisibility() == View.VISIBLE) {
                    rl_category.setVisibility(View.INVISIBLE);
                    mRadarView.setVisibility(View.VISIBLE);
                } else {
                    rl_category.setVisibility(View.VISIBLE);
                    mRadarView.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.im_flash:
                // The flash toggles only when cameraPosition is 0. Otherwise the toast asks the
                // user to switch to the rear camera.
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
            case R.id.im_fanzhuan:
                // Before a flip, a lit flash is turned off and its icon reset, so the state is not
                // carried over to the other camera.
                if (isFanZhuan == 0) {
                    isFanZhuan = 1;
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
            case R.id.img_poi_detail:
            case R.id.tv_poi_title:
                gotoPoi();
                break;
            case R.id.im_like:
                // Ignored until a POI has been shown. The request passes position so that success
                // or fail can update that listPois entry.
                if (collectpoiid == null)
                    return;
                httpService.setIsLove(this, daohang_poi, position, im_like);
                break;
            case R.id.rl_daohang:
                // Navigation runs from the stored current position to the POI last shown in the
                // detail card.
                Location start = new Location(com.landaria.app.Content.lat, com.landaria.app.Content.lon);
                Location end = new Location(daohang_poi.getLat(), daohang_poi.getLon(), daohang_poi.getName());
                // invoke NativeDialog
                NativeDialog nd = new NativeDialog(this, start, end);
                nd.show();
                break;


        }
    }


    /**
     * A black overlay flashes for 500 ms and the shutter sounds. poiLayer goes to the camera view
     * before capture, and the saved path comes back in getPic.
     */
    private void takePicture() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_hei.setVisibility(View.INVISIBLE);
            }
        }, 500);
        rl_hei.setVisibility(View.VISIBLE);
        rl_hei.startAnimation(anim_hei);
        //调用声音
        mp_paizhao.start();
        mCameraSurfaceView.setView(poiLayer);
        mCameraSurfaceView.takePicture(this);
    }

    /**
     * Fills the card from listPois[position] and records the POI as current for liking,
     * navigation, gotoPoi and Content.backMsg. It then hides the title bar and the radar.
     */
    public void showPoiDatail(int position) {
        this.position = position;
        Pois pois = this.listPois.get(position);
        collectpoiid = pois.getId();
        collecting = false;
        Glide.with(ArActivity.this)
                .load(Content.picPath + pois.getPicture() + Content.picPath6)
                .placeholder(null)
                .into(img_poi_detail);
        tv_poi_detail.setText(pois.getText());
        tv_poi_title.setText(pois.getName());
        tv_poi_subtitle.setText(pois.getSubtitle());
        rl_poi_detail.setVisibility(View.VISIBLE);
        hideTitle();
        radarVisible = false;
        mRadarView.hide();
        String distance1 = pois.getDistance() + "";
        String distance2 = 0 + "";
        // Distances of 1000 m and above show in km with one decimal: 1534 becomes "1.5km" and 1000
        // becomes "1.0km". Smaller ones are cut to whole metres: 850.7 becomes "850m". Both get a
        // "<" prefix.
        if (pois.getDistance() >= 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            distance1 = df.format(pois.getDistance() / 1000);
            distance2 = distance1 + "km";
        } else {
            distance1 = pois.getDistance() + "";
            distance2 = (int) pois.getDistance() + "m";
        }
        tv_distance.setText("<" + distance2);
        daohang_poi = pois;
        Content.backMsg = pois.getId();

        // Asks for the POI's like state, which updates im_like.
        httpService.getPoiStats(this, pois, im_like);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (mCameraSurfaceView.cameraPosition != 0) {
            event.values[0] = event.values[0] - 180;
            if (event.values[0] < -360) {
                event.values[0] = event.values[0] + 360;
            }
        }

        // Azimuth shared with other code through Content.
        Content.currentDirection = event.values[0];
        //俯仰角换算成屏幕上的纵向偏移
        double yRoatial = event.values[1] * -1;
        yRoatial -= 10;
        yRoatial = yRoatial * (screenMetrics.heightPixels / 90);
        float[] values = event.values;

        //变化率,即和上次旋转的差值
        if (tmp_x != null && tmp_y != null && tmp_z != null) {
            float rate = tmp_x - values[0];
            if (-180 > rate) {
                rate += 360;
            } else if (rate > 180) {
                rate -= 360;
            }

            if (isPoiOver) {
                poiLayer.updateLocation(rate, yRoatial, distanceLow);
            }

        }
        tmp_x = values[0];
        tmp_y = values[1];
        tmp_z = values[2];

        try {
            // Radar angle = 255 - azimuth, so an azimuth of 90 gives 165. Each 200 ms animation
            // starts from predegree and holds its end angle.
            degree = 360 - event.values[0] - 105;
            if (mRadarView.getVisibility() == View.VISIBLE) {
                RotateAnimation animation = new RotateAnimation(predegree, degree, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                mRadarView.updateAngle(animation);

                if (mRadarView.getVisibility() == View.INVISIBLE) {
                    mRadarView.show();
                }

            } else {
                // A radar that is not visible is hidden through RadarView rather than rotated.
                mRadarView.hide();
            }

            predegree = degree;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //存放原来的角度
    private float predegree = -100;

    /**
     * Ends the pull-to-refresh state and shows the current time as the refresh time.
     */
    private void onLoad() {
        xlistView.stopRefresh();
        Date date = new Date(System.currentTimeMillis());
        String time = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss").format(date);
        xlistView.setRefreshTime(time);
    }

    //弹窗中的poi列表
    private void initPop(ArrayList<Pois> listId) {
        adapter.setDatas(listId);
        xlistView.setAdapter(adapter);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Pull-to-refresh reloads poiLayer's cluster list after 2 s. Load-more only reports the end of
     * the list.
     */
    private void setXlistView() {
        xlistView = findViewById(R.id.xListView);
        xlistView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                //加载更多，暂时没有
                new Handler().postDelayed(new Runnable() {
                    @Override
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

    /**
     * Closes the cluster popup and brings back the title. The radar is shown again only when its
     * show type is 4.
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
     * Any touch on the preview closes the popup and the detail card. On ACTION_DOWN the focus
     * frame is centred on the touch point and its animation restarted. The frame is hidden after 6
     * s unless the sun is being dragged. Returning false leaves the event unconsumed.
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
                //实现对焦view的移动位置
                int img_jujiao_weidth = rl_jujiao.getWidth();
                int img_jujiao_height = rl_jujiao.getHeight();
                rl_jujiao.setX(motionEvent.getX() - img_jujiao_weidth / 2);
                rl_jujiao.setY(motionEvent.getY() - img_jujiao_height / 2);
                rl_jujiao.setVisibility(View.VISIBLE);
                //对焦效果
                anim_jujiao.stop();
                anim_jujiao.start();

                //6秒后如果没有在移动太阳，则对焦框消失。
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMoveTaiyang == 0) {
                            anim_jujiao.stop();
                            rl_jujiao.setVisibility(View.INVISIBLE);
                        }

                    }
                }, 6000);


                //焦距
                mCameraSurfaceView.focusOnTouch(motionEvent, rl_jujiao);

            }
            return false;
        }
    };

    @Override
    public void clickListener(View v) {
        //通过广播转到详情
        intent.putExtra("arAction", "3");
        intent.putExtra("id", poiLayer.clusterList().get((Integer) v.getTag()).getIndexId());
        sendBroadcast(intent);
    }

    private ArrayList<Pois> showdata;
    Intent intent = new Intent("jason.broadcast.action");
    PoiLayer poiLayer;

    public void hideTitle() {
        rl_shaixuan.setVisibility(View.INVISIBLE);
    }

    public void showTitle() {
        rl_shaixuan.setVisibility(View.VISIBLE);
    }

    public CameraSurfaceView mCameraSurfaceView;

    /**
     * 1 loads categories and the unfiltered POI list. Any other value requests only POIs, filtered
     * by category.
     */
    private void initData(int isCategory) {
        if (isCategory == 1) {
            getCategory();
        }
        getPois(isCategory);
    }


    public void getCategory() {
        httpService.getCategory(this);
    }

    public void getPois(int isCategory) {
        if (isCategory == 1) {
            httpService.getPoiList(this, 10000, com.landaria.app.Content.lat, com.landaria.app.Content.lon, 200);
        } else {
            httpService.getPoiList(this, category, 10000, com.landaria.app.Content.lat, com.landaria.app.Content.lon, 200);
        }
    }


    /**
     * 跳转到poi详情页
     */
    public void gotoPoi() {
        // Opens the POI last shown by showPoiDatail, the only method that sets daohang_poi.
        Intent intent = new Intent(this, MustSwimPoiActivity.class);
        intent.putExtra("poi", daohang_poi);
        startActivity(intent);
    }

    @Override
    public void getCategory(List<Category> category) {
        Content.category = category;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        ListViewAdapter adapter = new ListViewAdapter(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void getPoiList(ModuleId2 poiId) {
        httpService.idToDetails(poiId.getContent(), this, 2);
    }

    @Override
    public void getPois(List<Pois> list, int isCategory) {
        setData(list);
    }

    @Override
    public void getPic(String path) {
        Toast.makeText(this, "存储位置：" + path, Toast.LENGTH_LONG).show();
        rl_category.setVisibility(View.INVISIBLE);
        Glide.with(this).load(path).into(img_share);
        rl_show.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_show.setVisibility(View.INVISIBLE);
            }
        }, 5000);
    }

    @Override
    public void success(int who, int position, ImageView view) {
        switch (who) {
            case 0:
                listPois.get(position).setCollecting(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(ArActivity.this).load(R.mipmap.collect_icon_on).into(im_like);
                    }
                });
                break;
            case 1:
                listPois.get(position).setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "取消收藏成功。", Toast.LENGTH_SHORT).show();
                        Glide.with(ArActivity.this).load(R.mipmap.collect_icon_off).into(im_like);
                    }
                });
                break;
            case 2:
                listPois.get(position).setCollecting(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ArActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void fail() {
        listPois.get(position).setCollecting(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ArActivity.this, "网络错误。", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
