/*
 * Runs a photo-translation screen: it captures a picture with the legacy Camera API or takes one
 * from the gallery, sends it Base64-encoded to PhotoTranslatePresenter, and overlays each
 * translated block on the image at the corners the result reports. Lifecycle callbacks open and
 * release the single Camera instance. onPause defers the release by 300 ms, and onResume cancels
 * that deferred release before reopening. Every switch between camera mode and image mode goes
 * through static flags in Content and then initShowView, so the order matters: Content.initPaizhao
 * or Content.initImg first, then initShowView. Language lists arrive through presenter callbacks
 * after onFinishInit. Translated lines are read aloud through XunFeiSpeek for Chinese or English
 * targets, and through GoogleTextToVoicePresenter for all other targets.
 */
package com.landaria.app.tools.phototranslate.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechError;
import com.landaria.app.R;
import com.landaria.app.config.Config;
import com.landaria.app.tools.phototranslate.adapter.ScanResultAdapter;
import com.landaria.app.tools.phototranslate.content.Content;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate;
import com.landaria.app.tools.phototranslate.model.TranslateModel;
import com.landaria.app.tools.phototranslate.model.TranslateResult;
import com.landaria.app.tools.phototranslate.util.Util;
import com.landaria.app.tools.phototranslate.widget.AutoFitTextView2;
import com.landaria.app.tools.phototranslate.widget.CameraPreview;
import com.landaria.app.tools.phototranslate.widget.TextListDecoration;
import com.landaria.app.tools.scanrecognition.contract.PhotoTranslateContract;
import com.landaria.app.tools.scanrecognition.prestener.PhotoTranslatePresenter;
import com.landaria.app.tools.speech.bean.GoogleResponseBean;
import com.landaria.app.tools.speech.bean.GoogleVoiceResponseBean;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.tools.speech.contract.TranslateContract;
import com.landaria.app.tools.speech.presenter.GoogleTextToVoicePresenter;
import com.landaria.app.tools.speech.utils.CopyUtils;
import com.landaria.app.tools.speech.utils.SpeakUtils;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.ThreadPoolUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.XunFeiSpeechInteface;
import com.landaria.app.util.controller.XunFeiSpeek;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for both presenters, the click listener for most buttons, and the XunFei
 * speech callback, so all results come back into this one instance.
 */
public class TranslateActivity extends BaseMVPActivity implements PhotoTranslateContract.View, TranslateContract.GoogleTextToLanguageView, View.OnClickListener, XunFeiSpeechInteface {

    private ImageView im_yidong; // 移动
    private LinearLayout ll_photo; // 选择照片
    private LinearLayout llWaitClose;
    @BindView(R.id.ll_character_close)
    LinearLayout llCharacterClose;// 底部关闭
    private ImageView im_close2; // 关闭
    private RecyclerView listViewSaomiao;
    private RelativeLayout rl_back_more; // 返回更多文字
    private RelativeLayout rl_golist; // 去列表
    private RelativeLayout characte_list;
    private RelativeLayout rl_module_paizhao;
    private RelativeLayout rl_module_img;
    private RelativeLayout rl_module_img_translate;
    private ImageView iv_paizhao; // 拍照
    private RelativeLayout rl_fangda; // 放大
    private ImageView im_shanguangdeng; // 闪光灯
    private RelativeLayout rl_back_img; // 返回
    private ImageView img_module_img; // 显示选择图片
    private RelativeLayout rl_wait; // 显示正在翻译
    private TextView tv_language_from; // 顶部语言
    private RelativeLayout rl_characte;// 显示翻译结果
    @BindView(R.id.img_title_change)
    ImageView imgTitleChange; //  切换语言
    @BindView(R.id.rl_language_source)
    LinearLayout rlLanguageSource; //  源语言
    @BindView(R.id.ll_language_target)
    LinearLayout llLanguageTarget; //  目标语言
    @BindView(R.id.tv_language_from)
    TextView tvLanguageFrom;
    @BindView(R.id.tv_language_target)
    TextView tvLanguageTarget;
    /***
     * 语音播放
     */
    private XunFeiSpeek xunFeiSpeek;
    /**
     * 谷歌相关
     */
    private SpeakUtils mGoogleSpeakUtils;
    private GoogleTextToVoicePresenter googleTextToVoicePresenter;
    private static final String TAG = "TranslateActivity---";
    private GoogleResponseBean googleResponseBean;
    private boolean isGoogleSupportRead;

    private Activity mActivity;
    private Animation anim_yidong;// 移动图标动画
    private ScanResultAdapter scanResultAdapter;
    private Camera mCamera;
    private CameraPreview mPreview;
    Animation animFadeIn;// 动画
    Animation animFadeOut;
    /**
     * Flash state: 0 means off and 1 means torch on. Only the flash button changes it.
     */
    private int isOpenLight = 0; // 闪光灯状态
    /**
     * Zoom toggle state: 0 means zoom level 0, and 1 means a third of the camera's maximum zoom.
     */
    private int isZoom = 0; // 放大缩小索引
    /**
     * Camera index passed to Camera.open and to the orientation calculation. The picture callback
     * rotates captures by 90 degrees for index 0 and by -90 degrees for any other index.
     */
    private int mCameraId = 0; // 前后摄像头(0、1)
    private static final int REQUEST_CODE_PICK_IMAGE = 10; // 相册请求码
    private FrameLayout mCameralayout;
    /**
     * Overlay TextViews created by initPoint. initTranslateResult replaces the whole list before
     * each new set of results is drawn.
     */
    private List<TextView> list_layout_center = new ArrayList<>();
    /**
     * Set to 1 when a capture is handed off for translation. Cancel, back, pause and restart set
     * it to -1, so a result that arrives late shows a cancel toast instead of overlays. The
     * initial value 0 also counts as not running.
     */
    private int isRunGet = 0;
    private int firstClick = 0; // 第一次点击
    /**
     * Parsed translation blocks of the latest result. initPoint draws from it and the result-list
     * button shows it. It stays null until the first result is parsed.
     */
    private List<TranslateModel> list; // 翻译结果list

