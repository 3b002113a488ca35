/*
 * Provides the classic-template editor for an existing rich-text draft, which is shown in a
 * WebView loaded from a local HTML asset. initData turns the draft from the intent into JSON, and
 * when the page reaches 100% progress that JSON is handed to the page's editDraft function.
 * Toolbar buttons only call page functions. The page calls back through the JavaScriptinterface
 * bridge, which either opens picker or clipping screens (their results return through
 * onActivityResult and go back into the page) or delivers footprint JSON to comparativeData.
 * comparativeData uploads local images through Retrofit and rewrites the draft's URLs, then either
 * posts the draft through httpService, whose reply lands in uploadFootprintData, or moves on to
 * FootPrintReleaseSuccessActivity. Catalog JSON from the page is routed through NoLeakHandler
 * message 1 to show a popup list that scrolls the page with jumpToHref.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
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
import com.landaria.app.user.view.MineDraftBoxActivity;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.UrlUtils;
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
 * （经典版） 图文编辑模板
 */
public class ModifyDraftActivity extends BaseActivity implements UploadFootprintDataInterface {

    /**
     * ButterKnife binds each annotated field below to the view with the given id.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_directory)
    ImageView ivDirectory;
    @BindView(R.id.rl_directory)
    RelativeLayout rlDirectory;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_top_right)
    RelativeLayout rlTopRight;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_directory)
    TextView tvDirectory;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Holds the draft being edited; it is replaced each time the page sends save or release JSON,
     * and its cover and content are rewritten after image uploads before being passed on in
     * nextStep.
     */
    private FromH5FootPrintBean h5FootPrintBean;
    /**
     * Request body for the draft post: "type" is fixed in initData, while title, pictures, content
     * and isDraft are filled in by comparativeData or upLoadImg before gson serializes the map.
     */
    private HashMap<String, Object> paramHashMap;


    //目录
    private NoLeakHandler noLeakHandler;

    /**
     * Recreated each time the catalog popup is built; its item click listener refreshes it after
     * changing the checked row.
     */
    private CommonAdapter popRvAdapter;                 //  列表适配器


    //是否预览
    private boolean isPreview;

    //封面json数据
    private String coverJsonPath;
    /**
     * JSON of the normalized draft built in initData, injected into the page through editDraft
     * once loading reaches 100%.
     */
    private String editJson;

