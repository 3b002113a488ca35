/*
 * Hosts a local HTML footprint editor in a WebView and bridges it to native screens, image
 * compression and upload. Toolbar taps call JavaScript functions in the page, and the page answers
 * through the "ybb" interface object. That object opens pickers or croppers whose results come
 * back through onActivityResult and are pushed to the page as JSON arrays in javascript: URLs.
 * Saving or publishing parses the page's JSON into h5FootPrintBean, uploads the referenced images
 * in one multipart request, puts the returned URLs into the content and posts the footprint
 * through httpService. The flags isSave, isClose and mIsDraft decide in showPopListView whether
 * the screen stays open, finishes or opens the release-success route.
 */
package com.landaria.app.destination.ugc.view.activity;

import app.widget.popup.list.ListPopWindow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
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
import com.wgd.gdcp.gdcplibrary.CompressListener;
import com.wgd.gdcp.gdcplibrary.ImageBean;
import com.wgd.gdcp.gdcplibrary.ImageCompressor;
import com.wgd.gdcp.gdcplibrary.ImageConfig;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.poi.model.LoadImageUri;
import com.landaria.app.destination.ugc.beans.CatalogBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.DisplayUtils;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.UploadFootprintDataInterface;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.core.net.token.TokenInterceptor;
import com.landaria.core.router.Router;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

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

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements UploadFootprintDataInterface so that httpService can report the created footprint id
 * back through uploadFootprintData, after upLoadFootPrintData passes this activity in.
 */