    /**
     * Created during construction on the main thread, so every delayed task posted here runs on
     * the main thread.
     */
    private Handler mMainHandler = new Handler();
    /**
     * True while the delayed release queued by onPause is still waiting. onResume reads it to
     * cancel that task and release at once, so the camera is never released after it has been
     * reopened.
     */
    private boolean mReleasePending = false;
    private final Runnable mReleaseCameraTask = () -> {
        mReleasePending = false;
        try {
            releaseCamera();
        } catch (Exception e) {
            LogUtils.w(e.fillInStackTrace());
        }
    };
    private PhotoTranslatePresenter photoTranslatePresenter;
    /**
     * Both languages stay null until the presenter callbacks or the pickers set them.
     * postTranslate leaves out any code that is still null.
     */
    private Language languageSource;
    private Language languageTarget = null;
    private List<Language> baiDuLanguages = new ArrayList<>();
    private List<Language> targetLanguages = new ArrayList<>();

    @BindView(R.id.ll_colse)
    LinearLayout llClose; // 关闭
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @Override
    protected int layoutResId() {
        return R.layout.layout_translate;
    }

    /**
     * The order matters: setLanguage must run before initTitle, which reads Content.fromLanguage.
     * getWidthAndHeight fills the screen size that later scaling uses. initView must run before
     * initRv and initShowView, because both use the views it looks up.
     */
    @Override
    protected void initViews() {
        mActivity = this;
        getTitleBar().setVisibility(View.GONE);
        setVoicesTts();
        setLanguage();
        getWidthAndHeight();
        initAnim();
        initView();
        initRv();
        initTitle();
        Content.initPaizhao();
        initShowView();
    }

    /**
     * Creates and registers both presenters. onFinishInit calls photoTranslatePresenter, so this
     * must run before it.
     */
    @Override
    protected void initData() {
        super.initData();
        mGoogleSpeakUtils = new SpeakUtils();
        photoTranslatePresenter = new PhotoTranslatePresenter();
        googleTextToVoicePresenter = new GoogleTextToVoicePresenter();
        this.addPresenter(photoTranslatePresenter);
        this.addPresenter(googleTextToVoicePresenter);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        // Starts three independent loads. The supplier argument "2" is used abroad and "1" at
        // home, the same choice postTranslate makes. The answers come back through the result
        // callbacks further down.
        photoTranslatePresenter.getSupportedLanguagesData(Config.Companion.getInstance().isInForeign() ? "2" : "1");
        photoTranslatePresenter.getGoogleLanguageListData();
        photoTranslatePresenter.getBaiDuSourceLanguagesData("3");
    }

    /**
     * When the user leaves through Home, drops any drawn overlays and switches back to camera
     * mode, so the screen shows a live preview on return.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        rl_module_img_translate.removeAllViews();
        Content.initPaizhao();
        initShowView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mActivity = this;
    }

    /**
     * Refreshes the gallery thumbnail with the newest album image. It is skipped when ivPhoto has
     * not been bound.
     */
    private void displayPhoto() {
        if (ivPhoto != null) {
            ImageLoaderUtils.loadImageNoPlaceHolder(this, ImageUtil.getFirstImgOfTheAlbum(), ivPhoto);
        }
    }

    /**
     * Resets to camera mode and hides the image panel, then releases the camera 300 ms later
     * instead of at once. A quick return through onResume can cancel the release and handle it
     * itself.
     */
    @Override
    protected void onPause() {
        super.onPause();
        firstClick = 0;
        isRunGet = -1;
        rl_module_img.setVisibility(View.INVISIBLE);
        rl_module_img_translate.removeAllViews();
        mCameralayout.removeAllViews();
        Content.initPaizhao();
        initShowView();
        mReleasePending = true;
        mMainHandler.postDelayed(mReleaseCameraTask, 300);
    }

    /**
     * Only acts when a camera is still held. It resets the UI, then releases and reopens the
     * camera after 300 ms, giving the preview a fresh instance. onResume follows and finds the
     * camera already open, so its openCamera call does nothing.
     */
    @Override
    protected void onRestart() {
        if (mCamera != null) {
            mReleasePending = false;
            isRunGet = -1;
            rl_module_img.setVisibility(View.INVISIBLE);
            rl_module_img_translate.removeAllViews();
            mCameralayout.removeAllViews();
            Content.initPaizhao();
            initShowView();
            mMainHandler.postDelayed(() -> {
                try {
                    releaseCamera();
                    openCamera();
                } catch (Exception e) {
                    LogUtils.w(e.fillInStackTrace());
                }
            }, 300);
        }
        super.onRestart();
        displayPhoto();
    }

    /**
     * Backs out one level per press. First it closes the result list. Next it leaves image mode
     * and reopens the camera after 300 ms. Only then does it finish with RESULT_OK, after setting
     * Content.backMsg to "back".
     */
    @Override
    public void onBackPressed() {
        firstClick = 0;
        if (characte_list.getVisibility() ==  View.VISIBLE) {
            characte_list.setVisibility(View.INVISIBLE);
        } else {
            if (rl_module_img.getVisibility() ==  View.VISIBLE) {
                rl_characte.setVisibility(View.INVISIBLE);
                im_yidong.clearAnimation();
                rl_wait.setVisibility(View.INVISIBLE);
                isRunGet = -1;
                rl_module_img.setVisibility(View.INVISIBLE);
                releaseCamera();
                rl_module_img_translate.removeAllViews();
                mCameralayout.removeAllViews();
                Content.initPaizhao();
                initShowView();
                // The delay gives the camera just released above time to be freed before a new
                // instance is opened.
                mMainHandler.postDelayed(() -> {
                    try {
                        openCamera();
                    } catch (Exception e) {
                        LogUtils.w(e.fillInStackTrace());
                    }
                }, 300);
            } else {
                Content.backMsg = "back";
                Intent mIntent = new Intent();
                mActivity.setResult(RESULT_OK, mIntent);
                mActivity.finish();
                super.onBackPressed();
            }
        }
    }