    /**
     * Shared by the success popup and the catalog popup, so it refers to whichever was created
     * last; onDestroy and the catalog background tap dismiss it.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Set to the directory button when it is tapped, and used as the anchor when the catalog popup
     * is shown.
     */
    private View showView;
    /**
     * Starts as the id from the intent; it is replaced by the id the server returns in
     * uploadFootprintData and forwarded to the next screen in nextStep.
     */
    private String footprintId;
    /**
     * Set to true only by the saveFoot bridge call, and nothing here sets it back to false.
     * upLoadImg reads it to decide between posting the draft and going straight to nextStep.
     */
    private boolean isSave;
    /**
     * Ensures that the cover is written to preferences only on the first toggleCover call, so
     * later replacements keep the first value stored.
     */
    private boolean isFirst = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_classic_edit_foot_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the app-wide AppManager.
        AppManager.getAppManager().addActivity(this);
    }


    @Override
    protected void initData() {
        // A fresh map per activity; "type" is always "rich" for drafts from this editor.
        paramHashMap = new HashMap<>();
        paramHashMap.put("type", "rich");
        //  目录
        noLeakHandler = new NoLeakHandler(this);
        //  目录
        catalogBeans = new ArrayList<>();
        // The "draftBean" extra is required. With no extra, the next line throws a
        // NullPointerException, and a null cover fails at startsWith.
        h5FootPrintBean = intent.getParcelableExtra("draftBean");
        String coverUrl = h5FootPrintBean.getCover();
        // Passes the content and a src prefix to Utils.replaceImg before the draft is serialized
        // for the page.
        h5FootPrintBean.setContent(Utils.replaceImg(h5FootPrintBean.getContent(),
                "src=\"https://api.example/gkiwi/osvc/image"));
        LogUtil.e("coverUrl----" + coverUrl);
        // A cover that does not begin with "http" (which also covers "https") is passed to
        // UrlUtils.appendImageUrl, and the result is stored back on the bean so that editJson
        // carries it.
        if (!coverUrl.startsWith("http")) {
            coverUrl = UrlUtils.appendImageUrl(coverUrl);
            h5FootPrintBean.setCover(coverUrl);
        }
        // Serialized only after both rewrites, so the page receives the adjusted content and
        // cover.
        editJson = gson.toJson(h5FootPrintBean);
        footprintId = intent.getStringExtra("footprintId");
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initView() {
        // The WebView must be set up here, because its load completion is what pushes editJson
        // into the page.
        initWebView();
    }

    @Override
    protected void initListener() {
        // All five toolbar views share the onClick dispatcher below.
        rlDirectory.setOnClickListener(this);
        rlRelease.setOnClickListener(this);
        rlSave.setOnClickListener(this);
        rlPreview.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    /**
     * Routing the system back key through clickBack makes it leave preview mode first, before it
     * falls through to the delete confirmation.
     */
    @Override
    public void onBackPressed() {
        clickBack();
    }

    @Override
    public void onClick(View v) {
        // Each button only triggers a page function. Any data the page produces comes back
        // asynchronously through JavaScriptinterface, so the ValueCallback results are ignored.
        switch (v.getId()) {
            case R.id.rl_back:
                clickBack();
                break;
            case R.id.rl_directory:
                //   目录
                showView = v;
                webView.evaluateJavascript("javascript:showCatalog()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                break;
            case R.id.rl_preview:
                //  预览
                webView.evaluateJavascript("javascript:preview()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                // Preview swaps the back icon and hides the top-right actions; clickBack restores
                // both and calls closePreview.
                isPreview = true;
                ivBack.setImageResource(R.mipmap.back_icon);
                rlTopRight.setVisibility(View.GONE);
                break;
            case R.id.rl_release:
                // Clearing isClose makes a completed publish continue to the success screen
                // instead of just finishing, as it would after the delete confirmation.
                isClose = false;
                webView.evaluateJavascript("javascript:publishFoot()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                break;
            case R.id.rl_save:
                webView.evaluateJavascript("javascript:saveFoot()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                break;
        }
    }

    /**
     * True after the delete confirmation; comparativeData and showPopListView then finish the
     * screen instead of calling nextStep.
     */
    private boolean isClose;

    /**
     * 点击退出按钮
     */
    private void clickBack() {
        // In preview, back only leaves preview mode; otherwise it opens the confirmation dialog in
        // closePage.
        if (isPreview) {
            isPreview = false;
            ivBack.setImageResource(R.mipmap.close_icon);
            rlTopRight.setVisibility(View.VISIBLE);
            webView.evaluateJavascript("javascript:closePreview()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            LogUtil.e("closePage--000-");
            closePage();
        }
    }

    /**
     * 关闭页面 = 删除草稿
     */
    private void closePage() {
        // A cancel button plus a single action at position 0. Choosing it sets isClose and
        // mIsDraft, then asks the page to run saveFoot, so the rest of the flow continues in the
        // saveFoot bridge call as a draft save.
        new AlertView("", "您确定要删除吗？", "取消", new String[]{"删除"}, null,
                ModifyDraftActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    //删除草稿箱
                    LogUtil.e("closePage--11111-");
                    isClose = true;
                    mIsDraft = true;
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
        // Load completion is detected by progress reaching 100. At that point editJson is
        // injected, any cover chosen earlier is re-sent, and the static selection set of MyAdapter
        // is emptied.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    Log.i("打印日志", "加载完成");
                    LogUtil.i("onPageFinished-  000 ");
                    LogUtil.i("onPageFinished-  111 " + editJson);
                    webView.loadUrl("javascript:editDraft(" + editJson + ")");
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
                // Returning true for every URL outside the asset folder makes the WebView ignore
                // navigation to it, because nothing else handles the URL here.
                return !url.startsWith("file:///android_asset/");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling the handler stops the load of any resource whose certificate check
                // fails.
                handler.cancel();
            }
        });


        // JavaScript must be enabled, because both evaluateJavascript and the bridge depend on it.
        // LOAD_NO_CACHE makes the template load without the HTTP cache.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //设置js可以直接打开窗口，如window.open()，默认为false
        settings.setJavaScriptEnabled(true);  //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //是否可以打开窗口
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        //设置是否关闭webview里滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The page reaches the methods of JavaScriptinterface as window.ybb.<method>.
        webView.addJavascriptInterface(new JavaScriptinterface(this), "ybb");   //设置WebView,方便网页H5与app交互，用于加上window.ybb.方法名  去调用方法
        // Loading the asset template starts the progress callbacks that end in the editDraft
        // injection.
        webView.loadUrl("file:///android_asset/templates/edit_footprint.html");   //经典版 的模板
    }


    /**
     * coverJsonPath is set only by request code 2 in onActivityResult. For example, a stored
     * ["/a/c.jpg"] produces javascript:receiveTooglePic(["/a/c.jpg"]).
     */
    private void loadJsFunction() {
        if (!TextUtils.isEmpty(coverJsonPath)) {
            webView.loadUrl("javascript:receiveTooglePic(" + coverJsonPath + ")");
        }

    }

    //目录
    private ArrayList<CatalogBean> catalogBeans;

    /**
     * 接受json
     *
     * @param json json
     */
    private void getCataLog(String json) {

        // Runs from the bridge, so the popup is shown through noLeakHandler rather than directly.
        // For empty input the previous entries are kept, and message 1 is still sent, so the popup
        // opens with the old or empty list.
        LogUtil.e("receiveCatalog--00-  " + json);
        if (!TextUtils.isEmpty(json)) {
            StringUtil.clearList(catalogBeans);
            LogUtil.e("receiveCatalog-111--  ");
            // Gson throws on malformed text or on JSON that is not an array, and nothing here
            // catches it.
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement bean : jsonArray) {
                //                bean是json串中的每一个json对象
                CatalogBean entity = gson.fromJson(bean, CatalogBean.class);
                catalogBeans.add(entity);
            }
        }
        if (!catalogBeans.isEmpty()) {
            LogUtil.e("receiveCatalog-222--  " + catalogBeans.get(0).getContent());
        }
        noLeakHandler.sendEmptyMessage(1);

    }

    /**
     * Rebuilt for every row in convert, so it only holds the label of the row most recently bound.
     */
    StringBuilder sbNumber;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String coverPath;
        // Only RESULT_OK is handled. Each request code reads one path, wraps it in a one-element
        // JSON array and passes it to a different page function. For example, coverPath "/x/c.jpg"
        // becomes ["/x/c.jpg"]. A null data intent would throw at the first getStringExtra.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2:
                        coverPath = data.getStringExtra("coverPath");
                        LogUtil.i("coverPth--  " + coverPath);
                        // Writes the same preference key that toggleCover fills the first time it
                        // runs.
                        SharedPreferencesUtils.setParam("coverPath", coverPath);
                        ArrayList<String> imagePaths = new ArrayList<>();
                        imagePaths.add(coverPath);
                        // Kept in the field so that loadJsFunction can re-send the cover if the
                        // page finishes loading again.
                        coverJsonPath = gson.toJson(imagePaths);
                        webView.loadUrl("javascript:reveiveCoverPic(" + coverJsonPath + ")");

                        break;
                    case 3:
                        // Request codes 3 and 5 read the "coverPath" extra, while code 4 from
                        // ClippingActivity reads "path".
                        String contentImage = data.getStringExtra("coverPath");
                        LogUtil.i("contentImage--  " + contentImage);
                        ArrayList<String> imagesPaths = new ArrayList<>();
                        imagesPaths.add(contentImage);
                        String replaceJson = gson.toJson(imagesPaths);
                        webView.loadUrl("javascript:receiveReplacePic(" + replaceJson + ")");
                        break;
                    case 4:
                        String imgPath = data.getStringExtra("path");
                        LogUtil.i("clipImage- case 4:-  " + imgPath);
                        ArrayList<String> jsonStr = new ArrayList<>();
                        jsonStr.add(imgPath);
                        String jsonPath = gson.toJson(jsonStr);
                        LogUtil.i("clipImage- case 4:jsonPath-  " + jsonPath);
                        webView.loadUrl("javascript:reveiveCuttingPPPic(" + jsonPath + ")");
                        break;
                    case 5:
                        String addImage = data.getStringExtra("coverPath");
                        LogUtil.i("clipImage- case 5:-  " + addImage);
                        ArrayList<String> addjsonStr = new ArrayList<>();
                        addjsonStr.add(addImage);
                        String addJsonPath = gson.toJson(addjsonStr);
                        LogUtil.i("clipImage- case 5:jsonPath-  " + addJsonPath);
                        webView.loadUrl("javascript:receiveAddPic(" + addJsonPath + ")");
                        break;
                }

                // Any OK result also empties the static selection set of CoverAdapter.
                if (!CoverAdapter.mSelectedImage.isEmpty()) {
                    //删除多选缓存
                    CoverAdapter.mSelectedImage.clear();
                }
                break;
        }
    }

    /**
     * On each resume, cookies, history, form data, the cache and the WebView.db database are
     * cleared before the WebView and its timers are resumed; onPause repeats the same clearing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();// 清除历史记录
            webView.clearFormData();// 清除自动完成填充的表单数据
            webView.clearCache(true);
            baseContext.deleteDatabase("WebView.db");
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {

        if (webView != null) {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearHistory();// 清除历史记录
            webView.clearFormData();// 清除自动完成填充的表单数据
            webView.clearCache(true);
            baseContext.deleteDatabase("WebView.db");
            webView.onPause();
            webView.pauseTimers();
        }
        // super.onPause runs after the WebView has been paused and cleared.
        super.onPause();
    }

    /**
     * Final remote URLs in posting order: the cover URL comes first when the cover was uploaded,
     * followed by the content URLs. The list is sent as "pictures" and passed to the next screen.
     */
    ArrayList<String> loadImgPath = new ArrayList<>();          //  上传返回的url
    /**
     * Index 0 is always the cover, followed by the content images in the order Utils.getImgStr
     * returns them; getType 1 marks a path that contains "footprint".
     */
    private List<LoadImageUri> photoList = new ArrayList<>();   //  要对比的list 的集合


    /**
     * 对图片上传
     */
    private void comparativeData(FromH5FootPrintBean footprint, boolean isDraft) {
        // Usually called from the bridge thread, so the loading view is shown on the UI thread.
        runOnUiThread(() -> {
            loadingView.show();
            LogUtil.e("thread --  " + Thread.currentThread().getName());
        });
        //  对加载上传集合的清空 （后面如果要重新选择图片）
        StringUtil.clearList(photoList);
        StringUtil.clearList(loadImgPath);
        //  对封面图片的对比
        String cover = footprint.getCover();
        // A path containing "footprint" is taken as already uploaded (type 1); any other path is
        // queued for upload (type 0). A null cover throws here.
        photoList.add(new LoadImageUri(cover, cover.contains("footprint") ? 1 : 0, 0));
        paramHashMap.put("title", footprint.getTitle());
        //  判断富文本内容中是否有图片,并把图片src截取到集合中
        if (!TextUtils.isEmpty(footprint.getContent())) {
            List<String> contentUrls = Utils.getImgStr(footprint.getContent());
            for (int i = 0; i < contentUrls.size(); i++) {
                photoList.add(new LoadImageUri(contentUrls.get(i),
                        contentUrls.get(i).contains("footprint") ? 1 : 0));
            }
        } else {
            clearList();
            ToastUtil.showCenterShort("数据上传失败，请重新上传！");
            dismissDialog();
            return;
        }
        // Collects the paths that are already remote, in their photoList order.
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getType() == 1) {
                loadImgPath.add(photoList.get(i).getPath());
            }
        }
        LogUtil.e("comparativeData --  " + photoList.size());
        // Equal sizes mean that no image needs uploading. For example, a cover and two images that
        // all contain "footprint" give 3 == 3. The screen then finishes, after nextStep unless the
        // delete confirmation set isClose.
        if (loadImgPath.size() == photoList.size()) {
            paramHashMap.put("pictures", loadImgPath);
            paramHashMap.put("content", StringUtil.getEmptyString(footprint.getContent()));
            paramHashMap.put("isDraft", isDraft);
            if (isClose) {
                finish();
            } else {
                nextStep();
                finish();
            }
        } else {
            LogUtil.e("comparativeData -else-  " + photoList.size());
            // Any type-0 entry triggers an upload. An IOException thrown while preparing files
            // resets the lists and shows a failure toast.
            try {
                upLoadImg(isDraft);
            } catch (IOException e) {
                e.printStackTrace();
                clearList();
                ToastUtil.showCenterShort("数据上传失败，请重新上传！");
                dismissDialog();
            }
        }
    }

    /**
     * // *** 上传图片
     *
     * @throws IOException
     */
    public void upLoadImg(boolean isDraft) throws IOException {
        // Builds a new Retrofit client on each call. The part map holds a "type" text part plus
        // one file part for each type-0 entry in photoList.
        LogUtil.e("thread --  " + Thread.currentThread().getName());
        LogUtil.e("loadImgPath-长度--   " + loadImgPath.size());
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/gkiwi/svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        final HttpInterface httpInterface = retrofit.create(HttpInterface.class);
        //  多张图片的上传，需要拼接成Map<String ,RequestBody>
        Map<String, RequestBody> photos = new HashMap<>();
        photos.put("type", RequestBody.create(MediaType.parse("text/plain"), "footprint"));
        for (int i = 0; i < photoList.size(); i++) {
            LoadImageUri imageUri = photoList.get(i);
            if (imageUri.getType() != 1) {
                // Each local image is replaced by a resized copy from ImageUtil. The extension
                // after the last dot becomes the MIME subtype, with "jpg" mapped to "jpeg", so
                // "a.jpg" gives image/jpeg and "b.png" gives image/png; a name without a dot uses
                // the whole name.
                File file = ImageUtil.revitionImageSizeAndSaveFile(photoList.get(i).getPath(), 300);
                int lastIndex = file.getName().lastIndexOf(".");
                String extName = file.getName().substring(lastIndex + 1);
                if (extName.equals("jpg")) {
                    extName = "jpeg";
                }
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/" + extName),
                        file);
                //图片名字后缀必须加上图片的格式
                photos.put("picture\"; filename=\"" + file.getName(), photoRequestBody);
            }
        }

        //  上传图片接口
        httpInterface.upLoadImage(CacheLoginUtil.getToken(), photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> value) {
                        // The resized copies are deleted on both success and error.
                        FileUtils.clearAdditionalImages();
                        if (value.isEmpty()) {
                            clearList();
                            ToastUtil.showCenterShort("数据上传失败");
                        } else {
                            for (int i = 0; i < value.size(); i++) {
                                LogUtil.e("onNext-000-" + value.get(i));
                            }
                            // 如果封面是需要上传的图片，返回的第一个url就是封面，把它插入到loadImgPath集合的第一位
                            if (photoList.get(0).getType() == 0) {
                                loadImgPath.add(0, value.get(0));
                                value.remove(0);
                                LogUtil.e("哟除后的--" + value.size());
                                LogUtil.e("哟除后的-11-loadImgPath-" + loadImgPath.size());
                            }
                            for (final String str : value) {
                                loadImgPath.add(str);
                                LogUtil.e("图片上传成功--" + value.size());
                            }
                            // The cover is set to the uploaded URL when it was local, and
                            // otherwise to its original path.
                            h5FootPrintBean.setCover((photoList.get(0).getType() == 0) ?
                                    loadImgPath.get(0) : photoList.get(0).getPath());
                            // Only the URLs left for content images are passed to
                            // Utils.replaceUrlDraft, which returns the new content string.
                            if (value.size() > 0) {
                                String s = Utils.replaceUrlDraft(h5FootPrintBean.getContent(), value);
                                h5FootPrintBean.setContent(s);
                                LogUtil.e("图片上传成功-content-" + s);
                            }
                            // A save posts the draft JSON, and the result comes back in
                            // uploadFootprintData. Otherwise the flow goes straight to the success
                            // screen without a post.
                            if (isSave) {
                                paramHashMap.put("pictures", loadImgPath);
                                paramHashMap.put("content",
                                        StringUtil.getEmptyString(h5FootPrintBean.getContent()));
                                paramHashMap.put("isDraft", isDraft);
                                String json = gson.toJson(paramHashMap);
                                upLoadFootPrintData(json, isDraft);
                            } else {
                                loadingView.dismiss();
                                nextStep();
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Passes the error code to httpService, resets both lists and hides the
                        // loading view, leaving the user on the editor.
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
     * Resets both image lists so that the next save or release rebuilds them from scratch.
     */
    private void clearList() {
        StringUtil.clearList(loadImgPath);
        StringUtil.clearList(photoList);
    }

    /**
     * 发布图文的Json串
     */
    private String mFootJson;

    /**
     * Chooses the popup text and where showPopListView goes next. It is set here and by the delete
     * confirmation.
     */
    private boolean mIsDraft;

    /**
     * 上传足迹接口
     *
     * @param draftJson 草稿json 串
     */
    public void upLoadFootPrintData(String draftJson, boolean isDraft) {
        // The activity passes itself to httpService, and as an UploadFootprintDataInterface it
        // gets the result through uploadFootprintData.
        mIsDraft = isDraft;
        httpService.upLoadFootPrintData(this, draftJson);
    }


    /**
     * 上传足迹后返回的足迹ID
     */
    @Override
    public void uploadFootprintData(String footprintId) {
        // The loading view is always dismissed. The id is stored and the popup shown only when the
        // server returned a non-empty id.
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

    /**
     * Wrapped in runOnUiThread because comparativeData calls it from the bridge thread.
     */
    private void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.dismiss();
            }
        });
    }

    /**
     * 显示足迹是否发布或保存草稿
     */
    private void showPopListView() throws InterruptedException {
        //  首先创建一个popWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_release_success_layout,
                null);
        // A centered popup with a dimmed background. It reports the outcome and does not wait for
        // input.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //  根据ID，赋值到控件上
        TextView textView = contentView.findViewById(R.id.tv_top_date);
        textView.setText(mIsDraft ? "保存草稿成功！" : "发表成功 ！");
        // After 500 ms a draft opens MineDraftBoxActivity, and a publish calls nextStep unless
        // isClose is set. finish always runs.
        new Handler().postDelayed(() -> {
            if (!mIsDraft) {
                if (isClose) {
                    finish();
                } else {
                    nextStep();
                }
            } else {
                start(MineDraftBoxActivity.class);
            }
            finish();
        }, 500);
    }

    /**
     * Forwards the rewritten draft, the ordered picture URLs and the footprint id; "mIsDraft" is
     * always put as true, whatever the field holds.
     */
    private void nextStep() {
        Bundle bundle = new Bundle();
        LogUtil.e("传过去的-h5FootPrintBean--" + h5FootPrintBean.getContent());
        LogUtil.e("传过去的-h5FootPrintBean-loadImgPath.size()-" + loadImgPath.size());
        bundle.putParcelable("jsonData", h5FootPrintBean);
        bundle.putStringArrayList("pictures", loadImgPath);
        bundle.putString("footprintId", footprintId);
        bundle.putBoolean("mIsDraft", true);
        start(FootPrintReleaseSuccessActivity.class, bundle);
    }

    /**
     * Shows catalogBeans full screen with an animation, anchored at the directory button stored in
     * showView.
     */
    private void showCataLogPopListView() {
        //  首先创建一个popWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwondow_directory_layout,
                null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setClippingEnable(false)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.popwin_anim_style)
                .create()
                .showAtLocation(showView, Gravity.CENTER, 0, 0);
    }

    /**
     * 条目目录点击列表
     */
    private void handleListView(View contentView) {
        //  显示列表
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        ConstraintLayout rootLayout = contentView.findViewById(R.id.root_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        popRvAdapter = new CommonAdapter<CatalogBean>(baseContext,
                R.layout.directory_item_layout, catalogBeans) {
            @Override
            protected void convert(ViewHolder holder, CatalogBean bean, int position) {
                // Labels are 1-based, so position 0 shows "1 丨". A checked row gets the highlight
                // color and a visible tag view.
                sbNumber = new StringBuilder();
                sbNumber.append(position + 1).append(" 丨");
                holder.setText(R.id.tv_number, sbNumber.toString());
                holder.setText(R.id.tv_name, StringUtil.getEmptyString(bean.getContent()));
                boolean aChecked = bean.isChecked();
                holder.setTextColor(R.id.tv_number,
                        ContextCompat.getColor(baseContext,
                                aChecked ? R.color.coloryellowDef : R.color.colorText8));
                holder.getView(R.id.view_tag).setVisibility(aChecked ? View.VISIBLE :
                        View.INVISIBLE);
            }
        };
        popRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps a single selection: only the tapped row is checked, and every other row is
                // unchecked. The page then jumps to that entry's index.
                List<CatalogBean> datas = catalogBeans;
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        datas.get(position).setChecked(true);
                    } else {
                        datas.get(i).setChecked(false);
                    }
                }
                popRvAdapter.notifyDataSetChanged();
                webView.loadUrl("javascript:jumpToHref(" +
                        catalogBeans.get(position).getIndex() + ")");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(popRvAdapter);
        // A tap on the background root closes the popup.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the handler and popup are released
        // afterwards.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        //  释放
        if (noLeakHandler != null) {
            // Dropping pending messages keeps a queued message 1 from building a popup after the
            // activity is gone.
            noLeakHandler.removeCallbacksAndMessages(null);
            noLeakHandler.removeCallbacks(null);
            noLeakHandler = null;
        }
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
            mListPopWindow = null;
        }
    }

    //region 内部类

    private class JavaScriptinterface {
        /**
         * Each bridge method runs its body only when ButterknifeUtils.isFastDoubleClick returns
         * false; they touch activity state directly and start screens for results that
         * onActivityResult handles.
         */
        Context context;

        public JavaScriptinterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toggleCover() {
            //替换封面
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent coverIntent = new Intent();
                // The cover is recorded under "coverPath" once, before the first cover
                // replacement.
                if (!isFirst) {
                    isFirst = true;
                    SharedPreferencesUtils.setParam("coverPath", h5FootPrintBean.getCover());
                }
                coverIntent.setClass(ModifyDraftActivity.this, ReplaceCoverActivity.class)
                        .putExtra("mType", 1);
                // Request code 2; onActivityResult sends the chosen path to reveiveCoverPic and
                // saves it for loadJsFunction.
                startActivityForResult(coverIntent, 2);
            }
        }

        @JavascriptInterface
        public void replaceIamge(String originUrl) {
            if (!ButtonUtils.isFastDoubleClick()) {
                // Request code 3 with mType 2; the result goes back to the page through
                // receiveReplacePic.
                intent.setClass(ModifyDraftActivity.this, ReplaceCoverActivity.class)
                        .putExtra("mType", 2);
                startActivityForResult(intent, 3);
            }
        }

        @JavascriptInterface
        public void clippingIamge(String clippingUrl) {
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.i("H5传来的裁剪图--  " + clippingUrl);
                Intent mIntent = new Intent();
                // The page's image URL is passed as "urlPath"; request code 4 returns a "path"
                // that is sent to reveiveCuttingPPPic.
                mIntent.setClass(ModifyDraftActivity.this, ClippingActivity.class)
                        .putExtra("urlPath", clippingUrl);
                startActivityForResult(mIntent, 4);
            }
        }

        @JavascriptInterface
        public void addImage() {
            if (!ButtonUtils.isFastDoubleClick()) {
                Intent intent = new Intent();
                // Request code 5 with mType 3; the result is sent to receiveAddPic.
                intent.setClass(ModifyDraftActivity.this, ReplaceCoverActivity.class)
                        .putExtra("mType", 3);
                startActivityForResult(intent, 5);
            }
        }

        @JavascriptInterface
        public void saveFoot(String footPrintData) {
            if (!ButtonUtils.isFastDoubleClick()) {
                // Marking isSave routes a later upload into a draft post. The page JSON replaces
                // the current draft before it is compared.
                isSave = true;
                LogUtil.e("saveFoot---  " + footPrintData);
                LogUtil.e("saveDraft---  " + footPrintData);
                mFootJson = footPrintData;
                h5FootPrintBean = gson.fromJson(mFootJson, FromH5FootPrintBean.class);
                comparativeData(h5FootPrintBean, true);
            }
        }

        @JavascriptInterface
        public void releaseFoot(String footPrintData) {
            // Releases with isDraft false. isSave is not set here, so after an upload this goes
            // straight to nextStep unless a save ran earlier.
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.e("releaseFoot---  " + footPrintData);
                mFootJson = footPrintData;
                //  将json串生成javabean
                h5FootPrintBean = gson.fromJson(mFootJson, FromH5FootPrintBean.class);
                comparativeData(h5FootPrintBean, false);
            }
        }

        @JavascriptInterface
        public void close() {
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtil.e("colse---关闭页面  ");
                // Lets the page close the editor directly.
                finish();
            }
        }

        @JavascriptInterface
        public void receiveCatalog(String str) {
            // Catalog JSON from the page goes to getCataLog, which parses it and schedules the
            // popup.
            if (!ButtonUtils.isFastDoubleClick()) {
                getCataLog(str);
            }
        }
    }

    //endregion

    //region 中转站
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        /**
         * Created in initData on the main thread, so its messages are handled there. Message 1
         * builds the catalog popup, and any exception is only printed.
         */
        private WeakReference<ModifyDraftActivity> mActivity;

        private NoLeakHandler(ModifyDraftActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        showCataLogPopListView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    }
    //endregion
}