public class ClassicEditFootWebViewActivity extends BaseActivity implements UploadFootprintDataInterface {
    private static final String TAG = "ClassicEditFootWebViewActivity----";
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;


    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.iv_img_publish)
    ImageView ivImg;
    @BindView(R.id.tv_publish)
    TextView tvText;

    @BindView(R.id.iv_directory)
    ImageView ivDirectory;

    @BindView(R.id.tv_directory)
    TextView tvDirectory;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_exit_preview)
    TextView tvExitPreview;

    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    /**
     * Request body for the footprint post. It starts with type "rich", upLoadImg adds title, and a
     * successful image upload adds pictures, content and isDraft before the whole map is
     * serialized with gson.
     */
    private HashMap<String, Object> paramHashMap;
    // 是否是保存 yes: 保存
    private boolean isSave;

    /**
     * Moves the catalog popup onto the main thread: receiveCatalog sends message 1 and
     * handleMessage shows the popup.
     */
    private NoLeakHandler noLeakHandler;
    private CommonAdapter popRvAdapter;
    /**
     * Catalog entries parsed from the page in receiveCatalog; the popup adapter reads this same
     * list, so clicks and redraws see whatever was last received.
     */
    private ArrayList<CatalogBean> catalogBeans;
    /**
     * Holds whichever popup is showing, either the catalog list or the result prompt, so the
     * timer, the backdrop tap or onDestroy can dismiss it.
     */
    private ListPopWindow mListPopWindow;
    /**
     * Anchor view for the catalog popup, set when the directory button is tapped and before the
     * page calls receiveCatalog.
     */
    private View showView;

    /**
     * Rebuilt for each bound row in the catalog adapter to form that row's number label.
     */
    StringBuilder sbNumber;
    /**
     * Intent extra key that tells ReplaceCoverActivity which mode to use: 1 from toggleCover, 3
     * from addImage.
     */
    private String keyType = "mType";

    /**
     * Local image paths from the launching intent. setDataToWebView rewrites this list in place,
     * first with the cropped cover and then with the compressed copies, before passing it to the
     * page.
     */
    private ArrayList<String> urlPath;

    /**
     * Used both as the SharedPreferences key for the cover path and as the intent extra read back
     * for request codes 2 and 5.
     */
    private String keyCoverPath = "coverPath";

    /**
     * Built at field initialization with this activity; replaceImage uses it to request camera and
     * storage permissions before opening the album.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Files to upload, in order: the cover first, then each image path found in the content. After
     * a successful upload the returned URLs are appended behind them.
     */
    private List<String> loadImgPath = new ArrayList<>();
    /**
     * Filled in step with loadImgPath, each entry tagged 1, and cleared together with it by
     * clearList.
     */
    private List<LoadImageUri> photoList = new ArrayList<>();

    /**
     * Set only when the user confirms leaving in closePage. It makes the following save count as
     * an automatic draft, and it makes the error paths finish the screen.
     */
    private boolean isClose;
    /**
     * Server URLs from the last successful image upload, passed on to the release-success route.
     */
    private ArrayList<String> pictures;
    private String footprintId;
    /**
     * Whether the last footprint post was a draft. It is kept for showPopListView because the
     * result arrives later through uploadFootprintData.
     */
    private boolean mIsDraft;

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_edit_foot_webview;
    }

    @Override
    protected void initData() {
        // A capacity of 6 covers the five keys this map is given: type, title, pictures, content
        // and isDraft.
        paramHashMap = new HashMap<>(6);
        paramHashMap.put("type", "rich");

        noLeakHandler = new NoLeakHandler(this);
        catalogBeans = new ArrayList<>();
        // The list's size is read right away and again in setDataToWebView, so the launching
        // intent must carry a "urlPath" string list extra.
        urlPath = getIntent().getStringArrayListExtra("urlPath");
        LogUtils.d(TAG, "urlPath---" + urlPath.size());
    }

    @Override
    protected void initView() {
        initWebView();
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
        LogUtils.e("");
    }

    @Override
    public void onBackPressed() {
        // A back press goes through the same confirmation dialog as the back button, so a
        // confirmed exit triggers a draft save instead of finishing directly.
        closePage();
    }

    @Override
    public void onClick(View v) {
        // Each toolbar button only runs a JavaScript function in the page and ignores its return
        // value. Any follow-up happens only when the page calls back into the ybb interface.
        switch (v.getId()) {
            case R.id.rl_back:
                // 关闭
                closePage();
                break;
            case R.id.rl_directory:
                // The tapped button is saved as the popup anchor because showCataLogPopListView
                // runs later from the handler and has no other access to this view.
                showView = v;
                webView.evaluateJavascript("javascript:showCatalog()", value -> {
                });
                break;
            case R.id.rl_preview:
                // The exit-preview label is shown here and hidden again only when it is tapped,
                // which also calls closePreview.
                tvExitPreview.setVisibility(View.VISIBLE);
                webView.evaluateJavascript("javascript:preview()", value -> {
                });
                break;
            case R.id.rl_release:
                webView.evaluateJavascript("javascript:publishFoot()", value -> {
                });
                break;
            case R.id.rl_save:
                //保存
                webView.evaluateJavascript("javascript:saveFoot()", value -> {
                });
                break;
            case R.id.tv_exit_preview:
                //退出预览
                tvExitPreview.setVisibility(View.GONE);
                webView.evaluateJavascript("javascript:closePreview()", value -> {
                });
                break;
        }
    }

    /**
     * 点击返回按钮
     */
    private void closePage() {
        // Confirming does not finish the screen directly. It sets isClose and asks the page to
        // save, so the screen finishes only when the save reaches showPopListView, uploadError or
        // the empty-content branch of upLoadImg.
        SimpleAlertView.newInstance(this)
                .cancelOnTouchOutside(true)
                .disableBackPressed()
                .content("退出后将自动保存足迹至足迹草稿中\n是否确定退出？")
                .leftText("继续编辑")
                .rightText("退出")
                .rightTextColor(SimpleAlertView.COLOR_RED)
                .leftTextColor(SimpleAlertView.COLOR_GRAY)
                .rightClick(
                        () ->
                        {
                            // With isClose true, saveFoot keeps isSave false, so showPopListView
                            // continues past its early return and finishes the activity.
                            isSave = false;
                            isClose = true;
                            LogUtils.d(TAG, "rightClick--00--");
                            //保存
                            webView.evaluateJavascript("javascript:saveFoot()", value -> {
                            });
                        }).show();
    }

    //定义一个WebSettings
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        LogUtils.d("initWebView-000-- ");
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setJavaScriptEnabled(true);

        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用localStroage
        ws.setDomStorageEnabled(true);
        // 设置缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // 允许跨域加载数据
        ws.setAllowUniversalAccessFromFileURLs(true);
        // Local file access is turned on so the asset page can load local files, such as the image
        // paths later passed to getPics.
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(true);
        // 启动自适应大小
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // 是否允许垂直滚动条的显示（纵向）
        webView.setVerticalScrollBarEnabled(false);
        // 是否允许滚动条的显示（水平）
        webView.setHorizontalScrollBarEnabled(false);

        //增加JS调用Java接口
        webView.addJavascriptInterface(new JavaScripInterface(this), "ybb");
        // The bridge object is registered before loadUrl so the page can reach "ybb" from its
        // first script.
        webView.loadUrl("file:///android_asset/templates/edit_footprint.html");
        // Reaching 100 percent progress is only logged; the launch images are sent from
        // onPageFinished instead.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //显示页面
                    Log.i("打印日志---------------", "加载完成");
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // A null URL, or any URL outside the app's asset folder, is swallowed by returning
                // true; asset URLs are loaded into this same view.
                if (s == null || !s.startsWith("file:///android_asset/")) {
                    return true;
                }
                webView.loadUrl(s);
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.i("打印日志-", "onPageFinished");
                // Runs after every finished page load and is what first sends the launch images
                // into the editor.
                setDataToWebView();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时不继续加载
                sslErrorHandler.cancel();
            }
        });
    }

    /**
     * Prepares the launch images and sends them to getPics. The first path is compressed to at
     * most the screen width minus 10 by 214 dp as a quality-30 JPEG, passed to
     * ImageUtil.centerSquareScaleImage with a 214 dp height, and written back to index 0. With a
     * single image the list is first padded, so ["/a.jpg"] becomes ["/a.jpg", "/a.jpg"], and the
     * page receives both the processed cover and the original. All entries then go through
     * ImageCompressor before setData.
     */
    @SuppressLint("CheckResult")
    private void setDataToWebView() {
        LogUtils.d("setDataToWebView-  000 urlPath--" + urlPath.size());
        // An empty list skips all work, so the page never receives getPics.
        if (!urlPath.isEmpty()) {
            String picFilePath = urlPath.get(0);
            LogUtils.d("setDataToWebView-111-- " + picFilePath);
            if (urlPath.size() == 1) {
                urlPath.add(urlPath.get(0));
            }

            // If compressing or cropping throws, the message is logged and index 0 keeps the
            // original path, so the later steps still run.
            try {
                Compressor mCompressor = new Compressor(this)
                        .setMaxWidth(DisplayUtils.getScreenWidth() - 10)
                        .setMaxHeight(SizeUtils.dp2px(214.0F))
                        .setQuality(30)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(ImageUtil.getSaveImagePath());
                // compressToFile writes into ImageUtil.getSaveImagePath and returns the new file,
                // whose path is used for the next step.
                File scaleImage = mCompressor.compressToFile(new File(picFilePath));
                LogUtils.d("picFilePath--- " + scaleImage.getAbsolutePath());
                int picHeight = SizeUtils.dp2px(214.0F);
                picFilePath = ImageUtil.centerSquareScaleImage(scaleImage.getAbsolutePath(), picHeight);
                LogUtils.d("picFilePath---Height-- " + picHeight);
                urlPath.set(0, picFilePath);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
            List<GDImageBean> imageBeans = new ArrayList<>();
            LogUtils.d("urlPath-0000-" + urlPath.size());
            // Each path becomes an ImageConfig with a fresh name from ImageUtil.getImageName,
            // wrapped in an ImageBean for the compressor.
            for (int i = 0; i < urlPath.size(); i++) {
                String imgpath = urlPath.get(i);
                LogUtils.d("urlPath-1111-" + imgpath);
                ImageConfig one = new ImageConfig();
                one.setPath(urlPath.get(i));
                one.setName(ImageUtil.getImageName());
                ((List) imageBeans).add(new ImageBean(one));
            }
            LogUtils.d("urlPath-0000-imageBeans----" + imageBeans.size());

            // On success, urlPath is cleared and refilled with the compressed output paths, and
            // the first of them is stored as the cover path. On error, urlPath is sent exactly as
            // the steps above left it.
            CompressListener compressCallback = new CompressListener() {
                @Override
                public void OnSuccess(List<ImageBean> imageBeanList) {
                    LogUtils.d("urlPath-0000-imageBeanList----" + imageBeanList.size());
                    StringUtil.clearList(urlPath);
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        LogUtils.d("getSavePath()---" + imageBeanList.get(i).getConfig().getPath());
                        urlPath.add(imageBeanList.get(i).getConfig().getPath());
                    }

                    SharedPreferencesUtils.setParam(keyCoverPath, imageBeanList.get(0).getConfig().getPath());

                    setData(urlPath);
                }

                @Override
                public void OnError(List<ImageBean> imageBeanList) {
                    setData(urlPath);
                }
            };
            // The instance is not kept; the result arrives only through compressCallback.
            new ImageCompressor(this, compressCallback, (List) imageBeans);
        }
    }

    /**
     * Sends the paths to the page as a JSON array, but only when the list and its first entry are
     * non-empty. For example, ["/c/1.jpg","/c/2.jpg"] becomes
     * javascript:getPics(["/c/1.jpg","/c/2.jpg"]).
     */
    private void setData(List<String> urlPath) {
        String urLJson = gson.toJson(urlPath);
        LogUtils.d("urLJson-   " + urLJson);
        if (!urlPath.isEmpty() &&
                !urlPath.get(0).isEmpty()) {
            webView.loadUrl("javascript:getPics(" + urLJson + ")");
        }
        // Clears the static selection in MyAdapter once the launch images have been handed over;
        // onDestroy clears it as well.
        if (!MyAdapter.mSelectedImage.isEmpty())
            MyAdapter.mSelectedImage.clear();
    }

    private class JavaScripInterface {
        Context context;

        JavaScripInterface(Context c) {
            context = c;
        }

        /**
         * 封面设置
         */
        @JavascriptInterface
        public void toggleCover() {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            // Opens ReplaceCoverActivity in mode 1; its cover path returns under keyCoverPath as
            // request code 2.
            Intent intent = new Intent();
            intent.setClass(ClassicEditFootWebViewActivity.this, ReplaceCoverActivity.class)
                    .putExtra(keyType, 1);
            startActivityForResult(intent, 2);
        }

        /**
         * 替换图片
         *
         * @param urlPath urlPath
         */
        @JavascriptInterface
        public void replaceImage(String urlPath) {
            LogUtils.d(TAG, "replaceIamge---000-");

            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            // From Android M, permissions are requested at runtime, so the request runs on the UI
            // thread through RxPermissions; older versions go straight to the album.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.d(TAG, "replaceIamge---222-");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        LogUtils.e("");
                                    }

                                    @Override
                                    public void onNext(Boolean granted) {
                                        // RxPermissions reports one combined result for the three
                                        // permissions, true only when all are granted. Otherwise a
                                        // toast is shown and the album is not opened.
                                        if (Boolean.TRUE.equals(granted)) {
                                            toAlbum();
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
                toAlbum();
            }
        }

        /**
         * 裁剪图
         *
         * @param urlPath urlPath
         */

        @JavascriptInterface
        public void clippingImage(String urlPath) {
            //裁剪
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            LogUtils.d("H5传来的裁剪图--  " + urlPath);
            Intent intent = new Intent();
            // The page's path is passed to ClippingActivity; the cropped image returns under
            // "path" as request code 4.
            intent.setClass(ClassicEditFootWebViewActivity.this, ClippingActivity.class)
                    .putExtra("urlPath", urlPath);
            startActivityForResult(intent, 4);
        }

        /**
         * 添加图片
         */
        @JavascriptInterface
        public void addImage() {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            // Mode 3 of ReplaceCoverActivity picks an image to insert. Its path returns under
            // "coverPath" as request code 5 and is compressed before being sent to receiveAddPic.
            Intent intent = new Intent();
            intent.setClass(ClassicEditFootWebViewActivity.this, ReplaceCoverActivity.class)
                    .putExtra(keyType, 3);
            startActivityForResult(intent, 5);
        }

        /**
         * Called by the page with the footprint as JSON and uploaded as a draft. isSave becomes
         * the opposite of isClose: a plain save keeps the screen open after the prompt, while the
         * save started by closePage lets showPopListView finish it.
         */
        @JavascriptInterface
        public void saveFoot(String footJson) {
            // 保存
            if (ButtonUtils.isFastDoubleClick(11)) {
                return;
            }
            LogUtil.d("saveFoot--000-  " + footJson);
            if (!isClose) {
                isSave = true;
            } else {
                isSave = false;
            }
            h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean.class);
            LogUtils.d("saveFoot--111-  " + h5FootPrintBean.getCover());
            upLoadImg(true);
        }

        /**
         * Publishing clears isSave and uploads with isDraft false, so on success showPopListView
         * opens the release-success route unless isClose is set.
         */
        @JavascriptInterface
        public void releaseFoot(String footJson) {
            //发布
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            LogUtil.d("releaseFoot---  " + footJson);
            isSave = false;
            h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean.class);
            upLoadImg(false);
        }

        /**
         * Lets the page finish the activity directly, without the save that closePage triggers.
         */
        @JavascriptInterface
        public void close() {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            LogUtils.d("colse---关闭页面  ");
            finish();
        }

        /**
         * titleArr is expected to be a JSON array of catalog items. A non-empty string replaces
         * catalogBeans, while an empty one keeps the previous list. In both cases message 1 is
         * sent, so the popup opens on the main thread with whatever catalogBeans holds.
         */
        @JavascriptInterface
        public void receiveCatalog(String titleArr) {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (!TextUtils.isEmpty(titleArr)) {
                StringUtil.clearList(catalogBeans);
                LogUtils.d("receiveCatalog-111--  ");

                JsonParser parser = new JsonParser();
                // getAsJsonArray throws if the text is not a JSON array, and nothing in this
                // method catches it.
                JsonArray jsonArray = parser.parse(titleArr).getAsJsonArray();
                CatalogBean contentBean;
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JsonElement user : jsonArray) {
                        contentBean = gson.fromJson(user, CatalogBean.class);
                        catalogBeans.add(contentBean);
                    }
                }
            }
            noLeakHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or cropper leaves the page
     * unchanged. Each request code maps to one page function: 2 to reveiveCoverPic, 3 to
     * receiveReplacePic after compression, 4 to reveiveCuttingPPPic, and 5 to receiveAddPic after
     * compression.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    //封面
                    String coverPth = data.getStringExtra(keyCoverPath);
                    LogUtils.d("coverPth--000---  " + coverPth);
                    // The new cover is also stored under keyCoverPath, replacing the path saved in
                    // setDataToWebView.
                    SharedPreferencesUtils.setParam(keyCoverPath, coverPth);
                    processPicture(coverPth);
                    break;
                case 3:
                    //替换图片
                    LogUtils.d(TAG, "replaceIamge---555-");
                    // Request 3 is started by toAlbum, so the result is read through Matisse as
                    // local file paths.
                    List<String> result = Matisse.obtainPathResult(data);
                    replaceImage(result);
                    break;
                case 4:
                    //截剪图片处理
                    String clipImage = data.getStringExtra("path");
                    LogUtils.d("clipImage- case 4:-  " + clipImage);
                    // Wrapping the single path keeps every page call on the same JSON-array shape,
                    // for example ["/x.jpg"].
                    List<String> url = new ArrayList<>();
                    url.add(clipImage);
                    String jsonPath = gson.toJson(url);
                    LogUtils.d("clipImage- case 4:jsonPath-  " + jsonPath);
                    webView.loadUrl("javascript:reveiveCuttingPPPic(" + jsonPath + ")");
                    break;
                case 5:
                    //    添加图片处理
                    String addImage = data.getStringExtra("coverPath");
                    LogUtils.d("onActivityResult- case 5:-  " + addImage);
                    compressionImage(addImage);
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * 去相册
     */
    private void toAlbum() {
        LogUtils.d(TAG, "replaceIamge---444-");
        // Allows one image and camera capture; the result returns as request code 3.
        SelectionCreator builder = Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                .capture(true)
                //添加时判断不能添加多张
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dark);
        builder.forResult(3);
    }

    /**
     * 替换图片
     */

    private void replaceImage(List<String> result) {
        // A null or empty result does nothing beyond logging.
        if (result != null && !result.isEmpty()) {
            LogUtils.d(TAG, "replaceIamge--777--" + result.size());
            List<GDImageBean> imgBeans = new ArrayList<>();
            LogUtils.d(TAG, "replaceIamge--888--" + result.size());
            for (int i = 0; i < result.size(); i++) {
                String pathStr = result.get(i);
                LogUtils.d("urlPath-1111-" + pathStr);
                ImageConfig one = new ImageConfig();
                one.setPath(result.get(i));
                one.setName(ImageUtil.getImageName());
                ((List) imgBeans).add(new ImageBean(one));
            }
            List<String> content = new ArrayList<>();
            // The compressed paths are collected into content and sent together. On failure only a
            // toast is shown, and the page is not told.
            CompressListener compressCallback = new CompressListener() {
                @Override
                public void OnSuccess(List<ImageBean> imageBeanList) {
                    LogUtils.d("replaceIamge-999-imageBeanList----" + imageBeanList.size());
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        LogUtils.d("replaceIamge---getSavePath()---" + imageBeanList.get(i).getConfig().getPath());
                        content.add(imageBeanList.get(i).getConfig().getPath());
                    }

                    LogUtils.d("replaceIamge---getSavePath()-000--" + content.size());
                    String imagePathJson = gson.toJson(content);
                    LogUtils.d("replaceIamge---getSavePath()-000--" + imagePathJson);

                    webView.loadUrl("javascript:receiveReplacePic(" + imagePathJson + ")");
                }

                @Override
                public void OnError(List<ImageBean> imageBeanList) {
                    ToastUtils.showShort("图片压缩失败，请重试！");
                }
            };
            new ImageCompressor(this, compressCallback, (List) imgBeans);
        } else {
            LogUtils.d(TAG, "replaceIamge--666--");
        }

    }

    /**
     * 封面图片处理
     */

    private void processPicture(String picFilePath) {
        // Sends one path as a one-element array, so "/p/c.jpg" becomes
        // javascript:reveiveCoverPic(["/p/c.jpg"]).
        List<String> content = new ArrayList<>();
        content.add(picFilePath);
        String picFilePathJson = gson.toJson(content);
        webView.loadUrl("javascript:reveiveCoverPic(" + picFilePathJson + ")");
    }


    /**
     * Compresses one added image and sends the result to receiveAddPic; only the first output path
     * is used.
     */
    private void compressionImage(String path) {
        List<GDImageBean> imgBeans = new ArrayList<>();
        LogUtils.d("compressionImage-0000-" + path);
        ImageConfig one = new ImageConfig();
        one.setPath(path);
        one.setName(ImageUtil.getImageName());
        ((List) imgBeans).add(new ImageBean(one));
        LogUtils.d("compressionImage-111-imageBeans----" + imgBeans.size());
        List<String> tempList = new ArrayList<>();
        CompressListener compressCallback = new CompressListener() {
            @Override
            public void OnSuccess(List<ImageBean> imageBeanList) {
                LogUtils.d("compressionImage-222-imageBeanList----" + imageBeanList.size());
                tempList.add(imageBeanList.get(0).getConfig().getPath());
                String addJsonPath = gson.toJson(tempList);
                LogUtils.d("compressionImage- 333-  " + addJsonPath);
                // tempList is serialized before it is cleared, so addJsonPath still holds the
                // path.
                StringUtil.clearList(tempList);
                webView.loadUrl("javascript:receiveAddPic(" + addJsonPath + ")");
            }

            @Override
            public void OnError(List<ImageBean> imageBeanList) {
                // 压缩失败时传原图路径，与成功时同为 JSON 数组
                List<String> originalList = new ArrayList<>();
                originalList.add(path);
                webView.loadUrl("javascript:receiveAddPic(" + gson.toJson(originalList) + ")");
            }
        };
        new ImageCompressor(this, compressCallback, (List) imgBeans);
    }


    /**
     * Each resume removes cookies, history, form data and cache and deletes the WebView.db
     * database before resuming the view and its timers.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // createInstance must run before CookieSyncManager.getInstance, which fails without
            // it.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            deleteDatabase("WebView.db");
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * Repeats the clearing done in onResume, then pauses the view and its timers; super.onPause
     * runs last.
     */
    @Override
    public void onPause() {
        if (webView != null) {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            deleteDatabase("WebView.db");
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    /**
     * Footprint last received from saveFoot or releaseFoot. The upload replaces its cover and
     * content with server URLs, and it is then passed to the release-success route.
     */
    private FromH5FootPrintBean h5FootPrintBean;

    /**
     * 上传图片
     */
    private void upLoadImg(boolean isDraft) {
        // The loading view is shown through runOnUiThread because this method is reached from the
        // JavaScript bridge.
        runOnUiThread(() -> {
            loadingView.show();
            LogUtils.d("thread --  " + Thread.currentThread().getName());
        });

        // The lists are cleared first so files from an earlier attempt are not uploaded again.
        clearList();
        loadImgPath.add(h5FootPrintBean.getCover());
        photoList.add(new LoadImageUri(h5FootPrintBean.getCover(), 1));
        paramHashMap.put("title", h5FootPrintBean.getTitle());

        LogUtils.d("upLoadImg --000---  ");
        // Content with no text is treated as a failed upload: nothing is sent, and an exit in
        // progress still finishes the screen.
        if (!TextUtils.isEmpty(h5FootPrintBean.getContent())) {
            LogUtils.d("upLoadImg --111---  ");
            // Content images follow the cover in upload order. For example, cover c.jpg with
            // content images a.jpg and b.jpg gives [c.jpg, a.jpg, b.jpg].
            List<String> imgPaths = Utils.getImgStr(h5FootPrintBean.getContent());
            for (int i = 0; i < imgPaths.size(); i++) {
                loadImgPath.add(imgPaths.get(i));
                photoList.add(new LoadImageUri(imgPaths.get(i), 1));
            }
        } else {
            LogUtils.d("upLoadImg --222---  ");
            clearList();
            ToastUtil.showCenterShort("数据上传失败，请重新上传！");
            dismissDialog();

            if (isClose) {
                LogUtils.d("upLoadImg --333---  ");
                finish();
            }
            return;
        }
        LogUtils.d("loadImgPath-长度--   " + loadImgPath.size());


        // A new Retrofit client with TokenInterceptor is built for every upload instead of going
        // through httpService.
        HttpInterface httpInterface = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build())
                .baseUrl("https://app.example/svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpInterface.class);

        // LinkedHashMap keeps the parts in insertion order, so the cover part comes first in the
        // request.
        LinkedHashMap<String, RequestBody> map = new LinkedHashMap<>();
        // Every upload carries a text part named "type" with the value "footprint".
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "footprint");
        map.put("type", requestBody);
        for (int i = 0; i < loadImgPath.size(); i++) {
            String image = loadImgPath.get(i);
            LogUtils.d("loadImgPath-000-" + loadImgPath.size());
            LogUtils.d("loadImgPath-111-" + loadImgPath.get(i));
            File file = new File(image);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + ImageUtil.getImageSuffix(file)), file);
            map.put("picture\"; filename=\"" + file.getName(), fileBody);
        }

        // The call is asynchronous; both success and failure return through the callback below.
        Call<List<String>> call = httpInterface.upLoadImageTwo(Content.token, map);
        call.enqueue(new retrofit2.Callback<List<String>>() {
            @Override
            public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                if (response.code() == 200) {
                    List<String> content = response.body();
                    // A 200 response with a null or empty list still counts as a failure.
                    if (content == null || content.isEmpty()) {
                        uploadError();
                        return;
                    }
                    // The returned URLs are kept for the success route and appended to loadImgPath
                    // after the local paths.
                    pictures = (ArrayList<String>) content;
                    LogUtils.d("图片上传成功-000-" + content.size());
                    for (String picture : content) {
                        loadImgPath.add(picture);
                        LogUtils.d("图片上传成功-1111-" + picture);
                    }

                    // The first returned URL becomes the cover, matching the cover being uploaded
                    // first. Utils.replaceUrl then puts the returned URLs into the content.
                    h5FootPrintBean.setCover(content.get(0));
                    String contentStr = Utils.replaceUrl(h5FootPrintBean.getContent(), content);
                    h5FootPrintBean.setContent(contentStr);
                    LogUtils.d("图片上传成功-content-" + contentStr);
                    paramHashMap.put("pictures", content);
                    paramHashMap.put("content", StringUtil.getEmptyString(contentStr));
                    paramHashMap.put("isDraft", isDraft);
                    // A save serializes to something like
                    // {"type":"rich","title":...,"pictures":[...],"content":"...","isDraft":true},
                    // with key order not fixed by HashMap.
                    String strEntity = gson.toJson(paramHashMap);
                    LogUtils.d("图片上传成功-content-1111--" + strEntity);
                    LogUtils.d("图片上传成功-content-222--" + content.get(0));
                    upLoadFootPrintData(strEntity, isDraft);
                } else {
                    uploadError();
                    LogUtils.d("upLoadImageTwo---" + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                uploadError();
                LogUtils.d("upLoadImageTwo-onFailure--");
            }
        });
    }

    /**
     * Shared failure path for the image upload and for an empty footprint id: show a toast, finish
     * if an exit is pending, clear the lists and hide the loading view.
     */
    private void uploadError() {
        ToastUtil.showCenterShort("图片上传失败,请重新上传！");
        if (isClose) {
            finish();
        }
        clearList();
        dismissDialog();

    }

    private void clearList() {
        StringUtil.clearList(loadImgPath);
        StringUtil.clearList(photoList);
    }

    /**
     * 发布或保存的时候
     */
    private void upLoadFootPrintData(String jsonObject, boolean isDraft) {
        LogUtils.d("图片上传成功-upLoadFootPrintData-00000--");
        // mIsDraft is stored before the request because showPopListView reads it only after
        // uploadFootprintData is called back.
        mIsDraft = isDraft;
        httpService.upLoadFootPrintData(this, jsonObject);
    }

    /**
     * Callback from httpService with the new footprint id. An empty id goes to uploadError;
     * otherwise the id is kept and the result prompt is shown, with any exception from it logged.
     */
    @Override
    public void uploadFootprintData(String footprintId) {
        dismissDialog();

        LogUtils.d("图片上传-uploadFootprintData--" + footprintId);
        if (!TextUtils.isEmpty(footprintId)) {
            this.footprintId = footprintId;
            try {
                showPopListView();
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        } else {
            uploadError();
        }

    }

    private void dismissDialog() {
        runOnUiThread(() -> {
            loadingView.dismiss();
        });
    }

    /**
     * 点击出现发布成功提示框
     */

    @SuppressLint("CheckResult")
    private void showPopListView() throws InterruptedException {
        // Shows the result prompt and closes it after 500 ms. A plain save (isSave) stops there
        // and the editor stays open. Otherwise, a publish without a pending exit opens the
        // release-success route with the bean, pictures and id, and every path that gets past
        // isSave then finishes the activity.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_release_success_layout, null);
        ListPopWindow.Builder builder = new ListPopWindow.Builder(this);
        builder.setTouchable(false);
        builder.setContentView(contentView);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setFocusable(true);
        builder.setDimAmount(0.5f);
        builder.setOutsideTouchable(true);
        builder.setCancelable(true);
        builder.setClippable(true);
        ListPopWindow popwindow = builder.build();
        popwindow.show(contentView, Gravity.CENTER, 0, 0);
        mListPopWindow = popwindow;
        TextView tvTopDate = contentView.findViewById(R.id.tv_top_date);
        // A draft with an exit pending gets the auto-saved message, any other draft gets the
        // saved-to-drafts message, and a publish gets the success message.
        String promptMsg = mIsDraft ? isClose ? "已经自动保存该足迹!" : "已成功保存至足迹草稿！"
                : "发表成功 ！";
        tvTopDate.setText(promptMsg);
        // The timer sets mListPopWindow to null after dismissing it, so onDestroy does not dismiss
        // it again.
        Observable.timer(500L, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) ->
        {
            if (mListPopWindow != null) {
                mListPopWindow.dismiss();
                mListPopWindow = null;
            }
        });


        LogUtils.d("showPopListView------333--" + isSave);
        if (isSave) {
            return;
        }

        LogUtils.d("showPopListView------444--");


        // Drafts skip navigation entirely, so the save started by closePage ends at the finish
        // below.
        if (!mIsDraft) {
            if (isClose) {
                finish();
            } else {
                // 非草稿跳转
                LogUtils.d("传过去的-h5FootPrintBean--" + h5FootPrintBean.getContent());
                Router.build("/ugc/travel_note_release_success")
                        .withParcelable("jsonData", h5FootPrintBean)
                        .withStringArrayList("pictures", pictures)
                        .withString("footprintId", footprintId)
                        .navigation(this);
            }
        }

        LogUtils.d("showPopListView------555--");
        finish();
    }

    /**
     * 目录
     */
    private void showCataLogPopListView() {
        // Builds the full-screen catalog popup and anchors it at the view saved when the directory
        // button was tapped.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout, null);
        handleListView(contentView);
        ListPopWindow.Builder builder = new ListPopWindow.Builder(this);
        builder.setTouchable(false);
        builder.setContentView(contentView);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setFocusable(true);
        builder.setDimAmount(0.5f);
        builder.setOutsideTouchable(true);
        builder.setCancelable(true);
        builder.setClippable(true);
        builder.setAnimationStyle(R.style.popwin_anim_style);
        ListPopWindow popwindow = builder.build();
        popwindow.show(showView, Gravity.CENTER, 0, 0);
        mListPopWindow = popwindow;
    }

    /**
     * 处理列表
     */
    private void handleListView(View contentView) {
        // Attaches the catalog adapter and the backdrop handler to the popup's content view.
        RecyclerView rvList = contentView.findViewById(R.id.rv_pop_list);
        ConstraintLayout constraintLayout = contentView.findViewById(R.id.constraint_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Each row shows its position plus one as the number, so position 0 gives "1 丨". The
        // checked row gets the yellow number color and a visible tag view.
        popRvAdapter = new CommonAdapter<CatalogBean>(
                this, R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean contentBean, int position) {
                sbNumber = new StringBuilder();
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_content, StringUtil.getEmptyString(contentBean.getContent()));
                boolean isSelect = contentBean.isChecked();
                holder.setTextColor(R.id.tv_number, ContextCompat.getColor(ClassicEditFootWebViewActivity.this,
                        isSelect ? R.color.colorYellowDef : R.color.colorText8));
                View viewById = holder.getView(R.id.view_tag);
                viewById.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            }
        };
        //在adapter中添加onItemClickListener,处理条目的点击事件
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // After a click exactly one item is checked and all others are cleared. The list
                // is then redrawn and jumpToHref is called with the item's index.
                List<CatalogBean> datas = catalogBeans;
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(position).setChecked(true);
                    } else {
                        datas.get(i).setChecked(false);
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

        // Tapping the backdrop layout dismisses the popup through the shared mListPopWindow field.
        constraintLayout.setOnClickListener(v -> mListPopWindow.dismiss());
    }


    /**
     * Message 1 opens the catalog popup, and any exception from it is logged instead of being
     * thrown.
     */
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<ClassicEditFootWebViewActivity> mActivity;

        private NoLeakHandler(ClassicEditFootWebViewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    showCataLogPopListView();
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
            }
        }
    }

    /**
     * Cleanup runs after super.onDestroy: FileUtils removes its extra images, the handler is
     * emptied, any open popup is dismissed and the MyAdapter selection is cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.clearAdditionalImages();
        if (noLeakHandler != null) {
            // Passing null removes every pending callback and message, so a queued message 1
            // cannot open the catalog after the activity is destroyed.
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }

        if (mListPopWindow != null) {
            mListPopWindow.dismiss();
            mListPopWindow = null;
        }

        if (!MyAdapter.mSelectedImage.isEmpty())
            MyAdapter.mSelectedImage.clear();
    }
}