    /**
     * If onPause's delayed release is still queued, it is removed and the camera is released here
     * instead, so openCamera starts from a null instance. Any failure to open is only logged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mReleasePending) {
            mMainHandler.removeCallbacks(mReleaseCameraTask);
            mReleasePending = false;
            releaseCamera();
        }
        try {
            openCamera();
        } catch (Exception e) {
            LogUtils.w(e.getMessage());
        }
        displayPhoto();
    }

    /**
     * removeCallbacksAndMessages(null) drops every task still queued on mMainHandler, including
     * the delayed release and reopen tasks, so none of them runs after destruction.
     */
    @Override
    protected void onDestroy() { // 离开页面时关闭相机
        super.onDestroy();
        releaseCamera();
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the display size in Content. postTranslate scales bitmaps to this size, and the
     * shutter handler uses it as the picture size.
     */
    @SuppressWarnings("deprecation")
    private void getWidthAndHeight() { // 获取屏幕宽高
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Content.mWidth = wm.getDefaultDisplay().getWidth();
        Content.mHeight = wm.getDefaultDisplay().getHeight();
    }

    private void initTitle() { // 初始化顶部title
        tv_language_from.setText(Content.fromLanguage.getName());
    }

    /**
     * anim_yidong is the waiting animation. It is started while a translation runs and cleared
     * whenever the wait panel is hidden.
     */
    private void initAnim() { // 动画
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.translate_language_in);
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.translate_language_out);
        // 初始化移动图标动画
        anim_yidong = AnimationUtils.loadAnimation(this, R.anim.translate_yidong);
    }

    /**
     * Looks up the views not bound by ButterKnife and routes most of their clicks to onClick.
     */
    private void initView() {
        im_yidong = findViewById(R.id.im_yidong);
        llClose.setOnClickListener(this);
        im_close2 = findViewById(R.id.im_close2);
        im_close2.setOnClickListener(this);

        listViewSaomiao = findViewById(R.id.lv_more);
        rl_back_more = findViewById(R.id.rl_back_more);
        rl_back_more.setOnClickListener(this);
        llCharacterClose.setOnClickListener(this);

        rl_characte = findViewById(R.id.rl_characte);
        characte_list = findViewById(R.id.characte_list);
        rl_golist = findViewById(R.id.rl_golist);
        rl_golist.setOnClickListener(this);
        rl_wait = findViewById(R.id.rl_wait);
        llWaitClose = findViewById(R.id.ll_wait_close);
        // Cancels a running translation. Setting isRunGet to -1 makes any later result show the
        // cancel toast instead of overlays, and the camera is rebuilt so the preview starts again.
        llWaitClose.setOnClickListener(v -> {
            im_yidong.clearAnimation();
            rl_wait.setVisibility(View.INVISIBLE);
            isRunGet = -1;
            rl_module_img.setVisibility(View.INVISIBLE);
            releaseCamera();
            rl_module_img_translate.removeAllViews();
            mCameralayout.removeAllViews();
            Content.initPaizhao();
            initShowView();
            openCamera();
            firstClick = 0;
        });
        ll_photo = findViewById(R.id.ll_photo);
        ll_photo.setOnClickListener(this);

        rl_module_img = findViewById(R.id.rl_module_img);
        rl_module_paizhao = findViewById(R.id.rl_module_paizhao);

        rl_module_img_translate = findViewById(R.id.rl_module_img_translate);

        iv_paizhao = findViewById(R.id.img_paizhao);
        rl_fangda = findViewById(R.id.rl_fangda);
        im_shanguangdeng = findViewById(R.id.img_shanguangdeng);

        img_module_img = findViewById(R.id.img_module_img);
        rl_back_img = findViewById(R.id.rl_back_img);
        tv_language_from = findViewById(R.id.tv_language_from);
        iv_paizhao.setOnClickListener(this);
        rl_fangda.setOnClickListener(this);
        im_shanguangdeng.setOnClickListener(this);
        rl_back_img.setOnClickListener(this);
        // Abroad, the source-language selector and the swap icon are hidden, so only a target
        // language can be chosen.
        if (Config.Companion.getInstance().isInForeign()) {
            imgTitleChange.setVisibility(View.GONE);
            rlLanguageSource.setVisibility(View.GONE);
        } else {
            imgTitleChange.setVisibility(View.VISIBLE);
            rlLanguageSource.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the XunFei speaker and the result list. Item child clicks on the list drive
     * speaking, copying, deleting and the enlarged view.
     */
    private void initRv() {
        /***语音播放**/
        xunFeiSpeek = new XunFeiSpeek(this, null, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        scanResultAdapter = new ScanResultAdapter(new ArrayList<>());
        listViewSaomiao.addItemDecoration(new TextListDecoration());// 分割线
        listViewSaomiao.setLayoutManager(layoutManager);
        listViewSaomiao.setAdapter(scanResultAdapter);
        scanResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TranslateModel translateModel = (TranslateModel) adapter.getItem(position);
            // Guards against an adapter position that no longer has an item.
            if (translateModel == null) {
                ToastUtils.showShort("播放失败！");
                return;
            }

            switch (view.getId()) {
                //语音
                case R.id.iv_voice:
                    LogUtils.d("scanResultAdapter----" + translateModel.getTranslatedText());
                    if (!TextUtils.isEmpty(translateModel.getTranslatedText())) {
                        // The engine is picked from the target label text. A label containing 中文
                        // or 英文, for example "中文(简体)", goes to XunFei with voice "xiaoyan". A
                        // label such as "日语" goes to doGoogleVoice.
                        String translateTo = tvLanguageTarget.getText().toString();
                        // 支持科大讯飞声音播放的直接用xxf播放
                        if (translateTo.contains("中文") || translateTo.contains("英文")) {
                            xunFeiSpeek.startSpeak(translateModel.getTranslatedText(), "xiaoyan");
                        } else {
                            doGoogleVoice(translateModel);
                        }
                    } else {
                        ToastUtils.showShort("播放失败！");
                    }
                    break;
                //复制
                case R.id.iv_copy:
                    CopyUtils.doCopyText(mActivity, translateModel.getTranslatedText());
                    break;
                //删除
                case R.id.iv_delete:
                    // Removes the row and then redraws the whole list.
                    scanResultAdapter.remove(position);
                    scanResultAdapter.notifyDataSetChanged();
                    break;
                //放大播放
                case R.id.iv_bigger:
                    Intent intent = new Intent(mActivity, TranslateBigActivity.class);
                    intent.putExtra("mText", translateModel.getTranslatedText());
                    startActivityForResult(intent, 3);
                    break;
            }
        });
    }

    /**
     * Reads the two Content flags. Camera mode opens the camera and shows its panel, and any other
     * value releases it. Image mode shows the panel and loads Content.picturePath into
     * img_module_img but leaves that view invisible; only the resultCode 3 path in
     * onActivityResult makes it visible.
     */
    private void initShowView() { // 判断页面显示
        if (Content.isShowPaizhao == 1) {
            openCamera();
            rl_module_paizhao.setVisibility(View.VISIBLE);
        } else {
            rl_module_paizhao.setVisibility(View.GONE);
            releaseCamera();
        }
        if (Content.isShowImg == 1) { // 展示图片选取结果
            img_module_img.setVisibility(View.INVISIBLE);
            rl_module_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(Content.picturePath).into(img_module_img);
        } else {
            rl_module_img.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the result's "list" array. Each item must have originalText, translatedText,
     * sourceLanguage and a "vertices" array of at least four {x, y} objects, stored in order as
     * x1..x4 and y1..y4. The first item missing a field ends parsing through the catch, and the
     * items already parsed are kept.
     */
    private void initTranslateResult(JSONObject json) {
        list = new ArrayList<>();
        list_layout_center = new ArrayList<>();
        try {
            JSONArray jsonList = new JSONArray(json.getString("list"));
            for (int i = 0; i < jsonList.length(); i++) {
                JSONObject jrrObject = new JSONObject(jsonList.get(i).toString());
                TranslateModel model = new TranslateModel();
                model.setOriginalText(jrrObject.getString("originalText"));
                model.setTranslatedText(jrrObject.getString("translatedText"));
                model.setSourceLanguage(jrrObject.getString("sourceLanguage"));
                JSONArray verticesLists = new JSONArray(jrrObject.getString("vertices"));
                JSONObject vertices1 = new JSONObject(verticesLists.get(0).toString());
                JSONObject vertices2 = new JSONObject(verticesLists.get(1).toString());
                JSONObject vertices3 = new JSONObject(verticesLists.get(2).toString());
                JSONObject vertices4 = new JSONObject(verticesLists.get(3).toString());
                model.setX1(vertices1.getInt("x"));
                model.setX2(vertices2.getInt("x"));
                model.setX3(vertices3.getInt("x"));
                model.setX4(vertices4.getInt("x"));

                model.setY1(vertices1.getInt("y"));
                model.setY2(vertices2.getInt("y"));
                model.setY3(vertices3.getInt("y"));
                model.setY4(vertices4.getInt("y"));
                list.add(model);
            }
        } catch (Exception e) {
            LogUtils.w(e.fillInStackTrace());
        }

        // Drawing is moved onto the main thread, whatever thread delivered the result. It only
        // happens when isRunGet is still 1, so a cancelled request draws nothing.
        runOnUiThread(() -> {
            if (isRunGet == 1) {
                initPoint();
            } else {
                showMsg("已经取消识别。");
            }
        });
    }

    /**
     * Sizes each overlay from its corners: width is |x2 - x1| and height is |y4 - y1|, placed at
     * (x1, y1). Example: corners (10,20), (110,20), (110,60), (10,60) give a 100 by 40 box at (10,
     * 20). With an empty list nothing is drawn and nothing is deleted, but the result panel is
     * still shown.
     */
    private void initPoint() { // 初始化动态翻译结果
        for (int i = 0; i < list.size(); i++) {
            int width = Math.abs(list.get(i).getX2() - list.get(i).getX1());
            int height = Math.abs(list.get(i).getY4() - list.get(i).getY1());

            RelativeLayout.LayoutParams paramsCenter = new RelativeLayout.LayoutParams(width, height);
            //创建自定义TextView
            AutoFitTextView2 text = new AutoFitTextView2(mActivity, width, height);
            text.setTextColor(Color.WHITE);
            // The translated text is parsed as HTML, so entities and tags in it render as
            // formatted text rather than raw markup.
            text.setText(Html.fromHtml(list.get(i).getTranslatedText()));
            text.setLayoutParams(paramsCenter);
            text.setX(list.get(i).getX1());
            text.setY(list.get(i).getY1());

            // Uses the block's index as the view id, so the ids run 0, 1, 2 and so on in list
            // order.
            text.setId(i);
            //添加view
            rl_module_img_translate.addView(text);
            list_layout_center.add(text);

            firstClick = 0;
            // 删除图片文件
            try {
                Util.deleteFile(Content.picturePath);
            } catch (Exception e) {
                LogUtils.w(e.fillInStackTrace());
            }
        }
        rl_characte.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when a camera is already held. If Camera.open fails, it shows a toast and
     * finishes the screen with RESULT_OK. Otherwise a new CameraPreview is added to
     * camera_preview, the preview starts and its orientation is set. Touching the preview
     * autofocuses without a callback, so it never takes a picture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    private void openCamera() {

        if (mCamera == null) {
            mCamera = getCameraInstance();
            if (mCamera == null) {
                showMsg("请打开相机权限");
                Content.backMsg = "back";
                Intent mIntent = new Intent();
                mActivity.setResult(RESULT_OK, mIntent);
                mActivity.finish();
                return;
            }
            mPreview = new CameraPreview(mActivity, mCamera);
            mPreview.setOnTouchListener((v, event) -> {
                if (mCamera != null) {
                    mCamera.autoFocus(null);
                }
                return false;
            });
            mCameralayout = findViewById(R.id.camera_preview);
            mCameralayout.addView(mPreview);
            mCamera.startPreview();
            setCameraDisplayOrientation(this, mCameraId, mCamera);
        }
    }

    /**
     * Returns null instead of throwing when the camera cannot be opened, for example when it is in
     * use or access is denied.
     */
    public Camera getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open(mCameraId);
        } catch (Exception e) {
            LogUtils.w(e.fillInStackTrace());
        }
        return c;
    }

    /**
     * Releases the camera whenever it is held, even if clearing the preview or stopping it throws,
     * and always nulls the field. That makes repeated calls harmless and lets openCamera create a
     * new instance.
     */
    public void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(null);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            } catch (Exception e) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Called from background threads: the picture-callback thread with type 0, and the gallery
     * thread with type 1. Without storage permission it asks again with request code 1 and stops.
     * Otherwise it shows the waiting panel, switches to image mode, stacks the picture over the
     * camera layout and sets isRunGet to 1 on the main thread.
     */
    private void setTranslateUI(Bitmap bitmap, int type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            showMsg("请打开权限。");
        } else {
            mActivity.runOnUiThread(() -> {
                final ImageView img = new ImageView(this);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setImageBitmap(bitmap);
                // Glide then replaces the directly set bitmap with the file at
                // Content.picturePath.
                Glide.with(TranslateActivity.this).load(Content.picturePath).into(img);

                if (type == 0) {
                    mActivity.runOnUiThread(() -> {
                        rl_wait.setVisibility(View.VISIBLE);
                        im_yidong.startAnimation(anim_yidong);
                    });
                    Content.initImg();
                    initShowView();
                    mCameralayout.addView(img);
                    isRunGet = 1;
                } else {
                    // Gallery picks wait 500 ms before switching the UI, then call postTranslate
                    // within that same main-thread task.
                    mMainHandler.postDelayed(() -> mActivity.runOnUiThread(() -> {
                        rl_wait.setVisibility(View.VISIBLE);
                        im_yidong.startAnimation(anim_yidong);
                        Content.initImg();
                        initShowView();
                        mCameralayout.addView(img);
                        isRunGet = 1;
                        postTranslate(bitmap);
                    }), 500);
                }
            });

            try {
                if (type == 0) {
                    // For camera shots this post and the runOnUiThread block above both land on
                    // the main queue. The UI block goes first, so isRunGet is already 1 when the
                    // request goes out.
                    mMainHandler.post(() -> {
                        postTranslate(bitmap);
                    });
                }
            } catch (Exception e) {
                Log.d("CTAS_SPEECH_EXCEPTION", "E=" + e.getMessage());
                runOnUiThread(() -> {
                    backToPreview();
                    showUIMsg("识别不成功，稍后再次尝试!");
                    im_yidong.clearAnimation();
                    rl_wait.setVisibility(View.INVISIBLE);
                });
            }
        }
    }

    /**
     * Builds the request: supplier "2" abroad and "1" otherwise, the chosen language codes when
     * set, and the bitmap scaled to the screen size and Base64-encoded. The original bitmap is
     * recycled after sending. If scaling or encoding returns null, the wait panel is hidden and
     * the camera preview comes back.
     */
    private void postTranslate(Bitmap bitmap) {
        ParamPhotoTranslate paramPhotoTranslate = new ParamPhotoTranslate();
        paramPhotoTranslate.setSupplier(Config.Companion.getInstance().isInForeign() ? "2" : "1");
        LogUtils.d("postTranslate--000--" + paramPhotoTranslate.getSupplier());
        if (languageTarget != null) {
            paramPhotoTranslate.setTarget(languageTarget.getCode());
        }
        if (languageSource != null) {
            paramPhotoTranslate.setSource(languageSource.getCode());
        }
        LogUtils.d("postTranslate--111--" + paramPhotoTranslate.getSource());
        LogUtils.d("postTranslate--222--" + paramPhotoTranslate.getTarget());
        Bitmap mBitMap = Util.getZoomImage(bitmap, Content.mWidth, Content.mHeight);
        if (mBitMap != null && Util.Bitmap2StrByBase64(mBitMap) != null) {
            paramPhotoTranslate.setImageCode(Objects.requireNonNull(Util.Bitmap2StrByBase64(mBitMap)));
            LogUtil.d("postTranslate--222---" + new Gson().toJson(paramPhotoTranslate));
            // 发送请求
            photoTranslatePresenter.postTranslationData(paramPhotoTranslate);
            bitmap.recycle();
        } else {
            ToastUtils.showShort("图片转换失败，请重试！");
            im_yidong.clearAnimation();
            rl_wait.setVisibility(View.INVISIBLE);
            backToPreview();
        }
    }

    /**
     * Returns to camera mode: cancels result handling through isRunGet, clears the overlays and
     * the stacked image, and rebuilds the camera.
     */
    private void backToPreview() {
        firstClick = 0;
        isRunGet = -1;
        releaseCamera();
        rl_module_img_translate.removeAllViews();
        mCameralayout.removeAllViews();
        Content.initPaizhao();
        initShowView();
        openCamera();
    }

    /**
     * 根据相册图片Uri拿到绝对路径
     */
    public static String getRealPathFromUri(final Context context, final Uri contentUri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        try {
            Cursor cursor = context.getContentResolver().query(contentUri, filePathColumn, null, null, null);
            if (cursor != null) {
                try {
                    int index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    return cursor.getString(index_data);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                return "";
            }
        } catch (Exception e) {
            LogUtils.w(e);
        }
        return "";
    }

    /**
     * 根据路径将bitmap进行旋转
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
        try {
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            LogUtils.w(e.fillInStackTrace());
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Combines the sensor mount angle with the display rotation. A back camera mounted at 90 with
     * rotation 0 gives (90 - 0 + 360) % 360 = 90. A front camera at 270 with rotation 90 gives
     * (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0 after the mirror step.
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * Torch mode keeps the flash lit during preview and capture. It does nothing while no camera
     * is held.
     */
    public void openLightOn() {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        }
    }

    public void closeLightOff() {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * Creates the toast on the calling thread. showUIMsg below posts to the main thread first, so
     * it also works from worker threads.
     */
    public void showMsg(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    private void showUIMsg(String msg) {
        runOnUiThread(() -> Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show());
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1 || requestCode == 2) {
            if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    mCamera.autoFocus(mAutoFocusCallback);
                } catch (Exception e1) {
                    mCameralayout.removeAllViews();
                    mCamera = getCameraInstance();
                    mPreview = new CameraPreview(mActivity, mCamera);
                    mPreview.setOnTouchListener((v, event) -> {
                        if (mCamera != null) {
                            mCamera.autoFocus(null);
                        }
                        return false;
                    });
                    mCameralayout = findViewById(R.id.camera_preview);
                    mCameralayout.addView(mPreview);
                    mCamera.startPreview();
                    setCameraDisplayOrientation(this, mCameraId, mCamera);
                    if (mCamera != null) {
                        mCamera.autoFocus(null);
                        mCamera.autoFocus(mAutoFocusCallback);
                    }
                }
            } else if (requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                releaseCamera();
                Intent intentPhoto = new Intent(Intent.ACTION_PICK);
                intentPhoto.setType("image/*"); // "image/*;video/*"：同时选择图片和视频
                startActivityForResult(intentPhoto, REQUEST_CODE_PICK_IMAGE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {

            case R.id.img_paizhao: { // 拍照
                // Double taps are ignored. Without storage permission the shot continues in
                // onRequestPermissionsResult; with it, autofocus starts and mAutoFocusCallback
                // takes the picture.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        if (mCamera!= null) {
                            Camera.Parameters mParameter = mCamera.getParameters();
                            mParameter.setPictureSize(Content.mHeight, Content.mWidth);
                            mCamera.startPreview();
                            mCamera.autoFocus(mAutoFocusCallback);
                        }
                    }
                }
            }
            break;

            case R.id.rl_fangda: { // 放大
                // 设置焦距
                if (isZoom == 0) {
                    try {
                        Camera.Parameters mParam = mCamera.getParameters();
                        mParam.setZoom(mParam.getMaxZoom() / 3);
                        mCamera.setParameters(mParam);
                        isZoom = 1;
                    } catch (Exception e) {
                        LogUtils.w(e.fillInStackTrace());
                    }
                } else {
                    try {
                        Camera.Parameters mParam = mCamera.getParameters();
                        mParam.setZoom(0);
                        mCamera.setParameters(mParam);
                        isZoom = 0;
                    } catch (Exception e) {
                        LogUtils.w(e.fillInStackTrace());
                    }
                }
            }
            break;

            case R.id.img_shanguangdeng: { // 闪光灯
                // The flash is switched on or off and the icon is swapped to match the new state.
                if (isOpenLight == 0) {
                    openLightOn();
                    isOpenLight = 1;
                    im_shanguangdeng.setBackgroundResource(R.mipmap.translate_shanguangdeng_kai);
                } else {
                    closeLightOff();
                    isOpenLight = 0;
                    im_shanguangdeng.setBackgroundResource(R.mipmap.translate_shanguangdeng);
                }
            }
            break;

            case R.id.ll_photo: { // 选择图片翻译
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 lets onRequestPermissionsResult open the picker once storage
                    // access is granted.
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    // 相机界面回到页面跳转相册需要释放
                    releaseCamera();
                    Intent intentPhoto = new Intent(Intent.ACTION_PICK);
                    intentPhoto.setType("image/*");// "image/*;video/*"：同时选择图片和视频
                    startActivityForResult(intentPhoto, REQUEST_CODE_PICK_IMAGE);
                }
            }
            break;

            case R.id.rl_golist: { // 进入结果列表
                characte_list.setVisibility(View.VISIBLE);
                // Shows the blocks from the latest parsed result in the list panel.
                scanResultAdapter.setNewData(list);
            }
            break;

            case R.id.rl_back_img: { // 返回拍照页面
                // Runs the same steps as backToPreview.
                firstClick = 0;
                isRunGet = -1;
                releaseCamera();
                rl_module_img_translate.removeAllViews();
                mCameralayout.removeAllViews();
                Content.initPaizhao();
                initShowView();
                openCamera();
            }
            break;

            case R.id.im_close2: // 关闭国际化翻译页面
            case R.id.ll_colse: {
                // Leaves the screen directly, whatever mode it is in, with RESULT_OK and
                // Content.backMsg set to "back".
                firstClick = 0;
                Content.backMsg = "back";
                Intent mIntent = new Intent();
                mActivity.setResult(RESULT_OK, mIntent);
                mActivity.finish();
            }
            break;

            case R.id.ll_character_close:
                // Reuses the staged back handling, so this button closes one level at a time.
                onBackPressed();
                break;

            case R.id.rl_back_more: { // 返回拍照结果页面
                characte_list.setVisibility(View.INVISIBLE);
            }
            break;

        }
    }

    /**
     * Opens a language picker. The source picker gets the Baidu list as a parcelable extra and
     * uses request code 4. The target picker reads its list from Content.listLanguage, with
     * Content.clickItem set to 1, and uses request code 5. onActivityResult handles both answers.
     */
    @OnClick({R.id.rl_language_source, R.id.ll_language_target})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_language_source: {
                Router.build("/tools/bai_du_source_language_list").withParcelableArrayList("baiDuLanguages", ListUtils.listToArrayList(baiDuLanguages)).navigation(this, 4);
            }
            break;
            case R.id.ll_language_target: {
                Content.listLanguage = targetLanguages;
                Content.clickItem = 1;
                Intent in = new Intent(this, LanguagePickerActivity.class);
                startActivityForResult(in, 5);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Takes the picture whether or not focus succeeded. A failure, such as a capture already in
     * progress, is only logged.
     */
    private Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            try {
                mCamera.takePicture(null, null, mPictureCallback);
            } catch (Exception e) {
                LogUtils.w(e.fillInStackTrace());
            }
        }
    };

    private File outDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    /**
     * Receives the JPEG bytes and names the file by timestamp to the second, so two shots in the
     * same second share one path. Decoding, rotating and writing run on a new thread. After
     * writing, the path is stored in Content.picturePath and the bitmap goes to setTranslateUI as
     * a camera shot.
     */
    private Camera.PictureCallback mPictureCallback = (data, camera) -> {
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String picturePath = pictureDir + File.separator + DateFormat.format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";
        // The camera index is copied before the thread starts, so the rotation matches the camera
        // that took this picture.
        final int cameraid = mCameraId;
        new Thread(() -> {
            File file = new File(picturePath);
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (cameraid == 0) {
                    bitmap = rotateBitmapByDegree(bitmap, 90);
                } else {
                    bitmap = rotateBitmapByDegree(bitmap, -90);
                }

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                Content.picturePath = picturePath;

                setTranslateUI(bitmap, 0);
            } catch (FileNotFoundException e) {
                LogUtils.w(e.fillInStackTrace());
            } catch (IOException e) {
                LogUtil.d("e--" + e.getMessage());
                LogUtils.w(e.fillInStackTrace());
            }
        }).start();
    };

    /**
     * Both fromLanguage and toLanguage are set to one shared Language instance with code "zh".
     * doGoogleVoice matches Google voices against this toLanguage code.
     */
    private void setLanguage() {
        // 设置识别语言类型，源语言，目标语言
        Content.fromLanguage = Content.toLanguage = new Language("zh", "中文(简体)", "中文(简体)", "zhongwen(jianti)");
        Content.indexLanguage = new Language("en", "英语", "English", "yingyu");
    }

    // 初始化
    private void setVoicesTts() {
        Content.languages.put("zh-HK", "zh-hk");     // Chinese (Hong Kong)
        Content.languages.put("zh-TW", "zh-tw");    // Chinese (Taiwan)
        Content.languages.put("zh", "zh-cn");         // Chinese (China)
        Content.languages.put("en-AU", "en-au");    // English (Australia)
        Content.languages.put("en-CA", "en-ca");    // English (Canada)
        Content.languages.put("en-GB", "en-gb");    // English (Great Britain)
        Content.languages.put("en-IN", "en-in");      // English (India)
        Content.languages.put("en", "en-us");         // English (United States)
        Content.languages.put("ca", "ca-es");   // Catalan
        Content.languages.put("da", "da-dk"); // Danish
        Content.languages.put("nl", "nl-nl");   // Dutch
        Content.languages.put("fi", "fi-fi"); // Finnish
        Content.languages.put("fr-CA", "fr-ca");    // French (Canadian)
        Content.languages.put("fr", "fr-fr");   // French
        Content.languages.put("de", "de-de");   // German
        Content.languages.put("it", "it-it"); // Italian
        Content.languages.put("ja", "ja-jp");   // Japanese
        Content.languages.put("ko", "ko-kr"); // Korean
        Content.languages.put("no", "no-nb"); // Norweigian
        Content.languages.put("pl", "pl-pl"); // Polish
        Content.languages.put("pt", "pt-br"); // Portuguese (Brazil)
        Content.languages.put("pt", "pt-pt");     // Portuguese (Portugal)
        Content.languages.put("ru", "ru-ru");     // Russian
        Content.languages.put("es-MX", "es-mx");    // Spanish (Mexico)
        Content.languages.put("es", "es-es");     // Spanish (Spain)
        Content.languages.put("sv", "sv-se"); // Swedish
    }

    /**
     * Needs the Google voice list from onGoogleLanguageListResult. It looks for the first voice
     * language code that contains Content.toLanguage's code, so "en" would match "en-US". If
     * nothing matches, the request still goes out with an empty language. The reply arrives in
     * onGoogleTextToLanguageSuccess or onGoogleTextToLanguageError.
     */
    private void doGoogleVoice(TranslateModel translateResponseBean) {
        LogUtils.d("doGoogleVoice --000--" + translateResponseBean.getOriginalText());
        if (!isGoogleSupportRead || googleResponseBean == null || googleResponseBean.getVoices() == null || googleResponseBean.getVoices().isEmpty()) {
            //不支持则提示暂不支持
            ToastUtils.showShort("暂不支持该语种翻译");
            return;
        }

        String languageResult = "";
        boolean isBreak;
        for (GoogleResponseBean.VoicesBean voicesBean : googleResponseBean.getVoices()) {
            isBreak = false;
            LogUtils.d("doGoogleVoice --111--" + Content.toLanguage.getCode());
            if (voicesBean.getLanguageCodes() != null && !voicesBean.getLanguageCodes().isEmpty()) {
                for (String languagecode : voicesBean.getLanguageCodes()) {
                    LogUtils.d("doGoogleVoice --222--" + languagecode);
                    LogUtils.d("doGoogleVoice --333--" + Content.toLanguage.getCode());
                    LogUtils.d("doGoogleVoice --444--" + Content.toLanguage.getName());
                    if (languagecode.contains(Content.toLanguage.getCode())) {
                        languageResult = languagecode;
                        isBreak = true;
                        break;
                    }
                }
            }
            if (isBreak) {
                break;
            }
        }

        LogUtils.d("doGoogleVoice --333--" + translateResponseBean.getTranslatedText());
        // A blank translation is rejected before any request is built.
        if (CStringUtils.isBlank(translateResponseBean.getTranslatedText())) {
            ToastUtils.showShort("暂不支持该语种翻译");
            return;
        }
        Log.d(TAG, "参数 one "+ translateResponseBean.getTranslatedText());
        Log.d(TAG, "参数 two " + languageResult);
        Log.d(TAG, "参数 three FEMALE");
        HashMap<String, String> map = new HashMap<>(5);
        map.put("text", translateResponseBean.getTranslatedText());
        map.put("language", languageResult + "");
        map.put("ssmlGender", "FEMALE");

        googleTextToVoicePresenter.textToLanguage(null, map);
    }

    /**
     * Only logs. Nothing else happens when XunFei speech ends, successfully or with an error.
     */
    @Override
    public void end(SpeechError error) {
        LogUtils.e("");
    }

    /**
     * A non-empty result is turned into JSON through Gson and re-parsed by initTranslateResult, so
     * TranslateResult's field names must match the keys that method reads. An empty list shows a
     * toast and returns to the camera. The wait panel is hidden in both cases.
     */
    @Override
    public void onPhotoTranslateResult(TranslateResult photoTranslateResult) {
        if (!photoTranslateResult.getList().isEmpty()) {
            try {
                initTranslateResult(new JSONObject(new Gson().toJson(photoTranslateResult)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showUIMsg("识别失败，稍后再次尝试!");
            backToPreview();
        }
        im_yidong.clearAnimation();
        rl_wait.setVisibility(View.INVISIBLE);
    }

    /**
     * The first supported language becomes the default target and its name fills the target label.
     * An empty list hides the target selector, so no target code is sent.
     */
    @Override
    public void onSupportedLanguagesResult(List<? extends Language> supportedLanguages) {
        if (!supportedLanguages.isEmpty()) {
            llLanguageTarget.setVisibility(View.VISIBLE);
            targetLanguages = (List<Language>) supportedLanguages;
            languageTarget = supportedLanguages.get(0);
            ViewHelper.setText(tvLanguageTarget, languageTarget.getName());
            LogUtils.d(TAG, "onSupportedLanguagesResult----" + languageTarget.getCode());
            LogUtils.d(TAG, "onSupportedLanguagesResult--111--" + languageTarget.getName());
        } else {
            ToastUtils.showShort("获取目标语言失败！");
            llLanguageTarget.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the voice list only when it has entries. isGoogleSupportRead gates doGoogleVoice.
     */
    @Override
    public void onGoogleLanguageListResult(GoogleResponseBean googleResponse) {
        LogUtils.d("onGoogleLanguageListResult---000---" + googleResponse);
        List<GoogleResponseBean.VoicesBean> voicesBeanList = googleResponse.getVoices();
        if (voicesBeanList == null || voicesBeanList.isEmpty()) {
            LogUtils.d("onGoogleLanguageListResult---222---");
            isGoogleSupportRead = false;
            return;
        }

        LogUtils.d("onGoogleLanguageListResult---111---" + voicesBeanList.size());
        googleResponseBean = googleResponse;
        isGoogleSupportRead = true;
    }

    /**
     * Decodes audioContent from Base64 and plays it on the IO pool. The cache name is the Base64
     * of text plus language with line breaks removed, so the same text and language always give
     * the same name.
     */
    @Override
    public void onGoogleTextToLanguageSuccess(TranslateResponseBean translateResponseBean, JsonObject response) {
        if (response != null && response.size() > 0) {
            Log.d("TranslateActivity---", "onGoogleTextToLanguageSuccess = " + response.toString());
            GoogleVoiceResponseBean googleVoiceResponseBean = JsonConvertUtils.toObject(response.toString(), GoogleVoiceResponseBean.class);
            if (googleVoiceResponseBean == null || CStringUtils.isBlank(googleVoiceResponseBean.getAudioContent())) {
                ToastUtils.showShort("语音播放失败");
            } else {
                byte[] byteData = (googleVoiceResponseBean.getText() + googleVoiceResponseBean.getLanguage()).getBytes();
                String name = new String(Base64.encode(byteData, Base64.DEFAULT)).replace("\n", "").replace("\t", "").replace("\r", "");
                Log.d("TranslateActivity---", "googleVoiceResponseBean.getText() = " + googleVoiceResponseBean.getText());
                Log.d("TranslateActivity---", "googleVoiceResponseBean.getLanguage() =  " + googleVoiceResponseBean.getLanguage());
                Log.d("TranslateActivity---", "filename= " + name);
                ThreadPoolUtils.getIoThreadPool().execute(() -> mGoogleSpeakUtils.speak(mActivity, name, Base64.decode(googleVoiceResponseBean.getAudioContent(), Base64.DEFAULT)));
            }
        } else {
            ToastUtils.showShort("语音播放失败");
        }
    }

    /**
     * Logs the error and tells the user that pronunciation for this language is not available.
     */
    @Override
    public void onGoogleTextToLanguageError(String error) {
        Log.d("CTAS_SPEECH_GOOGLE", "onGoogleTextToLanguageError = " + error);
        ToastUtils.showShort("暂不支持该语种发音");
    }

    /**
     * The second entry becomes the default source, so a list with fewer than two entries leaves
     * languageSource as it was. With languageSource still null, the source label is not changed.
     */
    @Override
    public void onBaiDuSourceLanguagesResult(List<? extends Language> supportedLanguages) {
        if (!supportedLanguages.isEmpty()) {
            baiDuLanguages = (List<Language>) supportedLanguages;
            if (baiDuLanguages.size() >= 2) {
                languageSource = baiDuLanguages.get(1);
            }
            if (languageSource != null) {
                ViewHelper.setText(tvLanguageFrom, languageSource.getName());
            }
            LogUtils.d(TAG, "languageSource---" + supportedLanguages.get(0).getCode());
            LogUtils.d(TAG, "languageSource--111-" + supportedLanguages.get(0).getName());
        }
    }

    /**
     * Runs three separate checks. With RESULT_OK it handles the language picks from codes 4 and 5.
     * The gallery pick is handled by request code, whatever the result code; a cancelled pick
     * leaves data null and ends in the catch, which only logs. A resultCode of 3 from any request
     * redraws image mode with the current list after 300 ms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    Language oldSource = data.getParcelableExtra("selectedLanguage");
                    if (oldSource == null || TextUtils.isEmpty(oldSource.getName())) {
                        ToastUtils.showShort("选取源语言失败，请重试！");
                        return;
                    }

                    // The new source is accepted only when its name differs from the target label.
                    isSameTargetLanguage(oldSource);
                    break;
                case 5:
                    Language oldTarget = data.getParcelableExtra("selectedLanguage");
                    if (oldTarget == null || TextUtils.isEmpty(oldTarget.getName())) {
                        ToastUtils.showShort("选取目标言语失败，请重试！");
                        return;
                    }
                    isSameSourceLanguage(oldTarget);
                    break;
            }
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            try {
                Uri uri = data.getData();
                // 获取绝对路径
                String str;
                // Content URIs are resolved through MediaStore. Any other URI is converted with
                // java.net.URI, which accepts only file URIs.
                if (uri.toString().contains("content")) {
                    str = new File(getRealPathFromUri(TranslateActivity.this, uri)).getPath();
                } else {
                    str = new File(new URI(uri.toString())).getPath();
                }
                Bitmap bitmap = Util.compressPixel(str);
                Util.addBitmap(bitmap);
                // setTranslateUI runs off the main thread, and it posts its own UI work back to
                // the main thread after its 500 ms delay.
                new Thread(() -> setTranslateUI(bitmap, 1)).start();
            } catch (Exception e) {
                LogUtils.w(e.getMessage());
            }
        }
        if (resultCode == 3) {
            // The delay lets the returning screen settle before the picture is stacked over the
            // camera layout and the overlays are redrawn from the list already held.
            mMainHandler.postDelayed(() -> {
                try {
                    final ImageView img = new ImageView(TranslateActivity.this);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(TranslateActivity.this).load(Content.picturePath).into(img);
                    Content.initImg();
                    initShowView();
                    mCameralayout.addView(img);
                    img_module_img.setVisibility(View.VISIBLE);
                    Glide.with(mActivity).load(Content.picturePath).into(img_module_img);
                    initPoint();
                } catch (Exception e1) {
                    LogUtils.w(e1.fillInStackTrace());
                }
            }, 300);
        }
    }

    /**
     * Accepts a new source only when its name differs from the current target label. For example,
     * picking "英语" while the target shows "英语" keeps the old source and shows a toast. If the
     * target label is empty, the pick is ignored without a message.
     */
    private void isSameTargetLanguage(Language oldSource) {
        String tvTarget = tvLanguageTarget.getText().toString();
        if (!TextUtils.isEmpty(tvTarget) && !TextUtils.isEmpty(oldSource.getName())) {
            if (TextUtils.equals(oldSource.getName(), tvTarget)) {
                ToastUtil.showCenterShort(R.string.soure_language_and_target_languagge_cannot_be_the_same);
            } else {
                languageSource = oldSource;
                tvLanguageFrom.setText(oldSource.getName());
            }
        }
    }

    /**
     * Works like isSameTargetLanguage with the roles swapped: a target equal to the source label
     * is rejected, and an empty source label leaves the target unchanged.
     */
    private void isSameSourceLanguage(Language oldTarget) {
        String tvFrom = tvLanguageFrom.getText().toString();
        if (!TextUtils.isEmpty(tvFrom) && !TextUtils.isEmpty(oldTarget.getName())) {
            if (TextUtils.equals(tvFrom, oldTarget.getName())) {
                ToastUtil.showCenterShort(R.string.soure_language_and_target_languagge_cannot_be_the_same);
            } else {
                languageTarget = oldTarget;
                tvLanguageTarget.setText(oldTarget.getName());
            }
        }
    }

}
