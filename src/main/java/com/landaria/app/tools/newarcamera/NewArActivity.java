/*
 * Runs an AR view over a live camera preview. It requests point-of-interest ids for the selected
 * categories and radius, then fetches their details in batches of 100. Each point gets a distance
 * and compass bearing from the stored AR position and is shown both as a dot on a radar and as a
 * marker in a PoiLayer. After loading, the orientation sensor drives the display: each event
 * rotates the radar and, when the gate allows, tells the layer how far heading and pitch have
 * moved. Fields carry the shared state: filter() builds filterPois for the sensor handler,
 * isFirstIn hands a fresh list to the layer on the next sensor event, and the in-flight and stale
 * flags keep batch requests from overlapping. Category toggles, the distance slider and the
 * brightness knob restart or adjust this pipeline.
 */
package com.landaria.app.tools.newarcamera;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.wonderkiln.camerakit.CameraView;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.arcamera.content.Content;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.tools.arcamera.view.PoiLayer;
import com.landaria.app.tools.arcamera.view.RadarView;
import com.landaria.app.tools.newarcamera.contract.ArContract;
import com.landaria.app.tools.newarcamera.presenter.ArPoiPresenter;
import com.landaria.app.tools.newarcamera.presenter.ArScanPoiPresenter;
import com.landaria.app.tools.newarcamera.utils.AnimUtils;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters (id list and batch details) and as the listener for the
 * orientation sensor.
 */
public class NewArActivity extends BaseMVPActivity implements SensorEventListener, ArContract.ArView, ArContract.ArCountView {

