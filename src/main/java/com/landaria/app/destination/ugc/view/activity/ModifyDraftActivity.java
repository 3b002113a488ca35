/*
 * Hosts a bundled HTML editor in a WebView for changing a saved footprint draft or updating a
 * published one, and connects the page to native pickers, image compression, upload and
 * navigation. On creation the draft from the intent is normalised and serialised into editJson,
 * which is pushed into the page once loading reaches 100 percent. Toolbar taps only call
 * JavaScript functions in the page, and the page answers through the "ybb" bridge
 * (JavaScriptInterface), whose methods start pickers, the catalog popup or a save/publish. A save
 * or publish goes through comparativeData, then upLoadImg when local images exist, then
 * upLoadFootPrintData, and ends in jConsumer and showPopListView, which picks the next screen from
 * the shared flags mIsDraft, isSave, isClose and intentType.
 */
package com.landaria.app.destination.ugc.view.activity;

import com.example.zhouwei.library.CustomPopWindow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
import com.wgd.gdcp.gdcplibrary.ImageBean;
import com.wgd.gdcp.gdcplibrary.ImageCompressor;
import com.wgd.gdcp.gdcplibrary.ImageConfig;
import com.wgd.gdcp.gdcplibrary.CompressListener;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.poi.model.LoadImageUri;
import com.landaria.app.destination.ugc.beans.CatalogBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.mine.view.activity.MineDraftBoxActivity;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.net.token.TokenInterceptor;
import com.landaria.core.router.Router;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 修改草稿
 */
public class ModifyDraftActivity extends BaseActivity {

    /**
     * Log prefix passed as the tag to the LogUtils calls in the picker code.
     */
    private static final String TAG = "ModifyDraftActivity---";
    /**
     * True for a draft save, false for a publish; set by the bridge's saveFoot and releaseFoot,
     * then read by comparativeData and showPopListView to choose the upload path, the popup text
     * and the next screen.
     */
    private boolean mIsDraft = true;

    private CustomPopWindow mListPopWindow;

    /**
     * Becomes true after the first toggleCover call, so the original cover is written to shared
     * preferences only once per activity instance.
     */
    private boolean isFirst = false;
    /**
     * Request body for the footprint update; type and title are set here and in comparativeData,
     * and pictures, content and isDraft are set just before it is serialised with Gson.
     */
    private HashMap<String, Object> paramHashMap;

    private String keyCoverPath = "coverPath";
    private String keyFootPrint = "footprint";
    private String keyPictures = "pictures";

    /**
     * Built at field initialisation with this activity; the bridge uses it on the UI thread to
     * request camera and storage permissions before opening the image picker.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);

    /**
     * Last chosen cover as a one-element JSON array; loadJsFunction sends it again to the page
     * after each full page load.
     */
    private String coverJsonPath; //封面图片的封装json
    /**
     * The directory button view from the last tap; the catalog popup built by NoLeakHandler is
     * shown centred on it.
     */
    private View showView;
    private NoLeakHandler noLeakHandler;
    /**
     * Catalog entries parsed in receiveCatalog and shown by the adapter in handleListView; both
     * sides work on this same list.
     */
    private ArrayList<CatalogBean> catalogBeans;


    private CustomPopWindow mPromptPopWindow;


    /**
     * The message code that receiveCatalog sends and NoLeakHandler checks before it builds the
     * catalog popup.
     */
    private final int Constant = 0x01;
    private CommonAdapter popRvAdapter;
    /**
     * Draft serialised with Gson in initData; it is spliced straight into a javascript: URL, so it
     * has to stay a valid JavaScript literal.
     */
    private String editJson;
    private FromH5FootPrintBean h5FootPrintBean;

