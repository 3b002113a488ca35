/*
 * Hosts a local HTML footprint editor in a WebView and links it to native image screens and upload
 * services. Toolbar clicks call page functions such as showCatalog, preview, publishFoot and
 * saveFoot. The page calls back through the object registered as "ybb" to pass catalog JSON or
 * footprint JSON, or to ask for an image screen; the picked path goes back to the page as a
 * javascript: URL in onActivityResult. Saving or publishing uploads the cover and content images
 * as one multipart request, swaps local paths for returned URLs, then posts the footprint through
 * httpService, which answers in uploadFootprintData. The flags isPreview, isClose and mIsDraft are
 * shared between click handlers and async callbacks, and they decide what back and the success
 * popup do.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.chooseimages.imageloader.MyAdapter;
import com.landaria.app.destination.comment.bean.LoadImageUri;
import com.landaria.app.destination.ugc.adapter.CoverAdapter;
import com.landaria.app.destination.ugc.bean.CatalogBean;
import com.landaria.app.destination.ugc.bean.FromH5FootPrintBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.PhotoUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.UploadFootprintDataInterface;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 经典编辑页面---用于显示H5页面的
 */
public class ClassicEditFootWebviewActivity extends BaseActivity implements UploadFootprintDataInterface {


    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Rows of the directory popup, filled by getCataLog from page JSON. The adapter and the click
     * handler work on this same list, so changing its checked flags changes the rows.
     */
    private ArrayList<CatalogBean> catalogBeans;
    /**
     * Body of the footprint-data request. "type" is set once in initData; title, pictures, content
     * and isDraft are overwritten on every upload, so values from an earlier save stay only until
     * they are replaced.
     */
    private HashMap<String, Object> paramHashMap;
    /**
     * Footprint most recently parsed from the page. After upload its cover and content hold server
     * URLs, and it is passed on to the release-success screen.
     */
    private FromH5FootPrintBean h5FootPrintBean;
    /**
     * Local paths queued for one upload: the cover first, then the content images in the order
     * Utils.getImgStr returns them. clearList empties it after every outcome so the next save
     * starts from an empty queue.
     */
    List<String> loadImgPath = new ArrayList<>();
    /**
     * Server URLs from the last successful image upload, passed to the release-success screen.
     */
    private ArrayList<String> pictures;
    /**
     * Kept parallel to loadImgPath, one LoadImageUri per queued path, and cleared together with
     * it.
     */
    private List<LoadImageUri> photoList = new ArrayList<>();
    /**
     * Set when the user confirms the exit dialog. showPopListView reads it only in the publish
     * branch.
     */
    private boolean isClose;
    /**
     * One-element JSON array holding the cover chosen through request 2. loadJsFunction sends it
     * to the page again after every full load, so the choice outlives a reload; it stays empty
     * until a cover is chosen.
     */
    private String coverJsonPath;
    /**
     * True from the preview click until clickBack. It decides whether back leaves preview or asks
     * to close the page.
     */
    private boolean isPreview;
    /**
     * Holds whichever popup was shown last, either the success popup or the directory popup.
     * onDestroy dismisses it.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * The directory button that was clicked. It is stored before showCatalog runs so the directory
     * popup has an anchor when the catalog comes back.
     */
    private View showView;
    private CommonAdapter popRvAdapter;
    StringBuilder sbNumber;
    /**
     * Written in upLoadFootPrintData before the request is sent, and read later by showPopListView
     * to choose the message and the exit path.
     */
    private boolean mIsDraft;
    private String mFootJson;
    private String footprintId;
    /**
     * Carries the catalog from the bridge method to the thread that created it, which shows the
     * directory popup.
     */
    private NoLeakHandler noLeakHandler;

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_edit_foot_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initData() {
        // A new map on each initData, holding only the fixed "type" entry until the first upload.
        paramHashMap = new HashMap<>();
        paramHashMap.put("type", "rich");
        // The no-argument Handler binds to the looper of the thread running initData, and message
        // 1 is handled there.
        noLeakHandler = new NoLeakHandler(this);
        catalogBeans = new ArrayList<>();
    }


    @Override
    protected void initView() {
        initWebView();
    }