    CameraView cameraKitView;
    @BindView(R.id.ll_radar_view)
    RadarView ll_radar_view;
    @BindView(R.id.rl_opengl)
    PoiLayer rl_opengl;
    @BindView(R.id.img_jujiao)
    ImageView img_jujiao;
    @BindView(R.id.rl_jujiao_new)
    RelativeLayout rl_jujiao_new;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_poi)
    ImageView iv_poi;
    @BindView(R.id.iv_food)
    ImageView iv_food;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_entertainment)
    ImageView iv_entertainment;
    @BindView(R.id.verseek)
    VerticalRangeSeekBar verseek;
    @BindView(R.id.tv_poi)
    TextView tv_poi;
    @BindView(R.id.tv_food)
    TextView tv_food;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_entertainment)
    TextView tv_entertainment;
    @BindView(R.id.ll_poi)
    LinearLayout ll_poi;
    @BindView(R.id.ll_food)
    LinearLayout ll_food;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_entertainment)
    LinearLayout ll_entertainment;

    @BindView(R.id.rl_conver)
    RelativeLayout rl_conver;
    @BindView(R.id.img_tanyang_line)
    ImageView img_tanyang_line;
    @BindView(R.id.img_taiyang)
    ImageView img_taiyang;

    @BindView(R.id.ar_top_container)
    LinearLayout ar_top_container;

    private AnimationDrawable anim_jujiao;
    private SensorManager sensorManager;
    private Sensor magnetic;//地磁场传感器
    private Sensor accelerometer;//加速度传感器
    /**
     * The orientation sensor registered in initSensor(); its events are the only ones this class
     * subscribes to.
     */
    private Sensor rotaticon;
    private float[] accelerometerValues = new float[3];//加速度传感器数值
    private float[] magneticFieldValues = new float[3];//地磁场传感器数值
    /**
     * Last heading, pitch and roll seen. tmp_x only moves forward when the layer is actually
     * updated, so while the gate is closed the whole turn builds up and the next update applies it
     * at once.
     */
    private Float tmp_x, tmp_y, tmp_z;
    private float degree;
    private double currentDegree;
    private float lastDegree;
    /**
     * starty is the raw screen Y of the last drag step that was applied. isMoveTaiyang is 1 while
     * the brightness knob is held, and the focus-ring timer reads it.
     */
    private int starty;
    private int isMoveTaiyang;
    private Handler mTouchHandler = new Handler();
    /**
     * Set in onFinishInit before the sensor is registered; the sensor handler uses heightPixels to
     * turn pitch into pixels.
     */
    public DisplayMetrics screenMetrics;
    private List<String> mIdsList = new ArrayList<>();
    private ArPoiPresenter mArPoiPresenter;
    private ArScanPoiPresenter mArScanPoiPresenter;
    private Gson mGson;
    private int allPoiCount;// 循环的次数
    private int allPoiExpireCount;//余数
    private int allPoiMathCount;//全部数据总数
    private int currentAllPoiCount;//当前循环的次数
    /**
     * Batch responses kept in request order; response j holds the ids that start at index j*100 of
     * mIdsList.
     */
    private List<JsonObject> mListObjData;
    private boolean isFinishedPoiCount;
    /**
     * True from sending a batch until its response or error arrives. mPoiCountStale is set when a
     * new id list arrives during that time, so the late response is dropped and the new list
     * starts from its first batch.
     */
    private boolean mPoiCountInFlight;
    private boolean mPoiCountStale;

    /**
     * listPois holds every POI from the latest parse; filterPois is the subset inside the radar
     * range, rebuilt on each filter().
     */
    List<Pois> listPois = new ArrayList<>();
    ArrayList<Pois> filterPois;
    /**
     * Radar range in kilometres: only POIs strictly between distanceLow*1000 and distanceHigh*1000
     * metres are drawn, and distanceHigh also sets the radar scale. Nothing in this class changes
     * either value, so the slider radius affects only the request.
     */
    double distanceHigh = 10f;
    double distanceLow = 0;
    /**
     * Start angle of the radar's first RotateAnimation; after that it holds the negated previous
     * azimuth, so each animation continues from where the last one ended.
     */
    private float predegree = -100;
    //是否刚进入ar的标志
    private boolean isFirstIn;
    /**
     * False until the first sensor event, which only seeds tmp_x.
     */
    private boolean isFirstInSensor;
    /**
     * Part of the sensor gate; it is set true in onFinishInit and nothing in this class clears it.
     */
    private Boolean isPoiOver;
    /**
     * Request radius in metres. 10000 matches the slider's start value of 10, and 0 suppresses the
     * request.
     */
    private int mRadius = 10000;
    /**
     * True while a layer update animation is running; it blocks further updates until the
     * animation callback resets it.
     */
    private boolean isSensorChangedFinished;
    private boolean isClickTopCategory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window calls come
        // before super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取布局id
     */
    @Override
    protected int layoutResId() {
        return R.layout.activity_new_ar;
    }

    @Override
    protected void initViews() {
        // The camera is looked up directly, not through @BindView like the other views.
        cameraKitView = findViewById(R.id.camera);
        img_jujiao.setImageResource(R.drawable.anim_jujiao);
        // This cast works only if anim_jujiao is a frame animation (animation-list) drawable.
        anim_jujiao = (AnimationDrawable) img_jujiao.getDrawable();
        // Both presenters are handed to the base class. ArScanPoiPresenter answers each batch of
        // ids with a JSON object keyed by id, which poiCountSuccess parses.
        addPresenter(mArPoiPresenter = new ArPoiPresenter());
        addPresenter(mArScanPoiPresenter = new ArScanPoiPresenter());
    }


    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // isPoiOver and screenMetrics must be set before initSensor registers the listener,
        // because the very first events read both.
        isPoiOver = true;
        screenMetrics = Util.getScreenMetrics(this);
        getTitleBar().setVisibility(View.GONE);
        InitListener();
        initSensor();
        // The first request covers all four categories, which matches the selected state
        // InitListener gives the toggles.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("美食,").append("景点,").append("购物,").append("娱乐");
        changePoiData(stringBuilder);
        doNewTop();
        doTopTitle();
    }

    private void doTopTitle() {

    }

    private void doNewTop() {
        tv_back.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends a request only when at least one category is selected and the radius is non-zero; the
     * 350 is passed through unchanged. Otherwise it gives the layer an empty list, clears the
     * radar dots and reopens the sensor gate.
     */
    private void changePoiData(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return;
        }
        if (stringBuilder.length() > 0 && mRadius != 0) {
            mArPoiPresenter.getPoiList(mRadius, Config.Companion.getInstance().getArLat(),
                    Config.Companion.getInstance().getArLon(),
                    stringBuilder.toString(), 350);
        } else {
            if (filterPois != null) {
                filterPois.clear();
                rl_opengl.ProcessingData(filterPois);
            }
            ll_radar_view.setPoints(new float[0]);
            isSensorChangedFinished = false;
        }
    }

    private void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION reports azimuth 0–360 in values[0], pitch in values[1] and roll in
        // values[2]. The listener stays registered until onDestroy, including while the activity
        // is paused.
        rotaticon = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(this, rotaticon, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Rebuilds the category string from the toggle tags and skips blank ones. For example, with
     * only 景点 and 购物 selected it sends "景点,购物," with a trailing comma; with none selected the
     * string is empty and changePoiData clears the display.
     */
    private void doClickListenerTop() {
        String poi = (String) ll_poi.getTag();
        String food = (String) ll_food.getTag();
        String shop = (String) ll_shop.getTag();
        String entertainment = (String) ll_entertainment.getTag();
        StringBuilder stringBuilder = new StringBuilder();
        if (!CStringUtils.isBlank(poi)) {
            stringBuilder.append(poi + ",");
        }
        if (!CStringUtils.isBlank(food)) {
            stringBuilder.append(food + ",");
        }
        if (!CStringUtils.isBlank(shop)) {
            stringBuilder.append(shop + ",");
        }
        if (!CStringUtils.isBlank(entertainment)) {
            stringBuilder.append(entertainment + ",");
        }
        Log.e("CTAS_TAG_TODO", "final result = " + stringBuilder.toString());
        changePoiData(stringBuilder);
    }

    /**
     * Each toggle's tag holds its category name while selected and "" while not.
     * doClickListenerTop reads these tags as the only record of the selection.
     */
    private void InitListener() {
        ll_poi.setTag("景点");
        ll_food.setTag("美食");
        ll_shop.setTag("购物");
        ll_entertainment.setTag("娱乐");
        // Each toggle flips its tag, icon and text colour together, then reissues the request with
        // the new selection.
        ll_poi.setOnClickListener((v) -> {
            isClickTopCategory = true;
            if (!CStringUtils.isBlank((String) ll_poi.getTag())) {
                ll_poi.setTag("");
                iv_poi.setImageResource(R.drawable.icon_search_poi_dark);
                tv_poi.setTextColor(getResources().getColor(R.color.color_5f5f5f));
            } else {
                ll_poi.setTag("景点");
                iv_poi.setImageResource(R.mipmap.icon_search_poi);
                tv_poi.setTextColor(getResources().getColor(R.color.white));
            }
            doClickListenerTop();
        });
        ll_food.setOnClickListener((v) -> {
            isClickTopCategory = true;
            if (!CStringUtils.isBlank((String) ll_food.getTag())) {
                ll_food.setTag("");
                iv_food.setImageResource(R.drawable.icon_search_food_dark);
                tv_food.setTextColor(getResources().getColor(R.color.color_5f5f5f));
            } else {
                ll_food.setTag("美食");
                iv_food.setImageResource(R.mipmap.icon_search_food);
                tv_food.setTextColor(getResources().getColor(R.color.white));
            }
            doClickListenerTop();
        });

        ll_shop.setOnClickListener((v) -> {
            isClickTopCategory = true;
            if (!CStringUtils.isBlank((String) ll_shop.getTag())) {
                ll_shop.setTag("");
                iv_shop.setImageResource(R.drawable.icon_search_shop_dark);
                tv_shop.setTextColor(getResources().getColor(R.color.color_5f5f5f));
            } else {
                ll_shop.setTag("购物");
                iv_shop.setImageResource(R.mipmap.icon_search_shop);
                tv_shop.setTextColor(getResources().getColor(R.color.white));
            }
            doClickListenerTop();
        });
        ll_entertainment.setOnClickListener((v) -> {
            isClickTopCategory = true;
            if (!CStringUtils.isBlank((String) ll_entertainment.getTag())) {
                ll_entertainment.setTag("");
                iv_entertainment.setImageResource(R.drawable.icon_search_entr_dark);
                tv_entertainment.setTextColor(getResources().getColor(R.color.color_5f5f5f));
            } else {
                ll_entertainment.setTag("娱乐");
                iv_entertainment.setImageResource(R.mipmap.icon_search_entr);
                tv_entertainment.setTextColor(getResources().getColor(R.color.white));
            }
            doClickListenerTop();
        });
        rl_conver.setOnTouchListener(onTouchListener);
        // Dragging the knob along the line sets screen brightness from its position; a moved knob
        // also keeps the focus ring from being hidden.
        img_taiyang.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.img_taiyang) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoveTaiyang = 1;
                        starty = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isMoveTaiyang = 1;
                        int y = (int) event.getRawY();
                        // dy is measured from the last applied position. starty updates only when
                        // a step is applied, so a drag past either end keeps building until it
                        // comes back into range.
                        int dy = y - starty;
                        int[] line_position = new int[2];
                        img_tanyang_line.getLocationOnScreen(line_position);
                        int l = img_taiyang.getLeft();
                        int r = img_taiyang.getRight();
                        int t = img_taiyang.getTop();
                        int b = img_taiyang.getBottom();
                        // On screen mBottom is the upper limit (line top minus half the knob) and
                        // mTop the lower one; the knob's top must stay strictly between them.
                        int mTop = img_tanyang_line.getBottom() - (img_taiyang.getHeight() / 2);
                        int mBottom = img_tanyang_line.getTop() - (img_taiyang.getHeight() / 2);
                        if ((t + dy) > mBottom && (t + dy) < mTop) {
                            // Maps the upper limit to 255 and the lower to 0. For example, with
                            // mBottom=100, mTop=500 and the knob at 300, light = 255 -
                            // (200*255/400) = 255 - 127 = 128 after integer division.
                            int light = 255 - (((t + dy) - mBottom) * 255 / (mTop - mBottom));
                            Util.setLight(this, light);
                            img_taiyang.layout(l, t + dy, r, b + dy);
                            starty = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        isMoveTaiyang = 0;
                        break;
                }
            }
            // Returning true for every action keeps the MOVE and UP events coming to this knob.
            return true;
        });
        // Starts at 10 to match the initial mRadius of 10000 metres.
        verseek.setProgress(10f);
        verseek.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                Log.e("CTAS_SEEKBAR", "leftValue = " + leftValue);
                Log.e("CTAS_SEEKBAR", "rightValue = " + rightValue);
                verseek.getLeftSeekBar().setIndicatorText(String.valueOf(Math.round(leftValue)));
                // The thumb value is rounded to whole kilometres, so 3.6 gives 4 and an mRadius of
                // 4000.
                mRadius = Math.round(leftValue) * 1000;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                Log.e("CTAS_SEEKBAR", "onStartTrackingTouch = ");
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                Log.e("CTAS_SEEKBAR", "onStopTrackingTouch = ");
                // The new radius is requested only on release, so dragging the slider sends no
                // requests.
                doClickListenerTop();
            }
        });
    }

    /**
     * A tap on the cover centres the focus ring at the touch point, restarts its frame animation
     * and hides it 6 seconds later.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float width = rl_jujiao_new.getWidth();
                float height = rl_jujiao_new.getHeight();
                rl_jujiao_new.setX(event.getX() - width / 2);
                rl_jujiao_new.setY(event.getY() - height / 2);
                rl_jujiao_new.setVisibility(View.VISIBLE);

                if (anim_jujiao != null && anim_jujiao.isRunning()) {
                    anim_jujiao.stop();
                }
                if (anim_jujiao != null) {
                    anim_jujiao.start();
                }
                rl_jujiao_new.setVisibility(View.VISIBLE);

                // Cancels any pending hide, so each new tap gets a full 6 seconds.
                mTouchHandler.removeCallbacksAndMessages(null);
                mTouchHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While the brightness knob is held the ring stays visible and is not
                        // rescheduled.
                        if (isMoveTaiyang == 0) {
                            if (anim_jujiao != null && anim_jujiao.isRunning()) {
                                anim_jujiao.stop();
                            }
                            if (rl_jujiao_new.getVisibility() == View.VISIBLE) {
                                rl_jujiao_new.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, 6000);
            }
            // Returning false leaves the touch unconsumed, so views underneath still receive it.
            return false;
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview runs only between onResume and onPause, and the AR overlays are shown
        // and hidden with it.
        cameraKitView.start();
        ll_radar_view.setVisibility(View.VISIBLE);
        ar_top_container.setVisibility(View.VISIBLE);
        rl_opengl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        cameraKitView.stop();
        super.onPause();
        ll_radar_view.setVisibility(View.INVISIBLE);
        ar_top_container.setVisibility(View.INVISIBLE);
        rl_opengl.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending focus-ring hide so it cannot run after the activity is gone.
        mTouchHandler.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Stops the animation, recycles the bitmap of every bitmap frame and detaches all callbacks.
     * After this the frames cannot be drawn again.
     */
    private static void tryRecycleAnimationDrawable(AnimationDrawable animationDrawable) {
        if (animationDrawable != null) {
            animationDrawable.stop();

            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                Drawable frame = animationDrawable.getFrame(i);

                if (frame instanceof BitmapDrawable) {
                    ((BitmapDrawable) frame).getBitmap().recycle();
                }

                frame.setCallback(null);
            }

            animationDrawable.setCallback(null);
        }
    }

    /**
     * 过滤数据并刷新雷达上的点
     */
    public void filter() {

        // Posting to the radar runs this on the UI thread after layout, so getWidth and getHeight
        // return the measured size.
        ll_radar_view.post(new Runnable() {
            @Override
            public void run() {

                int width = ll_radar_view.getWidth();
                int height = ll_radar_view.getHeight();
                filterPois = new ArrayList<>();
                for (Pois p : listPois) {
                    // Distances are in metres, truncated to int, and compared with both bounds
                    // exclusively. With the 0–10 km range, a POI at 0 m or at 10000 m or more is
                    // dropped.
                    if ((int) p.getDistance() <= distanceLow * 1000 || (int) p.getDistance() >= distanceHigh * 1000) {
                        continue;
                    }
                    p.setVisited(false);
                    filterPois.add(p);
                }

                // Holds the points as interleaved x, y pairs, two floats per kept POI.
                float[] points = new float[filterPois.size() * 2];

                int index = 0;

                // Kilometres per pixel, so the range edge lands on the radar rim. For example,
                // distanceHigh 10 and width 400 give 0.05.
                double ratio = distanceHigh / (width / 2.0);

                for (Pois p : filterPois) {
                    double x = 0;
                    double y = 0;

                    // Bearings are clockwise from north with the radar centre as origin. For
                    // example, angle 90 at 2000 m with a 400×400 radar gives x = 200 + 2/0.05 =
                    // 240 and y = 200.
                    if (p.getAngle() > 0 && p.getAngle() <= 90) {
                        x = width / 2.0 + (p.getDistance() / 1000 / ratio * Math.sin(Math.toRadians(p.getAngle())));
                        y = height / 2.0 - (p.getDistance() / 1000 / ratio * Math.cos(Math.toRadians(p.getAngle())));
                    }

                    // The later quadrants subtract 90, 180 or 270 and switch which axis takes the
                    // sine, with width/2 and height/2 as the centre offsets. An angle of exactly 0
                    // or outside (0,360] matches no branch, so that point stays at (0,0).
                    if (p.getAngle() > 90 && p.getAngle() <= 180) {
                        y = width / 2.0 + (p.getDistance() / 1000 / ratio * Math.sin(Math.toRadians(p.getAngle() - 90)));
                        x = height / 2.0 + (p.getDistance() / 1000 / ratio * Math.cos(Math.toRadians(p.getAngle() - 90)));
                    }

                    if (p.getAngle() > 180 && p.getAngle() <= 270) {
                        x = width / 2.0 - (p.getDistance() / 1000 / ratio * Math.sin(Math.toRadians(p.getAngle() - 180)));
                        y = height / 2.0 + (p.getDistance() / 1000 / ratio * Math.cos(Math.toRadians(p.getAngle() - 180)));
                    }


                    if (p.getAngle() > 270 && p.getAngle() <= 360) {
                        y = width / 2.0 - (p.getDistance() / 1000 / ratio * Math.sin(Math.toRadians(p.getAngle() - 270)));
                        x = height / 2.0 - (p.getDistance() / 1000 / ratio * Math.cos(Math.toRadians(p.getAngle() - 270)));
                    }

                    //x轴的值可能会超出雷达宽度  所以减10px处理一下
                    if (x >= width - 10) {
                        x -= 10;
                    }
                    Log.d("CTAS_ANGLE", "name =" + p.getName() + "=distance = " + p.getDistance() / 1000 + "==x轴的值 = " + x + "==y轴的值=" + y);
                    points[index * 2] = (float) x;
                    points[1 + index * 2] = (float) y;
                    index++;
                }

                ll_radar_view.setPoints(points);

                // Keeps the radar drawn above the marker layer.
                ll_radar_view.bringToFront();
                // The next sensor event sees this flag and hands the new filterPois to the layer
                // together with the current heading.
                isFirstIn = true;
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Turns pitch into a vertical pixel offset of (−pitch − 10) × heightPixels/90. For
        // example, a pitch of −55 on a 1920 px screen gives 45 × 21.33 = 960.
        double yy = (event.values[1] * -1 - 10.0) * (screenMetrics.heightPixels / 90.0);

        float r = event.values[0];
        currentDegree = r;
        //刚进ar 且传感器改变时 处理数据给到底层
        if (isFirstIn) {
            tmp_x = r;
            isFirstIn = false;
            // Stores the heading at the moment of hand-over in the shared static
            // Content.currentDirection.
            Content.currentDirection = r;
            rl_opengl.ProcessingData(filterPois);
        }
        // The first event only seeds tmp_x. It cannot update the layer because tmp_y and tmp_z are
        // still null until the end of this call.
        if (!isFirstInSensor) {
            isFirstInSensor = true;
            tmp_x = r;
        }
        // Updates the layer only when nothing is animating. x_angle is the turn since the last
        // update, wrapped into [−180, 180].
        if (tmp_x != null && tmp_y != null && tmp_z != null && isPoiOver && !isSensorChangedFinished) {
            float x_angle = tmp_x - r;
            Log.d("CTAS_DATA", "x_angle = " + x_angle);
            // Wraps the turn across north. For example, tmp_x 350 and r 10 give −340, which
            // becomes +20.
            if (-180f > x_angle) {
                x_angle = 360f + x_angle;
            } else if (x_angle > 180) {
                x_angle = x_angle - 360f;
            }
            Log.d("CTAS_DATA", "final x_angle = " + x_angle);
            Log.d("CTAS_SENSOR_Y", "final yy = " + yy);
            Log.d("CTAS_SENSOR_Y", "final zz = " + event.values[2]);
            // The gate closes only when the layer already has markers; with an empty layer every
            // event passes straight through.
            if (rl_opengl.getChildCount() > 0) {
                isSensorChangedFinished = true;
            }
            // The animation callbacks reopen the gate so the next event can send the accumulated
            // turn.
            rl_opengl.updateLocation(x_angle, yy, distanceLow, new AnimUtils.AnimationState() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isSensorChangedFinished = false;
                }

                @Override
                public void onAnimationEnd() {
                    isSensorChangedFinished = false;
                }
            });
            // tmp_x advances only here, so the turn between updates is never lost while the gate
            // is closed.
            tmp_x = r;
        }
        tmp_y = event.values[1];
        tmp_z = event.values[2];
        // Logs a compass octant based on tmp_x, which is the heading of the last layer update
        // rather than always the current one.
        if ((tmp_x > 340 && tmp_x <= 360) || (tmp_x >= 0 && tmp_x <= 20)) {
            Log.d("CTAS_TR_SENSOR", "正北");
        } else if (tmp_x > 20 && tmp_x < 70) {
            Log.d("CTAS_TR_SENSOR", "东北");
        } else if (tmp_x >= 70 && tmp_x <= 110) {
            Log.d("CTAS_TR_SENSOR", "东");
        } else if (tmp_x > 110 && tmp_x < 160) {
            Log.d("CTAS_TR_SENSOR", "东南");
        } else if (tmp_x >= 160 && tmp_x <= 200) {
            Log.d("CTAS_TR_SENSOR", "南");
        } else if (tmp_x > 200 && tmp_x < 250) {
            Log.d("CTAS_TR_SENSOR", "西南");
        } else if (tmp_x >= 250 && tmp_x <= 290) {
            Log.d("CTAS_TR_SENSOR", "西");
        } else {
            Log.d("CTAS_TR_SENSOR", "西北");
        }

        try {
            Log.d("CTAS_TR_SENSOR", "SensorEvent x = " + event.values[0]);
            Log.d("CTAS_TR_SENSOR", "SensorEvent y = " + event.values[1]);
            Log.d("CTAS_TR_SENSOR", "SensorEvent z = " + event.values[2]);

            float cDegree = event.values[0];

            // Turns the radar against the heading so its north keeps pointing north. Each 200 ms
            // animation runs from the previous angle to −azimuth about the view centre.
            RotateAnimation animation = new RotateAnimation(predegree, -cDegree, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            animation.setDuration(200);
            ll_radar_view.updateAngle(animation);

            predegree = -cDegree;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 计算方向角
    private void calculateOrientation() {
        // Takes the same path as onSensorChanged but computes heading from the accelerometer and
        // magnetic-field arrays. It builds a rotation matrix, and getOrientation returns radians
        // in that matrix's frame.
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues,
                magneticFieldValues);
        SensorManager.getOrientation(R, values);//经过SensorManager.getRotationMatrix(R, null,nAccelerometerValues, nMagneticFieldValues)得到有效的R然后才能将R带入本方法获得values
        // Only the azimuth is turned into degrees, giving a range of −180 to 180; this is why the
        // logging bins below use signed angles.
        values[0] = (float) Math.toDegrees(values[0]);

        if (values[0] >= -5 && values[0] < 5) {
            Log.d("CTAS_AR_SENSOR", "正北");
        } else if (values[0] >= 5 && values[0] < 85) {
            Log.d("CTAS_AR_SENSOR", "东北");
        } else if (values[0] >= 85 && values[0] <= 95) {
            Log.d("CTAS_AR_SENSOR", "正东");
        } else if (values[0] >= 95 && values[0] < 175) {
            Log.d("CTAS_AR_SENSOR", "东南");
        } else if ((values[0] >= 175 && values[0] <= 180) || (values[0] >= -180 && values[0] < -175)) {
            Log.d("CTAS_AR_SENSOR", "正南");
        } else if (values[0] >= -175 && values[0] < -95) {
            Log.d("CTAS_AR_SENSOR", "西南");
        } else if (values[0] >= -95 && values[0] < -85) {
            Log.d("CTAS_AR_SENSOR", "正西");
        } else if (values[0] >= -85 && values[0] < -5) {
            Log.d("CTAS_AR_SENSOR", "西北");
        }

        //刚进ar 且传感器改变时 处理数据给到底层
        if (isFirstIn) {
            isFirstIn = false;
            Content.currentDirection = values[0];
            rl_opengl.ProcessingData(filterPois);
        }

        double yy = (values[1] * -1 - 10.0) * (screenMetrics.heightPixels / 90.0);
        float r = values[0];
        currentDegree = r;
        //刚进ar 且传感器改变时 处理数据给到底层
        if (isFirstIn) {
            isFirstIn = false;
            Content.currentDirection = r;
            rl_opengl.ProcessingData(filterPois);
        }
        // Here the turn is wrapped only past ±360, and the gate is closed before every update,
        // whatever the layer holds.
        if (tmp_x != null && tmp_y != null && tmp_z != null && isPoiOver) {
            float x_angle = tmp_x - r;
            Log.d("CTAS_DATA", "x_angle = " + x_angle);
            if (-360f > x_angle) {
                x_angle = 360f + x_angle;
            } else if (x_angle > 360) {
                x_angle = x_angle - 360f;
            }
            Log.d("CTAS_DATA", "final x_angle = " + x_angle);
            if (!isSensorChangedFinished) {
                isSensorChangedFinished = true;
                rl_opengl.updateLocation(x_angle, yy, distanceLow, new AnimUtils.AnimationState() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isSensorChangedFinished = false;
                    }

                    @Override
                    public void onAnimationEnd() {
                        isSensorChangedFinished = false;
                    }
                });

            }
        }
        // Unlike onSensorChanged, this path stores the latest heading on every call, so a turn
        // made while the gate is closed is not carried into the next update.
        tmp_x = r;
        tmp_y = values[1];
        tmp_z = values[2];
        try {
            Log.d("CTAS_TR_SENSOR", "SensorEvent x = " + values[0]);
            Log.d("CTAS_TR_SENSOR", "SensorEvent y = " + values[1]);
            Log.d("CTAS_TR_SENSOR", "SensorEvent z = " + values[2]);

            float cDegree = values[0];

            RotateAnimation animation = new RotateAnimation(predegree, -cDegree, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            animation.setDuration(200);
            ll_radar_view.updateAngle(animation);

            predegree = -cDegree;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void success(ModuleId2 moduleId2) {
        // A null or empty id list is ignored and the current display stays.
        if (moduleId2 == null || moduleId2.getContent().size() <= 0) {
            return;
        }
        mIdsList.clear();
        mIdsList = moduleId2.getContent();
        mListObjData = new ArrayList<>();
        Log.d("CTAS_TAG_TODO", "success 初始化数据个数 = " + mIdsList.size());
        isFinishedPoiCount = false;
        // Splits the ids into batches of 100. For example, 250 ids give 2 full batches plus a
        // remainder of 50, so 3 batches: [0,100), [100,200) and [200,250); 200 ids give exactly 2.
        allPoiCount = mIdsList.size() / 100;
        allPoiExpireCount = mIdsList.size() % 100;
        allPoiMathCount = mIdsList.size();
        if (allPoiExpireCount > 0) {
            allPoiCount = allPoiCount + 1;
        }
        currentAllPoiCount = 1;
        // If a batch is still outstanding, this list starts only after that response or error
        // arrives, which keeps one request in flight at a time.
        if (mPoiCountInFlight) {
            mPoiCountStale = true;
        } else {
            eachRequest();
        }
    }

    private void eachRequest() {
        // Stops if every batch has been sent or if the id list no longer has the size the counters
        // were computed for.
        if (mIdsList == null || mIdsList.size() != allPoiMathCount || currentAllPoiCount > allPoiCount) {
            return;
        }
        // isFinishedPoiCount becomes true when the last batch is sent, before its response
        // arrives.
        if (currentAllPoiCount == allPoiCount) {
            isFinishedPoiCount = true;
        }
        // For batch 3 of 250 ids: startIndex 200, and since the remainder is 50, endIndex is 250
        // rather than 300.
        int startIndex = (currentAllPoiCount - 1) * 100;
        int endIndex = 0;
        if (allPoiExpireCount > 0 && currentAllPoiCount == allPoiCount) {
            endIndex = allPoiMathCount;
        } else {
            endIndex = currentAllPoiCount * 100;
        }
        Log.d("CTAS_TAG_TODO", "currentAllPoiCount = " + currentAllPoiCount);
        Log.d("CTAS_TAG_TODO", "startIndex = " + startIndex);
        Log.d("CTAS_TAG_TODO", "endIndex = " + endIndex);
        List<String> childList = mIdsList.subList(startIndex, endIndex);
        Log.d("CTAS_TAG_TODO", "childList 初始化数据个数 = " + childList.size());
        // The counter moves ahead before the request goes out, so the next response asks
        // eachRequest for the following batch.
        currentAllPoiCount = currentAllPoiCount + 1;
        mPoiCountInFlight = true;
        mArScanPoiPresenter.getPoiCount(HttpUitl.getSinceJsonArray(childList).toString());
    }

    @Override
    public void poiCountSuccess(JsonObject data) {
        Log.d("CTAS_AR", "poiCountSuccess = " + data.toString());
        mPoiCountInFlight = false;
        // A response that belongs to a replaced id list is discarded, and the new list's first
        // batch is sent.
        if (mPoiCountStale) {
            mPoiCountStale = false;
            eachRequest();
            return;
        }
        mListObjData.add(data);
        // Sends the next batch before parsing. Because the last send already sets
        // isFinishedPoiCount, the parse below also runs on the second-to-last response, so the
        // display is built once from the batches received so far and again when the last one
        // arrives.
        eachRequest();
        if (isFinishedPoiCount) {
            List<Pois> list = new ArrayList<>();

            try {
                int jIndex = 0;
                for (JsonObject jsonObject : mListObjData) {
                    for (int i = 0; i < jsonObject.size(); i++) {
                        // Each response is read by its ids in batch order; batch j, entry i
                        // corresponds to mIdsList index j*100 + i.
                        JsonObject poi = jsonObject.getAsJsonObject(mIdsList.get(jIndex * 100 + i));
                        LogUtil.e("idToDetails-poi- " + poi);
                        if (mGson == null) {
                            mGson = new Gson();
                        }
                        Pois pois = mGson.fromJson(poi, Pois.class);
                        double lat = poi.getAsJsonObject("location").get("lat").getAsDouble();
                        double lon = poi.getAsJsonObject("location").get("lon").getAsDouble();
                        Log.d("CTAS_DISTANCE", "poi name = " + pois.getName());
                        pois.setLon(poi.getAsJsonObject("location").get("lon").getAsDouble());
                        pois.setLat(poi.getAsJsonObject("location").get("lat").getAsDouble());
                        if ("示例科技大厦".equals(pois.getName())) {
                            Log.d("CTAS_DISTANCE", "lat = " + lat);
                            Log.d("CTAS_DISTANCE", "lon = " + lon);
                        }
                        double distance;
                        // Inside the country, distance uses the Baidu-coordinate position and
                        // DistanceUtil; outside it, Util.getDistance is given the raw location.
                        if (!Config.Companion.getInstance().isInForeign()) {
                            lat = pois.getBaiDuLatLng().latitude;
                            lon = pois.getBaiDuLatLng().longitude;
                            Log.d("CTAS_DISTANCE", "baidulat = " + lat);
                            Log.d("CTAS_DISTANCE", "baidulon = " + lon);
                            LatLng cdp1 = new LatLng(Config.Companion.getInstance().getArLat(), Config.Companion.getInstance().getArLon());
                            LatLng cdp2 = new LatLng(lat, lon);
                            // 计算两点间的距离
                            distance = DistanceUtil.getDistance(cdp1, cdp2);
                        } else {
                            distance = Util.getDistance(Config.Companion.getInstance().getArLat(), Config.Companion.getInstance().getArLon(), lon, lat);
                        }
                        pois.setDistance(distance);
                        // For example, 2360 m is shown as "2.4km" and 845.7 m as "845m", because
                        // the value is truncated to int.
                        if (distance >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.0");
                            pois.setDisMKm(df.format(distance / 1000f) + "km");
                        } else {
                            pois.setDisMKm((int) distance + "m");
                        }
                        if (!Config.Companion.getInstance().isInForeign()) {
                            // Bearing from the AR position; inside the country it is computed from
                            // the getBDLatLng coordinates, outside from the raw lat and lon.
                            pois.setAngle(Util.getAngle(Config.Companion.getInstance().getArLat(), Config.Companion.getInstance().getArLon(), pois.getBDLatLng().latitude, pois.getBDLatLng().longitude));

                        } else {
                            pois.setAngle(Util.getAngle(Config.Companion.getInstance().getArLat(), Config.Companion.getInstance().getArLon(), lat, lon));
                        }

                        Log.d("CTAS_ANGLE", "name =" + pois.getName() + "=distance = " + pois.getDisMKm() + "===angle = " + Util.getAngle(Config.Companion.getInstance().getArLat(), Config.Companion.getInstance().getArLon(), lat, lon) + "===lat = " + pois.getLat() + "===lon=" + pois.getLon());
                        // The index is within the POI's batch, not the whole list; the 150th id
                        // gets 49.
                        pois.setIndexId(i);
                        list.add(pois);
                    }
                    jIndex++;
                }
                LogUtil.e("idToDetails-111- " + list.size());
                if (isFinishedPoiCount) {
                    setData(list);
                }
            } catch (Exception e) {
                // Any parse failure skips setData for this pass, so the previous list stays on
                // screen.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the whole POI list and redraws the radar, which also arms isFirstIn for the layer.
     */
    public void setData(List<Pois> datas) {
        listPois.clear();
        listPois.addAll(datas);
        filter();
    }

    @Override
    public void error(String message) {
        // Clears the in-flight flag. A waiting new list starts fresh; otherwise the remaining
        // batches of the current list are not requested and nothing is retried.
        Toaster.showShort("请求数据失败");
        mPoiCountInFlight = false;
        if (mPoiCountStale) {
            mPoiCountStale = false;
            eachRequest();
        }
    }
}