    /**
     * Image paths that are already on the server, either found in the draft or returned by the
     * upload; sent as the pictures list and passed on to the release-success screen.
     */
    private ArrayList<String> loadImgPath = new ArrayList<>();

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_exit_preview)
    TextView tvExitPreview;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.iv_img_publish)
    ImageView ivImgPublish;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.webView)
    WebView webView;

    private FootPrintDetailsBean footPrintDetailBean;
    /**
     * Read from the intent extra "intentType", default 0; 1 means a published footprint is being
     * edited, and showPopListView also checks for 2.
     */
    private int intentType;
    private String footprintId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_edit_foot_webview;
    }

    @Override
    protected void initData() {
        paramHashMap = new HashMap<>();
        paramHashMap.put("type", "rich");

        noLeakHandler = new NoLeakHandler(this);

        catalogBeans = new ArrayList<>();
        // The "draftBean" extra must be present; its cover and content are read straight away
        // without a null check.
        h5FootPrintBean = intent.getParcelableExtra("draftBean");

        String coverUrl = h5FootPrintBean.getCover();
        String content = h5FootPrintBean.getContent();
        LogUtil.d("coverUrl----" + content);
        LogUtils.d("ModifyDraftActivity----" + content);

        // Rewrites the image sources in the HTML content with a fixed image-host prefix before the
        // content goes to the editor page.
        content = Utils.replaceImg(content, "src=\"https://app1.travel.example/gkiwi/osvc/image");

        h5FootPrintBean.setContent(content);
        LogUtils.d("ModifyDraftActivity----" + coverUrl);
        // A cover that does not start with "http" is treated as a relative server path and made
        // absolute with UrlUtils.appendImageUrl.
        if (!coverUrl.startsWith("http")) {
            h5FootPrintBean.setCover(UrlUtils.appendImageUrl(coverUrl));
        }
        // Serialised after both adjustments, so the page receives the rewritten content and the
        // absolute cover.
        editJson = gson.toJson(h5FootPrintBean);
        footprintId = intent.getStringExtra("footprintId");

        intentType = intent.getIntExtra("intentType", 0);// 1 编辑已发布内容
        footPrintDetailBean = intent.getParcelableExtra("footPrintDetailBean");
    }

    @Override
    protected void initView() {
        // The WebView is set up and starts loading before the buttons are styled, so the page load
        // overlaps the rest of initView.
        initWebView();

        // In update mode the save-draft button is hidden and the publish button becomes "update";
        // any other intentType shows the draft layout.
        if (intentType == 1) {
            rlSave.setVisibility(View.GONE);  // 已发布,屏蔽保存草稿功能
            ivBack.setImageResource(R.mipmap.back_icon);
            ivImgPublish.setImageResource(R.mipmap.update_icon);
            tvPublish.setText("更新");
        } else {
            rlSave.setVisibility(View.VISIBLE); // 草稿,显示保存草稿功能
            ivBack.setImageResource(R.mipmap.close_icon);
            ivImgPublish.setImageResource(R.mipmap.finish_icon_yellow);
            tvPublish.setText("发表");
        }
    }

    @Override
    protected void initListener() {
        rlDirectory.setOnClickListener(this);
        rlRelease.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        rlPreview.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        tvExitPreview.setOnClickListener(this);
    }

    @Override
    protected void initToolbar() {
        LogUtils.e();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same exit dialog as the back button, so leaving always goes
        // through the auto-save prompt.
        closePage();
    }

    @Override
    public void onClick(View v) {
        // Each case only calls a JavaScript function in the page and ignores its return value; any
        // data the page sends back comes in through the JavaScriptInterface methods.
        switch (v.getId()) {
            case R.id.tv_exit_preview:
                // Hides the exit-preview button and asks the page to leave preview mode;
                // rl_preview does the opposite.
                tvExitPreview.setVisibility(View.GONE);
                webView.evaluateJavascript("javascript:closePreview()", value -> {
                });
                break;
            case R.id.rl_back:
                closePage();
                break;
            case R.id.rl_directory:// 目录
                // Remembered before showCatalog runs, because the popup built later from
                // receiveCatalog is anchored on this view.
                showView = v;
                webView.evaluateJavascript("javascript:showCatalog()", value -> {
                });
                break;
            case R.id.rl_preview: // 预览
                webView.evaluateJavascript("javascript:preview()", value -> {
                });
                tvExitPreview.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_release: // 发表/或者更新
                // Clears any pending exit so that after a publish showPopListView goes to the
                // success screen instead of just closing.
                isClose = false;
                webView.evaluateJavascript("javascript:publishFoot()", value -> {
                });
                break;
            case R.id.rl_save:  //保存草稿
                webView.evaluateJavascript("javascript:saveFoot()", value -> {
                });
                break;
            default:
                break;
        }
    }


    private void closePage() {
        // The single extra button sits at position 0 in the callback; "continue editing" is the
        // cancel button, and cancelling does nothing.
        String[] other = new String[]{"退出"};
        new AlertView("", "退出后将自动保存足迹至足迹草稿中\n确定退出吗？", "继续编辑", other, null, this, AlertView.Style.Alert,
                (Object o, int position) -> {
                    if (position == 0) { // 退出
                        LogUtil.d("closePage--position == 0");
                        // Exit runs a draft save with isClose set; saveFoot then sets isSave to
                        // false, so after the upload the activity finishes instead of staying
                        // open.
                        isSave = false;
                        isClose = true;
                        webView.evaluateJavascript("javascript:saveFoot()", value -> {
                        });

                    }
                }).setCancelable(true).show();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Runs when loading reaches 100 percent and calls editDraft with editJson embedded
                // as a literal object, so the page fills its editor with the draft.
                if (newProgress == 100) {
                    Log.i("打印日志", "加载完成");
                    LogUtil.i("onPageFinished-  000 ");

                    //html页面加载完成之后，自动调用填充数据的函数editDraft（）并传入编辑好的json字符串
                    LogUtil.i("onPageFinished-  111 " + editJson);

                    webView.loadUrl("javascript:editDraft(" + editJson + ")");
                    // 加载js目录方法
                    loadJsFunction();

                    // 移除图片选择集合
                    if (!MyAdapter.mSelectedImage.isEmpty()) {
                        // MyAdapter.mSelectedImage is a static selection shared with the image
                        // chooser; it is emptied so earlier selections do not carry over into this
                        // editor.
                        MyAdapter.mSelectedImage.clear();
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returns true, so the WebView does not load the URL itself, for a null URL or
                // anything outside the bundled assets; asset URLs load in place.
                return s == null || !s.startsWith("file:///android_asset/");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.e();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any SSL error the request is cancelled instead of continuing.
                sslErrorHandler.cancel();
            }
        });


        WebSettings webSettings = webView.getSettings();
        // 在JS中调用window.open网页出错，设置网页打开，这个函数必须要设置为true
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置支持JS获取
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);// 设置可以使用localStorage
        // 设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置可以添加文件
        webSettings.setAllowFileAccess(true);
        // 去掉滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The page reaches the bridge methods as window.ybb; they run on a WebView background
        // thread, which is why the UI work below goes through runOnUiThread or the handler.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "ybb");

        // The bundled editor template; once it finishes loading the progress callback above
        // injects the draft.
        webView.loadUrl("file:///android_asset/templates" +
                "/edit_footprint.html");
    }


    /**
     * 加载Js本地交互接口调用
     */
    private void loadJsFunction() {
        // 重新设置封面图片
        if (!TextUtils.isEmpty(coverJsonPath))
            webView.loadUrl("javascript:receiveTooglePic(" + coverJsonPath + ")");

    }

    /**
     * 调用相冊相关
     */
    private void toAlbum(int mType) {
        LogUtils.d(TAG, "replaceIamge---444-");
        // mType 0 opens the picker for replacing an image (request 3); any other value adds an
        // illustration (request 5). In both cases one image can be picked, and the camera is
        // offered.
        boolean isMultiImage = (mType == 0);
        SelectionCreator builder = Matisse.from(this).choose(MimeType.ofImage(), false);
        builder.countable(true);
        builder.captureStrategy(new CaptureStrategy(true, "PhotoPicker"));
        builder.capture(true);
        builder.maxSelectable(1);
        builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        builder.thumbnailScale(0.85f);
        builder.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        builder.theme(R.style.Matisse_Dark);
        // The second theme call replaces the first, so the picker uses Matisse_Dracula.
        builder.theme(R.style.Matisse_Dracula);
        if (isMultiImage) {
            builder.forResult(3);
        } else {
            builder.forResult(5);
        }
    }


    private boolean isClose;

    /**
     * 获取相冊相关地址图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<String> addImages;
            switch (requestCode) {
                case 2: // 获取封面图片地址
                    String coverPth = data.getStringExtra(keyCoverPath);
                    LogUtil.i("coverPth--  " + coverPth);
                    // The picked cover is stored under the coverPath preference key and kept in
                    // coverJsonPath, so loadJsFunction can send it again after a reload.
                    SharedPreferencesUtils.setParam(keyCoverPath, coverPth);

                    List<String> coverPthList = new ArrayList<>();
                    coverPthList.add(coverPth);
                    // Wrapped in a one-element list so the page gets a JSON array; for example, a
                    // path /a.jpg becomes ["/a.jpg"].
                    coverJsonPath = gson.toJson(coverPthList);
                    webView.loadUrl("javascript:reveiveCoverPic(" + coverJsonPath + ")");
                    break;
                case 3: // 替换图片
                    // Every picked path goes through compression before the page is asked to swap
                    // the image.
                    List<String> pathList = Matisse.obtainPathResult(data);
                    replaceImage(pathList);
                    break;
                case 4: // 裁剪完成图片地址 单张图直接返回路径 不用压缩
                    // The clipping screen returns a single path in the "path" extra, which goes to
                    // the page without compression.
                    String clipImage = data.getStringExtra("path");
                    LogUtil.i("clipImage- case 4:-  " + clipImage);

                    List<String> stringList = new ArrayList<>();
                    stringList.add(clipImage);
                    String jsonPath = gson.toJson(stringList);
                    LogUtil.i("clipImage- case 4:jsonPath-  " + jsonPath);

                    webView.loadUrl("javascript:reveiveCuttingPPPic(" + jsonPath + ")");
                    break;
                case 5:  // 添加插图
                    addImages = Matisse.obtainPathResult(data);

                    // An empty result shows a retry toast; otherwise only the first picked image
                    // is compressed and added.
                    if (!addImages.isEmpty()) {
                        LogUtils.d("onActivityResult- case 5:-  $addImages[0]");
                        compressionImage(addImages.get(0));
                    } else {
                        ToastUtils.showLong("图片添加失败，请重试！");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 添加插图 压缩
     */

    private void compressionImage(String imagePath) {
        // Wraps the single path in a one-item compression batch and names the output with
        // ImageUtil.getImageName.
        List<GDImageBean> imageBeans = new ArrayList<>();
        LogUtils.d("compressionImage-0000-$imagePath");
        ImageConfig config = new ImageConfig();
        config.setPath(imagePath);
        config.setName(ImageUtil.getImageName());

        ((List) imageBeans).add(new ImageBean(config));
        LogUtils.d("compressionImage-111-imageBeans----" + imageBeans.size());

        final List<String> tempList = new ArrayList<>();
        CompressListener listener = new CompressListener() {
            @Override
            public void OnSuccess(List<ImageBean> imageBeanList) {
                LogUtils.d("compressionImage-222-imageBeanList----" + imageBeanList.size());

                // The compressed file's path is serialised and then the list is emptied, so each
                // success sends a one-element array to the page.
                tempList.add(imageBeanList.get(0).getConfig().getPath());
                String addJsonPath = gson.toJson(tempList);
                LogUtils.d("compressionImage- 333-  $addJsonPath");
                ListUtils.clearList(tempList);
                webView.loadUrl("javascript:receiveAddPic(" + addJsonPath + ")");
            }

            @Override
            public void OnError(List<ImageBean> imageBeanList) {
                // 压缩失败时传入原图路径
                List<String> originalList = new ArrayList<>();
                originalList.add(imagePath);
                webView.loadUrl("javascript:receiveAddPic(" + gson.toJson(originalList) + ")");
            }
        };
        new ImageCompressor(this, listener, (List) imageBeans);
    }


    private void replaceImage(List<String> pathList) {
        // A null or empty picker result ends here without starting a compression.
        if (pathList == null || pathList.isEmpty()) return;
        List<GDImageBean> imageBeans = new ArrayList<>();

        // One compression config per picked path, each with a fresh output name from
        // ImageUtil.getImageName.
        for (int j = 0; j < pathList.size(); j++) {
            ImageConfig config = new ImageConfig();
            config.setPath(pathList.get(j));
            config.setName(ImageUtil.getImageName());
            ((List) imageBeans).add(new ImageBean(config));
        }
        final List<String> contentList = new ArrayList<>();
        CompressListener listener = new CompressListener() {
            @Override
            public void OnSuccess(List<ImageBean> imageBeanList) {
                // All compressed paths go to the page in one receiveReplacePic call, in the order
                // the compressor returns them.
                for (int i = 0; i < imageBeanList.size(); i++) {
                    contentList.add(imageBeanList.get(i).getConfig().getPath());
                }
                String contentJsonPath = gson.toJson(contentList);
                webView.loadUrl("javascript:receiveReplacePic(" + contentJsonPath + ")");

            }

            @Override
            public void OnError(List<ImageBean> imageBeanList) {
                ToastUtils.showShort("图片压缩失败，请重试！");
            }
        };
        new ImageCompressor(this, listener, (List) imageBeans);
    }

    /**
     * 清楚WebView缓存
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Cookies, history, form data, the HTTP cache and the WebView.db database are wiped
            // before the WebView resumes, so no web state is carried between visits.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();

            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);// 清除缓存
            deleteDatabase("WebView.db");
            webView.onResume();
            // resumeTimers applies to every WebView in the process, pairing with pauseTimers in
            // onPause.
            webView.resumeTimers();
        }
    }

    /**
     * 清楚WebView缓存
     */
    @Override
    public void onPause() {
        if (webView != null) {
            // Clears the same web state as onResume, then pauses the WebView and its timers before
            // the superclass call.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true); // 清除缓存

            deleteDatabase("WebView.db");
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }


    /**
     * Called from the bridge thread for both save and publish; it sorts the cover and content
     * images into server paths and local files and then either saves directly or uploads the local
     * files first.
     */
    private void comparativeData(FromH5FootPrintBean bean) {

        // The loading view is a UI object, so it is shown on the main thread while the sorting
        // goes on here.
        runOnUiThread(() -> {
            loadingView.show();
            LogUtils.d("thread --  " + Thread.currentThread().getName());
        });

        // Empties the three image lists so paths from an earlier attempt are not sent again.
        clearList();
        // 封面
        String coverUrl = bean.getCover();

        // The cover is always photoList[0]. It counts as remote (type 1) when its path contains
        // "footprint" or starts with "http", otherwise as local (type 0); the upload's onNext
        // depends on this position.
        photoList.add(
                new LoadImageUri(
                        coverUrl,
                        coverUrl.contains(keyFootPrint) || coverUrl.startsWith("http") ? 1 : 0,
                        0)
        );
        // 标题
        paramHashMap.put("title", bean.getTitle());

        // 内容
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Content images are taken from the HTML in document order and use the same
            // remote/local test as the cover.
            List<String> stringList = Utils.getImgStr(bean.getContent());
            for (int i = 0; i < stringList.size(); i++) {
                photoList.add(new LoadImageUri(stringList.get(i), stringList.get(i).contains(keyFootPrint)
                        || stringList.get(i).startsWith("http") ? 1 : 0)
                );
            }
        } else {
            // Empty content stops the save: the lists are cleared, a toast is shown and the
            // loading dialog closed.
            clearList();
            ToastUtil.showCenterShort("数据上传失败，请重新上传！");
            dismissDialog();
            return;
        }

        // 判断是否只是添加图片或者只是保存草稿
        // photoList 父集合 type = 1不用上传

        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getType() == 1) {
                loadImgPath.add(photoList.get(i).getPath());
            } else {
                localImgPath.add(photoList.get(i).getPath());
            }
        }

        LogUtil.d("comparativeData--000--  " + photoList.size());
        LogUtil.d("comparativeData--111--  " + loadImgPath.size());
        LogUtil.d("comparativeData--222--  " + localImgPath.size());

        // 本地上传的为空
        if (localImgPath.isEmpty()) {
            LogUtils.d("comparativeData--333--  ");
            paramHashMap.put(keyPictures, loadImgPath);
            paramHashMap.put("content", StringUtil.getEmptyString(bean.getContent()));
            // isDraft is true unless a published footprint is being edited (intentType 1).
            paramHashMap.put("isDraft", (intentType == 1) == false);
            //本地草稿上传
            if (mIsDraft) {
                LogUtils.d("comparativeData--444--  ");
                String strEntity = gson.toJson(paramHashMap);
                // A draft save sends the update request at once; the result comes back in
                // jConsumer.
                upLoadFootPrintData(strEntity);
            } else {
                LogUtils.d("comparativeData--555--  ");
                // 跳转页面
                nextStep();
                this.finish();
            }
        } else {
            LogUtils.d("comparativeData -else-  " + photoList.size());
            upLoadImg();
        }
    }

    private ArrayList<String> localImgPath = new ArrayList<>();
    private List<LoadImageUri> photoList = new ArrayList<>();

    /**
     * Uploads the local images from photoList as one multipart request and, on success, replaces
     * their paths with the returned server paths before sending the footprint update.
     */
    public void upLoadImg() {
        LogUtils.d("thread --  " + Thread.currentThread().getName());

        LogUtils.d("loadImgPath-长度--   " + loadImgPath.size());

        // A separate Retrofit client whose only interceptor is TokenInterceptor, built for each
        // upload.
        HttpInterface httpInterface = new Retrofit.Builder()
                .baseUrl("https://app1.travel.example/gkiwi/svc/")
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new TokenInterceptor())
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpInterface.class);

        // Keeps insertion order, so the parts are sent in photoList order: cover first when it is
        // local, then the content images.
        LinkedHashMap<String, RequestBody> map = new LinkedHashMap<>();

        // A plain-text "type" part set to "footprint" goes with the images.
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), keyFootPrint);
        map.put("type", typeBody);

        for (int i = 0; i < photoList.size(); i++) {
            LoadImageUri loadImageUri = photoList.get(i);

            if (loadImageUri.getType() != 1) {
                File file = new File(loadImageUri.getPath());
                RequestBody photo = RequestBody.create(MediaType.parse("image/" + ImageUtil.getImageSuffix(file)), file);
                // The part key carries the filename inside it so the multipart header has a
                // filename, and each part's media type comes from the file's suffix.
                map.put("picture\"; filename=\"" + file.getName(), photo);
            }
        }
        Observable<List<String>> call = httpInterface.upLoadImage(Content.token, map);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e();
                    }

                    @Override
                    public void onNext(List<String> pathList) {
                        // 成功上传后，清除保存在本地，加载到--抄笔记内的可用--的图片
                        FileUtils.clearAdditionalImages();
                        // 判断是否有更新到服务器的路径
                        if (pathList.isEmpty()) {
                            clearList();
                            ToastUtil.showCenterShort("数据上传失败");
                            if (isClose)
                                finish();
                            return;
                        }

                        // A local cover took the first upload slot, so the first returned path is
                        // the cover. It goes to the front of loadImgPath and is taken out of
                        // pathList, leaving only content paths.
                        if (photoList.get(0).getType() == 0) {
                            // 添加到--替换头图需要的集合里
                            String s = pathList.get(0);
                            loadImgPath.add(0, s);
                            pathList.remove(0);
                            LogUtils.d("哟除后的--" + pathList.size());
                            LogUtils.d("哟除后的-11-loadImgPath-" + loadImgPath.size());
                        }
                        // 将服务器返回路径 添加到 加载网络图片的集合中
                        for (String path : pathList) {
                            loadImgPath.add(path);
                            LogUtils.d("图片上传成功--" + pathList.size());
                        }

                        // 重新更改封面传来的路径
                        h5FootPrintBean.setCover(photoList.get(0).getType() == 0 ? loadImgPath.get(0)
                                : photoList.get(0).getPath());


                        // 将上传成功后的图片路径替换到内容中
                        if (!pathList.isEmpty()) {
                            String content = h5FootPrintBean.getContent();
                            // Utils.replaceUrlDraft replaces the local image references in the
                            // HTML with the remaining server paths.
                            content = Utils.replaceUrlDraft(content, pathList);
                            h5FootPrintBean.setContent(content);
                            LogUtils.d("图片上传成功-content-" + content);
                        }

                        LogUtils.d("图片上传成功---111--");
                        LogUtils.d("图片上传成功---222--");
                        paramHashMap.put(keyPictures, loadImgPath);
                        paramHashMap.put("content", StringUtil.getEmptyString(h5FootPrintBean.getContent()));
                        // Same body as the no-upload case in comparativeData, now with the server
                        // paths and the rewritten content.
                        paramHashMap.put("isDraft", (intentType == 1) == false);

                        String strEntity = gson.toJson(paramHashMap);
                        upLoadFootPrintData(strEntity);
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Failure reports the HTTP code to httpService, clears all state, closes
                        // the loading view, and finishes only when the user chose to exit.
                        httpService.initHttpCode(throwable.code);
                        ToastUtil.showCenterShort("图片上传失败,请重新上传！");
                        clearList();
                        FileUtils.clearAdditionalImages();
                        LogUtils.d("图片上传-onError--" + throwable.code);
                        loadingView.dismiss();
                        isCloseFinish();
                    }
                });
    }

    /**
     * Finishes only during an exit save started from closePage.
     */
    private void isCloseFinish() {
        if (isClose)
            finish();
    }

    /**
     * 清除集合数据
     */
    private void clearList() {
        // Resets the three lists used for sorting and uploading images; called before each sort
        // and after a failed upload.
        StringUtil.clearList(loadImgPath);
        StringUtil.clearList(photoList);
        StringUtil.clearList(localImgPath);
    }


    /**
     * 上传编辑后的数据
     */
    private void upLoadFootPrintData(String jsonObject) {
        LogUtils.d("ModifyDraft---upLoadFootPrintData--000");
        // Sends the serialised body for footprintId; httpService reports the result through
        // jConsumer.
        httpService.updateFootPrintData(jConsumer, jsonObject, footprintId);
        LogUtils.d("ModifyDraft---upLoadFootPrintData--1111");

    }

    /**
     * 上传成功
     */
    private int rewardScore = 0;
    private boolean isSave;
    /**
     * The service returns -1 for failure; any other value is kept as the reward score and shows
     * the success popup. On -1 this callback does nothing.
     */
    ValueConsumer<Integer> jConsumer = integer -> {
        LogUtils.d("ModifyDraft---upLoadFootPrintData--222");
        if (integer != -1) {
            rewardScore = integer;
            LogUtils.d("ModifyDraft---upLoadFootPrintData--333");
            dismissDialog();
            showPopListView();
        }
    };

    /**
     * 关闭Dialog
     */
    private void dismissDialog() {
        runOnUiThread(() -> loadingView.dismiss());
    }

    /**
     * 弹出自定义的PopListWindow
     */
    @SuppressLint("CheckResult")
    private void showPopListView() {
        // Shows a centred, dimmed success popup, then chooses where to go based on whether this
        // was a save or a publish and whether the user is leaving.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_release_success_layout, null);
        CustomPopWindow.PopupWindowBuilder popBuilder = new CustomPopWindow.PopupWindowBuilder(this);
        popBuilder.setClippingEnable(false);
        popBuilder.setView(contentView);
        popBuilder.size(-2, -2);
        popBuilder.setFocusable(true);
        popBuilder.setBgDarkAlpha(.5f);//设置阴影
        popBuilder.enableBackgroundDark(true);
        popBuilder.setOutsideTouchable(true);
        popBuilder.enableOutsideTouchableDissmiss(true);

        CustomPopWindow popWindow = popBuilder.create();
        popWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        mPromptPopWindow = popWindow;

        TextView prompt = contentView.findViewById(R.id.tv_top_date);
        // The message depends on mIsDraft, and for a publish also on whether a published footprint
        // was updated (intentType 1).
        if (mIsDraft) {
            prompt.setText("保存草稿成功！");
        } else {
            prompt.setText(intentType == 1 ? "太棒了，足迹已更新！"
                    : "发表成功 ！");
        }

        // The popup is dismissed on the main thread after 500 ms.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mPromptPopWindow != null) {
                        mPromptPopWindow.dissmiss();
                        mPromptPopWindow = null;
                    }
                });

        // A manual save from the toolbar (isSave true) keeps the editor open with nothing more to
        // do.
        if (isSave) return;
        // A publish opens the success screen unless the user is leaving; a draft save in the
        // default mode opens the draft box.
        if (!mIsDraft) {
            if (isClose) {
                finish();
            } else {
                nextStep();
                finish();
            }
        } else {
          if (intentType == 2 || intentType == 1) {
                finish();
            } else {
                if (isClose) {
                    finish();
                }
                start(MineDraftBoxActivity.class);
            }
        }
        // Every path that gets past the isSave check ends by finishing this activity.
        finish();
    }

    private void nextStep() {
        LogUtils.d("传过去的-h5FootPrintBean--" + h5FootPrintBean.getContent());
        LogUtils.d("传过去的-h5FootPrintBean-loadImgPath.size()-" + loadImgPath.size());

        // The success screen receives the current bean, the detail bean, the server picture paths
        // and the footprint id, with mIsDraft fixed to false.
        Router.build("/ugc/travel_note_release_success")
                .withParcelable("jsonData", h5FootPrintBean)
                .withParcelable("footPrintDetailBean", footPrintDetailBean)
                .withBoolean("mIsDraft", false)
                .withStringArrayList(keyPictures, loadImgPath)
                .withString("footprintId", footprintId)
                .navigation(this);
    }

    StringBuilder sbNumber;

    /**
     * Sets up the catalog list inside the popup; it reads catalogBeans as it is, so receiveCatalog
     * must fill it before the popup is built.
     */
    private void handleListView(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.constraintLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        popRvAdapter = new CommonAdapter<CatalogBean>(this,
                R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean contentBean, int position) {
                // Each row shows its 1-based number plus a separator; the checked entry gets the
                // highlight colour and a visible tag marker.
                sbNumber = new StringBuilder();
                sbNumber.append(position + 1).append(" \u4e28");
                holder.setText(R.id.tv_number, sbNumber.toString());

                holder.setText(R.id.tv_content, StringUtil.getEmptyString(contentBean.getContent()));
                boolean flag = contentBean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(ModifyDraftActivity.this, flag ?
                        R.color.colorYellowDef : R.color.colorText8));
                View viewTag = holder.getView(R.id.view_tag);
                viewTag.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the tapped entry as the only checked one, refreshes the list, and asks the
                // page to scroll to that entry's index through jumpToHref.
                List<CatalogBean> contentBeanList = catalogBeans;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (i == position) {
                        contentBeanList.get(position).setChecked(true);
                    } else {
                        contentBeanList.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                webView.loadUrl("javascript:jumpToHref(" + catalogBeans.get(position).getIndex() + ")");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvList.setAdapter(popRvAdapter);

        // Tapping the popup's background layout closes it.
        constraintLayout.setOnClickListener(view -> mListPopWindow.dissmiss());
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<ModifyDraftActivity> mActivity;

        private NoLeakHandler(ModifyDraftActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Other message codes are ignored; for Constant a full-screen catalog popup is built
            // around the list and anchored on showView.
            if (msg.what == Constant) {
                try {
                    // 二级列表展示
                    LogUtils.d("showCataLogPopListView----0000");

                    View contentView = LayoutInflater.from(ModifyDraftActivity.this).
                            inflate(R.layout.popwondow_directory_layout, null);
                    handleListView(contentView);

                    CustomPopWindow.PopupWindowBuilder popBuilder = new CustomPopWindow.PopupWindowBuilder(ModifyDraftActivity.this);
                    popBuilder.setClippingEnable(false);
                    popBuilder.setView(contentView);
                    popBuilder.size(-1, -1);
                    popBuilder.setFocusable(true);
                    popBuilder.setBgDarkAlpha(.5f);//设置阴影
                    popBuilder.enableBackgroundDark(true);
                    popBuilder.setOutsideTouchable(true);
                    popBuilder.enableOutsideTouchableDissmiss(true);
                    popBuilder.setAnimationStyle(R.style.popwin_anim_style);

                    CustomPopWindow popWindow = popBuilder.create();
                    popWindow.showAtLocation(showView, Gravity.CENTER, 0, 0);
                    mListPopWindow = popWindow;
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }

        }
    }

    /**
     * JS编辑交互接口
     */
    private class JavaScriptInterface {
        Context context;

        JavaScriptInterface(Context c) {
            context = c;
        }

        /**
         * 封面选择
         */
        @JavascriptInterface
        public void toggleCover() {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent();

                // Before the first cover change, the current cover is stored under the coverPath
                // key; the result comes back under request code 2.
                if (!isFirst) {
                    isFirst = true;
                    SharedPreferencesUtils.setParam(keyCoverPath, h5FootPrintBean.getCover());
                }
                intent.putExtra("mType", 1);
                intent.setClass(ModifyDraftActivity.this, ReplaceCoverActivity.class);
                startActivityForResult(intent, 2);
            }
        }

        /**
         * 替换图片
         */
        @JavascriptInterface
        public void replaceImage(String urlPath) {
            if (!ButtonUtils.isFastDoubleClick()) {
                // On API 23 and later, camera and storage permissions are requested on the UI
                // thread and the picker opens only if all are granted; older versions open the
                // picker straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //申请权限
                    LogUtils.d(TAG, "replaceIamge---222-");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rxPermissions
                                    .request(new String[]{
                                            Manifest.permission.CAMERA,
                                            (Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                            Manifest.permission.READ_EXTERNAL_STORAGE})
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            LogUtils.e("");
                                        }

                                        @Override
                                        public void onNext(Boolean value) {
                                            if (Boolean.TRUE.equals(value)) {
                                                // mType 0 means a replacement, so the picked image
                                                // comes back under request code 3.
                                                toAlbum(0);
                                                LogUtils.d(TAG, "replaceIamge---333-");
                                            } else {
                                                ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！");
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
                    });
                } else {
                    //系统不高于6.0直接执行
                    toAlbum(0);
                }
            }
        }

        /**
         * 裁剪图片
         */
        @JavascriptInterface
        public void clippingImage(String urlPath) {
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.i("H5传来的裁剪图--  " + urlPath);
                Intent intent = new Intent();

                // The page's image URL goes to ClippingActivity, and the clipped path comes back
                // under request code 4.
                intent.putExtra("urlPath", urlPath);
                intent.setClass(ModifyDraftActivity.this, ClippingActivity.class);
                startActivityForResult(intent, 4);
            }
        }

        /**
         * 添加插图
         */
        @JavascriptInterface
        public void addImage() {
            if (!ButtonUtils.isFastDoubleClick()) {
                // Same permission flow as replaceImage, but toAlbum(1) leads to request code 5
                // (add illustration).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //申请权限
                    LogUtils.d(TAG, "replaceIamge---222-");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rxPermissions
                                    .request(new String[]{
                                            Manifest.permission.CAMERA,
                                            (Manifest.permission.READ_EXTERNAL_STORAGE),
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            LogUtils.e("");
                                        }

                                        @Override
                                        public void onNext(Boolean value) {
                                            if (Boolean.TRUE.equals(value)) {
                                                toAlbum(1);

                                            } else {
                                                ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！");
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
                    });
                } else {
                    //系统不高于6.0直接执行
                    toAlbum(1);
                }
            }
        }

        /**
         * 保存草稿
         */
        @JavascriptInterface
        public void saveFoot(String footJson) {
            LogUtil.d("saveFoot--00---  " + footJson);
            if (!ButtonUtils.isFastDoubleClick()) {
                // isSave is true for a toolbar save and false for the exit save started by
                // closePage, which decides in showPopListView whether the editor stays open.
                isSave = !isClose;
                mIsDraft = true;
                LogUtil.d("saveFoot--11---  " + footJson);
                // The page's JSON replaces the current bean, so later cover and content rewrites
                // apply to what the page sent.
                h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean.class);

                comparativeData(h5FootPrintBean);
            }
        }

        /**
         * 发表游记
         */
        @JavascriptInterface
        public void releaseFoot(String footJson) {
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.d("releaseFoot---  " + footJson);
                // A publish never keeps the editor open after success; the next screen depends on
                // isClose.
                isSave = false;
                mIsDraft = false;
                h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean.class);
                comparativeData(h5FootPrintBean);
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void close() {
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("colse---关闭页面  ");
                finish();
            }
        }

        /**
         * j接收目录
         */
        @JavascriptInterface
        public void receiveCatalog(String titleArr) {
            LogUtils.d("receiveCatalog--000--" + titleArr);
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("receiveCatalog--111--" + titleArr);
                LogUtils.d("receiveCatalog--00-  " + titleArr);
                // 处理目录
                if (!TextUtils.isEmpty(titleArr)) {
                    StringUtil.clearList(catalogBeans);
                    LogUtils.d("receiveCatalog-111--  ");
                    JsonParser parser = new JsonParser();
                    JsonArray jsonArray = parser.parse(titleArr).getAsJsonArray();
                    for (JsonElement user : jsonArray) {
                        CatalogBean userBean = gson.fromJson(user, CatalogBean.class);
                        catalogBeans.add(userBean);
                    }
                }
                // The popup is built through the handler because this method runs on the bridge
                // thread and not the UI thread.
                noLeakHandler.sendEmptyMessage(Constant);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass call, and pending catalog messages and
        // both popups are cleared afterwards so none of them outlives the activity.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        if (noLeakHandler != null) {
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }

        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }

        if (mPromptPopWindow != null) {
            mPromptPopWindow.dissmiss();
            mPromptPopWindow = null;
        }
    }
}