    @Override
    protected void initListener() {
        // All five toolbar areas share the single onClick below, which dispatches on the view id.
        rlDirectory.setOnClickListener(this);
        rlRelease.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        rlPreview.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    /**
     * 物理返回按钮
     */
    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the toolbar back button, so it leaves
        // preview first instead of closing straight away.
        clickBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://点击返回或关闭按钮
                clickBack();
                break;
            case R.id.rl_directory://目录
                // The returned value is ignored in each of these calls; data comes back only
                // through the ybb bridge methods.
                showView = v;
                webView.evaluateJavascript("javascript:showCatalog()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                break;
            case R.id.rl_preview://预览
                webView.evaluateJavascript("javascript:preview()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // Enters preview mode by showing the back icon and hiding the right-hand buttons.
                // clickBack undoes both steps.
                isPreview = true;
                ivBack.setImageResource(R.mipmap.back_icon);
                rlTopRight.setVisibility(View.GONE);
                break;
            case R.id.rl_release://发表
                webView.evaluateJavascript("javascript:publishFoot()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                break;
            case R.id.rl_save://保存草稿
                webView.evaluateJavascript("javascript:saveFoot()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                break;
            default:
                break;
        }
    }

    private void clickBack() {
        // Outside preview, back never finishes at once; it goes through the confirm dialog, which
        // saves the draft.
        if (isPreview) {//如果处于预览模式---点击返回、关闭按钮、物理后退，跳出预览模式
            isPreview = false;
            ivBack.setImageResource(R.mipmap.close_icon);
            rlTopRight.setVisibility(View.VISIBLE);
            webView.evaluateJavascript("javascript:closePreview()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            closePage();
        }
    }

    /**
     * 关闭页面---提示弹框
     */
    private void closePage() {
        // The button array has one entry, so only position 0 is the confirm action. Cancelling or
        // tapping outside leaves the page open.
        new AlertView("", "退出后将自动保存足迹至足迹草稿中，确定退出吗？", "取消", new String[]{"确认"}, null,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                if (pos == 0) {
                    // isClose is set before the save is triggered. The page's save comes back
                    // through the bridge saveFoot, and a successful draft save then finishes the
                    // activity in showPopListView.
                    isClose = true;
                    webView.evaluateJavascript("javascript:saveFoot()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }).setCancelable(true).show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This block runs each time progress reaches 100. The shared list is cleared at
                // the end, so a later pass skips getPics but still sends the cover again through
                // loadJsFunction.
                if (newProgress == 100) {
                    Log.i("打印日志", "加载完成");
                    LogUtil.i("onPageFinished-  000 ");
                    //加载完成
                    List<String> urlPath = MyAdapter.mSelectedImage;

                    // urlPath is the same object as MyAdapter.mSelectedImage, so set(0) changes
                    // the shared list. Entry 0 is treated as the cover: it is scaled to screen
                    // width minus 50 by 420 and saved, and the new file path replaces it. If any
                    // step throws, the toast is shown and the original path is kept.
                    if (urlPath.size() > 0) {
                        String picFilePath = urlPath.get(0);
                        LogUtil.e("picFilePath-000-- " + picFilePath);
                        //发送压缩后的图片到上传页面
                        try {
                            Bitmap bm = BitmapFactory.decodeFile(picFilePath);
                            Bitmap zoomBitmap = PhotoUtil.zoomBitmap(bm, DisplayUtils.getScreenWidth() - 50, 420f);
                            String savePicFilePpath = ImageUtil.saveBitmap(zoomBitmap);
                            urlPath.set(0, savePicFilePpath);
                            LogUtil.i("picFilePath--- " + savePicFilePpath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showCenterShort("图片裁剪失败！请重新裁剪");
                        }
                    }
                    for (int i = 0; i < urlPath.size(); i++) {
                        LogUtil.i("urlPath-   " + urlPath.get(i));
                    }
                    // The Gson array text goes straight into the call as a JavaScript array
                    // literal. For example, ["/a.jpg","/b.jpg"] produces
                    // javascript:getPics(["/a.jpg","/b.jpg"]).
                    String urLJson = gson.toJson(urlPath);
                    LogUtil.i("urLJson-   " + urLJson);
                    // 给图片路径
                    if (!urlPath.isEmpty() && !urlPath.get(0).isEmpty() && urlPath.size() > 0) {
                        webView.loadUrl("javascript:getPics(" + urLJson + ")");
                        //保存封面路径
                        SharedPreferencesUtils.setParam("coverPath", urlPath.get(0));
                    }
                    loadJsFunction();
                    if (MyAdapter.mSelectedImage.size() > 0) {
                        MyAdapter.mSelectedImage.clear();
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Blocks null URLs and any URL outside the app's asset folder. Asset URLs are
                // loaded again in this same view.
                if (url == null || !url.startsWith("file:///android_asset/")) {
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js打开窗口设置
        // JavaScript must be on for evaluateJavascript and the ybb bridge to work. File access
        // lets the page use the local image paths it is given.
        webSettings.setJavaScriptEnabled(true);    //启用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 所有都不使用缓存
        webSettings.setAllowFileAccess(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The bridge is registered before the page is loaded so the page can reach ybb from its
        // start. The page calls methods such as ybb.saveFoot(json).
        webView.addJavascriptInterface(new ClassicEditFootWebviewActivity.JavaScriptinterface(this), "ybb");
        webView.loadUrl("file:///android_asset/templates/edit_footprint.html");
    }

    /**
     * Does nothing until a cover has been chosen through request 2, because coverJsonPath is empty
     * before that.
     */
    private void loadJsFunction() {
        if (!TextUtils.isEmpty(coverJsonPath)) {
            webView.loadUrl("javascript:receiveTooglePic(" + coverJsonPath + ")");
        }
    }

    /**
     * 接收目录
     *
     * @param catalogJson
     */
    private void getCataLog(String catalogJson) {
        LogUtil.e("receiveCatalog--00-  " + catalogJson);
        // The list is rebuilt only for non-empty input. Each element of the top-level array
        // becomes one CatalogBean in order, so a two-object array gives two rows. Input that is
        // not a JSON array throws from Gson, and empty input keeps the previous rows.
        if (!TextUtils.isEmpty(catalogJson)) {
            StringUtil.clearList(catalogBeans);
            LogUtil.e("receiveCatalog-111--  ");
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(catalogJson).getAsJsonArray();
            for (JsonElement bean : jsonArray) {
                CatalogBean catalogBean = gson.fromJson(bean, CatalogBean.class);
                catalogBeans.add(catalogBean);
            }
        }
        if (!catalogBeans.isEmpty()) {
            LogUtil.e("receiveCatalog-222--  " + catalogBeans.get(0).getContent());
        }
        // The message is sent even when no catalog arrived, so the popup then shows the old rows
        // or none.
        noLeakHandler.sendEmptyMessage(1);
    }

    /**
     * Methods the page calls on the "ybb" object. Each returns early when
     * ButtonUtils.isFastDoubleClick() reports true. Each image request uses its own request code
     * so onActivityResult can route the result to the matching page function: 2 cover, 3 replace,
     * 4 clip, 5 add.
     */
    private class JavaScriptinterface {

        Context context;

        public JavaScriptinterface(Context c) {
            context = c;
        }

        /**
         * 切换封面
         */
        @JavascriptInterface
        public void toggleCover() {
            if (ButtonUtils.isFastDoubleClick()) return;
            Intent intent = new Intent();
            // mType 1 makes ReplaceCoverActivity return a cover. The result lands in case 2.
            intent.setClass(ClassicEditFootWebviewActivity.this, ReplaceCoverActivity.class).putExtra("mType", 1);
            startActivityForResult(intent, 2);
        }

        /**
         * 在 webview 内 替换图片方法
         */
        @JavascriptInterface
        public void replaceIamge(String string) {
            if (ButtonUtils.isFastDoubleClick()) return;
            Intent intent = new Intent();
            // Same screen with mType 2. The string from the page is not passed on, and the result
            // is routed to receiveReplacePic in case 3.
            intent.setClass(ClassicEditFootWebviewActivity.this, ReplaceCoverActivity.class).putExtra("mType", 2);
            startActivityForResult(intent, 3);
        }

        @JavascriptInterface
        public void clippingIamge(String urlPath) {
            if (ButtonUtils.isFastDoubleClick()) return;
            LogUtil.i("H5传来的裁剪图--  " + urlPath);
            Intent intent = new Intent();
            // Passes the page's image path to the crop screen. The cropped file comes back in case
            // 4 under the "path" extra.
            intent.setClass(ClassicEditFootWebviewActivity.this, ClippingActivity.class).putExtra("urlPath", urlPath);
            startActivityForResult(intent, 4);
        }

        @JavascriptInterface
        public void addImage() {
            if (ButtonUtils.isFastDoubleClick()) return;
            Intent intent = new Intent();
            // mType 3 selects adding an image. The result is sent to receiveAddPic in case 5.
            intent.setClass(ClassicEditFootWebviewActivity.this, ReplaceCoverActivity.class).putExtra("mType", 3);
            startActivityForResult(intent, 5);
        }

        /**
         * 保存草稿
         *
         * @param s
         */
        @JavascriptInterface
        public void saveFoot(String s) {
            if (ButtonUtils.isFastDoubleClick()) return;
            LogUtil.e("saveFoot---  " + s);
            LogUtil.e("saveDraft---  " + s);
            // Keeps the raw JSON and the parsed bean. upLoadImg reads the bean's cover, title and
            // content, and true marks this upload as a draft.
            mFootJson = s;
            h5FootPrintBean = gson.fromJson(s, FromH5FootPrintBean.class);
            try {
                upLoadImg(true);
            } catch (IOException e) {
                // An IOException from compressing files resets the upload queues and hides the
                // loading dialog so another save can start clean.
                e.printStackTrace();
                clearList();
                dismissDialog();
            }
        }

        /**
         * 发布足迹
         *
         * @param s
         */
        @JavascriptInterface
        public void releaseFoot(String s) {
            if (ButtonUtils.isFastDoubleClick()) return;
            LogUtil.e("releaseFoot---  " + s);
            mFootJson = s;
            h5FootPrintBean = gson.fromJson(s, FromH5FootPrintBean.class);
            try {
                // Same flow as saveFoot with isDraft false. After success this routes to the
                // release-success screen unless the exit dialog was confirmed.
                upLoadImg(false);
            } catch (IOException e) {
                e.printStackTrace();
                clearList();
                dismissDialog();
            }
        }

        @JavascriptInterface
        public void close() {
            if (ButtonUtils.isFastDoubleClick()) return;
            LogUtil.e("colse---关闭页面  ");
            // Finishes straight away, with no exit dialog and no save.
            finish();
        }

        @JavascriptInterface
        public void receiveCatalog(String s) {
            if (ButtonUtils.isFastDoubleClick()) return;
            // The JSON array is parsed here, and the popup is shown later through the handler.
            getCataLog(s);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each OK case wraps the single returned path in a one-element JSON array and calls the
        // matching page function. For example, "/p/c.jpg" becomes
        // javascript:reveiveCoverPic(["/p/c.jpg"]). An OK result is expected to carry data with
        // the named extra.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    String coverPth = data.getStringExtra("coverPath");
                    LogUtil.i("coverPth--  " + coverPth);
                    //赋值封面的值
                    SharedPreferencesUtils.setParam("coverPath", coverPth);
                    //发送
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(coverPth);
                    coverJsonPath = gson.toJson(arrayList);
                    webView.loadUrl("javascript:reveiveCoverPic(" + coverJsonPath + ")");
                }

                break;
            case 3:
                if (resultCode == RESULT_OK) {//用以 触发H5 内 替换图片的方法

                    String coverPth = data.getStringExtra("coverPath");
                    LogUtil.i("contentImage--  " + coverPth);
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(coverPth);
                    String contentImage = gson.toJson(arrayList);
                    webView.loadUrl("javascript:receiveReplacePic(" + contentImage + ")");
                }
                break;
            case 4://裁剪返回
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("path");
                    LogUtil.i("clipImage- case 4:-  " + path);
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(path);
                    String jsonPath = gson.toJson(arrayList);
                    LogUtil.i("clipImage- case 4:jsonPath-  " + jsonPath);
                    webView.loadUrl("javascript:reveiveCuttingPPPic(" + jsonPath + ")");
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {//添加图片
                    String coverPath = data.getStringExtra("coverPath");
                    LogUtil.i("clipImage- case 5:-  " + coverPath);
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(coverPath);
                    String jsonPath = gson.toJson(arrayList);
                    LogUtil.i("clipImage- case 5:jsonPath-  " + jsonPath);
                    webView.loadUrl("javascript:receiveAddPic(" + jsonPath + ")");
                }
                break;
        }
        // After any OK result the shared selection list of CoverAdapter is emptied, so the next
        // image screen starts with nothing selected. Cancelled results leave it as it is.
        if (resultCode == RESULT_OK && !CoverAdapter.mSelectedImage.isEmpty()) {
            CoverAdapter.mSelectedImage.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back, cookies, history, form data, the cache and the
        // WebView.db database are cleared before the view and its timers resume.
        if (webView != null) {
            //在OnResume中添加
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            baseContext.deleteDatabase("WebView.db");
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        // The same clearing runs on pause, before the view and its timers are paused and before
        // super.onPause.
        if (webView != null) {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            baseContext.deleteDatabase("WebView.db");
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    /**
     * 上传足迹图片，成功后上传足迹数据
     */

    public void upLoadImg(boolean isDraft) throws IOException {
        // Callable from the bridge methods. Only the dialog show is posted to the main thread; the
        // file work below runs on the calling thread.
        LogUtil.e("thread --  " + Thread.currentThread().getName());
        runOnUiThread(() -> {
            loadingView.show();
            LogUtil.e("thread --  " + Thread.currentThread().getName());
        });
        // The cover is queued before the content check. That is why the empty-content branch must
        // call clearList, or the cover would stay queued for the next save.
        loadImgPath.add(h5FootPrintBean.getCover());
        photoList.add(new LoadImageUri(h5FootPrintBean.getCover(), 1));
        paramHashMap.put("title", h5FootPrintBean.getTitle());

        if (!TextUtils.isEmpty(h5FootPrintBean.getContent())) {
            // Content image paths are queued after the cover, so index 0 of the server reply is
            // the cover. The onNext handler relies on this order.
            List<String> contentList = Utils.getImgStr(h5FootPrintBean.getContent());
            for (int i = 0; i < contentList.size(); i++) {
                loadImgPath.add(contentList.get(i));
                photoList.add(new LoadImageUri(contentList.get(i), 1));
            }
        } else {
            clearList();
            ToastUtil.showCenterShort("数据上传失败，请重新上传！");
            dismissDialog();
            return;
        }
        LogUtil.e("loadImgPath-长度--   " + loadImgPath.size());
        // The Retrofit client is built on each call, with Gson conversion and RxJava2 call
        // adaptation.
        HttpInterface httpInterface = new Retrofit.Builder()
                .baseUrl("https://app.footprints.example/api/svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpInterface.class);
        Map<String, RequestBody> bodyMap = new HashMap<>();
        final RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "footprint");
        bodyMap.put("type", requestBody);

        for (int i = 0; i < loadImgPath.size(); i++) {

            // 压缩图片并保存为文件
            File filePath = ImageUtil.revitionImageSizeAndSaveFile(loadImgPath.get(i), 300);

            // Takes the text after the last dot as the image subtype and maps jpg to jpeg. For
            // example, a.jpg becomes image/jpeg and b.png becomes image/png. A name with no dot
            // gives -1 + 1 = 0, so the whole name is used.
            int mDotPosition = filePath.getName().lastIndexOf(".");
            String mLastName = filePath.getName().substring(mDotPosition + 1);
            if (mLastName.equals("jpg")) {
                mLastName = "jpeg";
            }
            RequestBody requestPicBody = RequestBody.create(MediaType.parse("image/" + mLastName), filePath);
            bodyMap.put("picture\"; filename=\"" + filePath.getName(), requestPicBody);
        }
        // RxJava线程调度和事件的订阅
        httpInterface.upLoadImage(CacheLoginUtil.getToken(), bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> stringDate) {
                        if (!stringDate.isEmpty()) {
                            // The cast assumes the converter returned an ArrayList. The reply
                            // order follows the queue, so entry 0 becomes the cover and
                            // Utils.replaceUrl substitutes the rest into the content.
                            pictures = (ArrayList<String>) stringDate;
                            FileUtils.clearAdditionalImages();
                            for (String path : stringDate) {
                                loadImgPath.add(path);
                                LogUtil.e("图片上传成功--" + path);
                            }
                            clearList();
                            h5FootPrintBean.setCover(stringDate.get(0));//上传并获取封面
                            String content = Utils.replaceUrl(h5FootPrintBean.getContent(), stringDate);
                            h5FootPrintBean.setContent(content);
                            LogUtil.e("图片上传成功-content-" + content);
                            paramHashMap.put("pictures", stringDate);
                            paramHashMap.put("content", StringUtil.getEmptyString(content));
                            // The map is serialized only after pictures, content and isDraft are
                            // set. upLoadFootPrintData then records isDraft for the success popup.
                            paramHashMap.put("isDraft", isDraft);
                            String contentString = gson.toJson(paramHashMap);
                            upLoadFootPrintData(contentString, isDraft);
                        } else {
                            //数据上传失败，清除数据，重新上传
                            clearList();
                            ToastUtil.showCenterShort("数据上传失败");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the queues are cleared and the dialog is hidden, so pressing
                        // save again starts a fresh upload.
                        httpService.initHttpCode(e.code);
                        ToastUtil.showCenterShort("图片上传失败,请重新上传！");
                        clearList();
                        FileUtils.clearAdditionalImages();
                        LogUtil.e("图片上传-onError--" + e.code);
                        loadingView.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Empties both upload queues together so they stay parallel.
     */
    private void clearList() {
        StringUtil.clearList(loadImgPath);
        StringUtil.clearList(photoList);
    }

    /**
     * 上传足迹草稿
     *
     * @param jsonData
     */
    public void upLoadFootPrintData(String jsonData, boolean isDraft) {
        mIsDraft = isDraft;//记录是否为草稿
        // Sent only after the image upload succeeds. The result comes back through
        // uploadFootprintData.
        httpService.upLoadFootPrintData(ClassicEditFootWebviewActivity.this, jsonData);//当全部图片都上传成功后再上传所有信息
    }

    /**
     * 上传足迹成功
     *
     * @param footprintId
     */
    @Override
    public void uploadFootprintData(String footprintId) {
        // The loading dialog is hidden on any result. An empty id shows no popup and leaves the
        // editor open.
        dismissDialog();
        if (!TextUtils.isEmpty(footprintId)) {
            this.footprintId = footprintId;
            try {
                showPopListView();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissDialog() {
        // Posts to the main thread because callers include the bridge's exception paths.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.dismiss();
            }
        });
    }

    /**
     * 弹出保存/发表成功窗口
     */
    private void showPopListView() throws InterruptedException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_release_success_layout, null);
        //处理popWindow 显示内容
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(contentView, Gravity.CENTER, 0, 0);
        final TextView tvTopDate = contentView.findViewById(R.id.tv_top_date);
        // mIsDraft, set before the data request, chooses between the draft-saved text and the
        // published text.
        String stringFromPop = mIsDraft ? "保存草稿成功！" : "发表成功 ！";
        tvTopDate.setText(stringFromPop);

        // After 500 ms the activity finishes in every branch. Only a publish without a confirmed
        // exit first opens the release-success screen with the uploaded bean, the picture URLs and
        // the new id.
        contentView.postDelayed(() -> {
        if (!mIsDraft) {
            if (isClose) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                LogUtil.e("传过去的-h5FootPrintBean--"+h5FootPrintBean.getContent());
                bundle.putParcelable("jsonData", h5FootPrintBean);
                bundle.putStringArrayList("pictures", pictures);
                bundle.putString("footprintId", footprintId);
                start(FootPrintReleaseSuccessActivity.class, bundle);//进入到发表成功页面之后，finish自身 activity
            }
        }
        finish();
        }, 500);
    }

    /**
     * 实例化足迹目录窗口
     */
    private void showCataLogPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        // A full-screen popup is anchored on the directory button stored in onClick.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setClippingEnable(false)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_style)
                .create()
                .showAtLocation(showView, Gravity.CENTER, 0, 0);

    }

    private void handleListView(View contentView) {

        RecyclerView popRecyclerView = contentView.findViewById(R.id.rv_list);
        ConstraintLayout rootLayout = contentView.findViewById(R.id.root_layout);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayout.VERTICAL);
        popRecyclerView.setLayoutManager(mLayoutManager);

        // A new adapter over the shared catalogBeans list is made each time the popup opens. Rows
        // are numbered from 1, so position 0 shows "1 丨"; a checked row gets the yellow number and
        // a visible tag.
        popRvAdapter = new CommonAdapter<CatalogBean>(baseContext, R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean data, int position) {
                sbNumber = new StringBuilder();
                sbNumber.append((position + 1)).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(data.getContent()));
                holder.setTextColor(R.id.tv_number,
                        data.isChecked() ? ContextCompat.getColor(baseContext, R.color.coloryellowDef) : ContextCompat.getColor(baseContext, R.color.colorText8));
                holder.getView(R.id.view_tag).setVisibility(data.isChecked() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        //按钮点击后的响应
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Leaves exactly one row checked. Clicking position 1 checks the second bean and
                // unchecks all the others, then the page jumps using that bean's index value.
                List<CatalogBean> indextBeans = catalogBeans;
                for (int i = 0; i < indextBeans.size(); i++) {
                    if (i == position) {
                        indextBeans.get(position).setChecked(true);
                    } else {
                        indextBeans.get(i).setChecked(false);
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

        popRecyclerView.setAdapter(popRvAdapter);
        //底部按钮监听
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages, so a catalog that arrives late does not try to open a popup
        // after the activity is destroyed.
        if (noLeakHandler != null) {
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<ClassicEditFootWebviewActivity> mActivity;

        private NoLeakHandler(ClassicEditFootWebviewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        ClassicEditFootWebviewActivity.this.showCataLogPopListView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
