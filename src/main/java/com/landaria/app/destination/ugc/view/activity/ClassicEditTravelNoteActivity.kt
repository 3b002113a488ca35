/*
 * Runs a travel-note editor whose UI is a bundled HTML page in an X5 WebView, and supplies that
 * page with native image picking, cropping, compression and upload. When the page finishes
 * loading, setDataToWebView compresses the images handed to the activity and sends them into the
 * page through getPics. From then on the page calls back through the "ybb" bridge, and
 * onActivityResult returns each picked, cropped or cover image to the page through a JavaScript
 * call. A save or release parses the page's JSON and has upLoadImg send the cover and content
 * images as multipart parts. onPostTravelNotesImagesResult then swaps the returned URLs into the
 * content and submits the note, and onPostTravelNotesDataResult shows a short dialog. The shared
 * flags isSave, isClose and mIsDraft, set before each upload, decide whether that dialog leaves
 * the editor open, finishes it, or routes to the success page.
 */
package com.landaria.app.destination.ugc.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wgd.gdcp.gdcplibrary.CompressListener
import com.wgd.gdcp.gdcplibrary.ImageBean
import com.wgd.gdcp.gdcplibrary.ImageCompressor
import com.wgd.gdcp.gdcplibrary.ImageConfig
import com.landaria.app.R
import com.landaria.app.destination.chooseimages.adapter.MyAdapter
import com.landaria.app.destination.poi.model.LoadImageUri
import com.landaria.app.destination.ugc.adapter.CoverAdapter
import com.landaria.app.destination.ugc.beans.CatalogBean
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean
import com.landaria.app.destination.ugc.beans.ParamClassicEditTravelData
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.app.destination.ugc.contract.TravelNotesEditContract
import com.landaria.app.destination.ugc.interfaces.CatalogSelectedInterface
import com.landaria.app.destination.ugc.prsenter.TravelNotesEditPresenter
import com.landaria.app.util.ButtonUtils
import com.landaria.app.util.DisplayUtils
import com.landaria.app.util.FileUtils
import com.landaria.app.util.ImageUtil
import com.landaria.app.util.ListUtils
import com.landaria.app.util.LogUtil
import com.landaria.app.util.SharedPreferencesUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ThreadHelper
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.Utils
import com.landaria.app.util.WebViewUtil
import com.landaria.app.widget.CatalogDialog
import com.landaria.app.widget.SimpleAlertView
import com.landaria.app.widget.SimpleDialog
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import kotlinx.android.synthetic.main.activity_class_edit_travel_note.*
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @Description: 经典编辑器发表游记
 */
class ClassicEditTravelNoteActivity(private var gson: Gson = Gson()) : BaseMVPActivity(), CatalogSelectedInterface, TravelNotesEditContract.View {

    /**
     * Created and registered through addPresenter in initData. Every upload goes through it, and
     * its results come back through the two on...Result callbacks below.
     */
    lateinit var presenter: TravelNotesEditPresenter
    /**
     * True only for a manual draft save that does not come from the exit dialog. When true, the
     * success dialog closes itself but the editor stays open.
     */
    private var isSave: Boolean = false                //保存按钮
    /**
     * Set once by rightClick and never reset. From then on, a skipped duplicate save, an empty
     * content or any upload error finishes the activity instead of leaving it open.
     */
    private var isClose: Boolean = false                //退出后保存
    /**
     * Copied from upLoadImg's argument: true for saveFoot, false for releaseFoot. It picks the
     * dialog text and whether a release may route to the success page.
     */
    private var mIsDraft: Boolean = false                //发表 和 保存
    private var rewardScore: Int = 0
    /**
     * Filled from a successful submit response and passed as "footprintId" when routing to the
     * success page.
     */
    private var footprintId: String = ""                    //游记ID

    internal val mTag = "ClassicEditFootWebViewActivity----"

    /**
     * Parsed from the page's JSON by saveFoot or releaseFoot. upLoadImg and the result callbacks
     * dereference it with !!, so they can only run after one of those two has set it.
     */
    private var h5FootPrintBean: FromH5FootPrintBean? = null
    private var paramData = ParamClassicEditTravelData()
    private var catalogBeans = ArrayList<CatalogBean>()
    private var showView: View? = null
    /**
     * JSON of the last draft the server accepted. saveFoot compares against it to skip
     * re-uploading an unchanged draft. It starts empty, and an empty JSON never counts as a match.
     */
    private var oldTravelNoteJson = ""
    /**
     * Holds the draft JSON being uploaded until the submit succeeds. Only then is it copied to
     * oldTravelNoteJson, so a failed save does not mark the note as saved.
     */
    private var pendingTravelNoteJson = ""
    /**
     * Extra key sent to ReplaceCoverActivity. keyCoverPath names the preferences entry that holds
     * the current cover path.
     */
    private val keyType = "mType"
    private val keyCoverPath = "coverPath"

    override fun layoutResId(): Int = R.layout.activity_class_edit_travel_note

    /**
     * Hides the base title bar and starts loading the page. The load's onPageFinished later
     * triggers the first image push.
     */
    override fun initViews() {
        titleBar.visibility = View.GONE
        initWebView()
    }

    override fun initData() {
        super.initData()
        presenter = TravelNotesEditPresenter()
        addPresenter(presenter)
        paramData.type = "rich"
        // Uses the "urlPath" extra when present, otherwise a new list copied from
        // MyAdapter.mSelectedImage. The copy keeps the images when setData later clears that
        // shared selection. urlPath must be filled before the page finishes loading, because
        // onPageFinished reads it.
        urlPath = intent.getStringArrayListExtra("urlPath") ?: ArrayList(MyAdapter.mSelectedImage)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        LogUtils.d("initWebView-000-- ")
        WebViewUtil.webViewSettings(webView)
        // Exposes the inner bridge to the page's script as the global "ybb". Only methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(JavaScripInterface(this), "ybb")
        webView.loadUrl("file:///android_asset/templates/edit_footprint.html")

        // Only logs when loading reaches 100 percent. Nothing here waits on it.
        webView.setWebChromeClient(object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    Log.i("打印日志---------------", "加载完成")
                }
            }
        })

        webView.setWebViewClient(object : WebViewClient() {

            // Returns true for every URL, so the WebView never navigates on its own. A null URL or
            // one outside the bundled assets is dropped, and an asset URL is loaded by hand into
            // the same WebView.
            override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
                if (s == null || !s.startsWith("file:///android_asset/")) return true
                webView!!.loadUrl(s)
                return true
            }

            // Runs after every finished load, including asset pages loaded through
            // shouldOverrideUrlLoading, and pushes the current urlPath into the page each time.
            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                Log.i("打印日志-", "onPageFinished")
                setDataToWebView()
            }

            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // Cancelling refuses the certificate, so the request that hit the SSL error is not
                // continued.
                sslErrorHandler.cancel()
            }
        })
    }

    //js调用 Native 方法的桥梁，即Wap 端调用的 Native的方法，这里就是Android
    inner class JavaScripInterface(internal var context: Context) {

        //选择封面图片
        @JavascriptInterface
        fun toggleCover() {
            // Every bridge method first drops rapid repeat calls through
            // ButtonUtils.isFastDoubleClick. The cover picker returns under request code 2 with a
            // "coverPath" extra, which onActivityResult sends to the page unchanged.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            val intent = Intent()
            intent.setClass(context, ReplaceCoverActivity::class.java).putExtra(keyType, 1)
            startActivityForResult(intent, 2)
        }

        //替换图片
        @JavascriptInterface
        fun replaceImage(urlPath: String) {
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            // Runtime permissions exist from API 23. There the picker opens only if every
            // requested permission is granted and a denial shows a toast, while older versions
            // open the picker at once. Mode 0 returns under request code 3 as a replacement image.
            if (Build.VERSION.SDK_INT >= 23) {
                LogUtils.d(mTag, "replaceIamge---222-")
                // The permission request and its result run through runOnUiThread on the main
                // thread.
                runOnUiThread {
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {
                                    LogUtils.e("")
                                }

                                override fun onNext(value: Boolean) {
                                    if (value) {
                                        toAlbum( 0)
                                        LogUtils.d(mTag, "replaceIamge---333-")
                                    } else {
                                        ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！")
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    LogUtils.e("")
                                }

                                override fun onComplete() {
                                    LogUtils.e("")
                                }
                            })
                }
            } else {
                toAlbum(0)
            }

        }

        //裁剪图片
        @JavascriptInterface
        fun clippingImage(urlPath: String) {
            // Hands the page's image path to ClippingActivity. The cropped file comes back under
            // request code 4 in the "path" extra.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            LogUtils.d("H5传来的裁剪图--  $urlPath")
            val intent = Intent()
            intent.setClass(this@ClassicEditTravelNoteActivity, ClippingActivity::class.java)
                    .putExtra("urlPath", urlPath)
            startActivityForResult(intent, 4)
        }

        //添加新图片
        @JavascriptInterface
        fun addImage() {
            LogUtils.d("addImage----  " + urlPath.toString())
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            // Same permission flow as replaceImage, but mode 1 returns under request code 5 and is
            // added as a new image instead of replacing one.
            if (Build.VERSION.SDK_INT >= 23) {
                LogUtils.d(mTag, "replaceIamge---222-")
                runOnUiThread {
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {
                                    LogUtils.e("")
                                }

                                override fun onNext(value: Boolean) {
                                    if (value) {
                                        toAlbum( 1)
                                        LogUtils.d(mTag, "replaceIamge---333-")
                                    } else {
                                        ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！")
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    LogUtils.e("")
                                }

                                override fun onComplete() {
                                    LogUtils.e("")
                                }
                            })
                }
            } else {
                toAlbum(1)
            }
        }

        //Webview 临时保存
        @JavascriptInterface
        fun saveFoot(footJson: String) {
            // This method uses isFastDoubleClick with an argument, unlike the other bridge
            // methods.
            if (ButtonUtils.isFastDoubleClick(11)) {
                return
            }
            // A non-empty JSON identical to the last one saved is not uploaded again. An exit-save
            // then finishes at once, and a manual save only shows a toast.
            if (!TextUtils.isEmpty(footJson) && footJson == oldTravelNoteJson) {
                oldTravelNoteJson = footJson
                if (isClose) {
                    finish()
                } else {
                    ToastUtil.showCenterShort("该游记已经保存!")
                }
            } else {
                // Remembered until onPostTravelNotesDataResult confirms the draft. An empty JSON
                // never matches oldTravelNoteJson, so it always reaches this branch.
                pendingTravelNoteJson = footJson
                LogUtil.d("saveFoot--000-  $footJson")
                // A manual save (isClose false) sets isSave, so the dialog leaves the editor open.
                // An exit save clears it, so the dialog finishes the activity.
                isSave = !isClose
                h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean::class.java)
                LogUtils.d("saveFoot--111-  " + h5FootPrintBean!!.cover)
                // true marks the upload as a draft.
                upLoadImg(true)
            }
        }

        //Webview 发布
        @JavascriptInterface
        fun releaseFoot(footJson: String) {
            // A release never sets pendingTravelNoteJson, so it never updates oldTravelNoteJson,
            // and a later draft save of the same JSON is uploaded again.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            LogUtil.d("releaseFoot---  $footJson")
            isSave = false
            h5FootPrintBean = gson.fromJson(footJson, FromH5FootPrintBean::class.java)
            upLoadImg(false)
        }

        //关闭当前页面
        @JavascriptInterface
        fun close() {
            // Finishes without asking the page to save, unlike rl_back and the back key, which go
            // through the exit dialog.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            LogUtils.d("colse---关闭页面  ")
            finish()
        }

        @JavascriptInterface
        fun receiveCatalog(titleArr: String) {
            // The page sends its headings as a JSON array string, and getCatalog turns them into
            // the catalog dialog's entries.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            getCatalog(titleArr)
        }
    }

    @OnClick(R.id.rl_back, R.id.rl_directory, R.id.rl_save, R.id.rl_release, R.id.rl_preview, R.id.tv_exit_preview)
    fun viewClick(v: View) {
        // Native buttons only call page functions. Saving and releasing come back asynchronously
        // through the bridge's saveFoot and releaseFoot with the page's JSON.
        when (v.id) {
            R.id.rl_directory -> {        //目录
                showView = v
                webView.evaluateJavascript("javascript:showCatalog()") { }
            }
            R.id.rl_preview -> {        //预览
                // The exit-preview button is shown with preview() and hidden again with
                // closePreview(), so the two stay in step.
                tv_exit_preview.visibility = View.VISIBLE
                webView.evaluateJavascript("javascript:preview()") { }
            }
            R.id.tv_exit_preview -> {        //退出预览
                tv_exit_preview.visibility = View.GONE
                webView.evaluateJavascript("javascript:closePreview()") { }
            }
            R.id.rl_save -> {        //保存
                webView.evaluateJavascript("javascript:saveFoot()") { }
            }
            R.id.rl_release -> {        //发表
                webView.evaluateJavascript("javascript:publishFoot()") { }
            }
            R.id.rl_back -> {        //关闭
                closePage()
            }
        }
    }

    private fun closePage() {
        // Shown for both rl_back and the back key. Only the right button has a handler, and it
        // starts the exit save.
        SimpleAlertView.newInstance(this)
                .cancelOnTouchOutside(true)
                .disableBackPressed()
                .content("退出后将自动保存足迹至足迹草稿中\n是否确定退出？")
                .leftText("继续编辑")
                .rightText("退出")
                .rightTextColor(SimpleAlertView.COLOR_RED)
                .leftTextColor(SimpleAlertView.COLOR_GRAY)
                .rightClick { rightClick() }
                .show()
    }

    //右侧-退出按钮
    private fun rightClick() {
        // The flags are set before asking the page to save, because the page's reply reaches
        // saveFoot later and saveFoot reads isClose to take the exit path.
        isSave = false
        isClose = true
        webView.evaluateJavascript("javascript:saveFoot()") { }
    }

    internal fun toAlbum( mType: Int) {
        LogUtils.d(mTag, "replaceIamge---444-")
        // Images only, with camera capture, and at most one selection, so each result holds at
        // most one path.
        val creator = Matisse.from(this).choose(MimeType.ofImage(), false)
        creator.countable(true)
        creator.captureStrategy(CaptureStrategy(true, "PhotoPicker"))
        creator.capture(true)
        creator.maxSelectable(1)
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        creator.thumbnailScale(0.85f)
        creator.imageEngine(GlideEngine())
        creator.theme(R.style.Matisse_Dark)
        // 请求码：3 替换图片，5 添加新图片
        creator.forResult(if (mType == 0) 3 else 5)
    }

    /**
     * 有封面图的情况下->save
     */
    @SuppressLint("CheckResult")
    private fun setDataToWebView() {  //数据加载完成之后才能进行跳转，否则获取不到数据
        LogUtils.d("setDataToWebView-  000 urlPath--" + urlPath.size)
        // An empty urlPath sends nothing to the page.
        if (urlPath.isEmpty()) {
        } else {
            val imgPath = urlPath[0]
            LogUtils.d("setDataToWebView-111-- $imgPath")

            // A single image is duplicated. Index 0 becomes the square cover and index 1 keeps the
            // original as a content image. For example, ["a.jpg"] becomes ["a.jpg", "a.jpg"] and
            // then [square of a.jpg, "a.jpg"].
            if (urlPath.size == 1) {
                urlPath.add(urlPath[0])
            }

            try {

                //尺寸缩小
                val compressor = Compressor(this)
                // The image is bounded to the screen width minus 10 px and 214 dp high at JPEG
                // quality 30, then centerSquareScaleImage makes the square with that 214 dp value.
                compressor.setMaxWidth(DisplayUtils.getScreenWidth() - 10)
                compressor.setMaxHeight(com.blankj.utilcode.util.SizeUtils.dp2px(214f))
                compressor.setQuality(30)
                compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                compressor.setDestinationDirectoryPath(ImageUtil.getSaveImagePath())
                val picFilePath = compressor.compressToFile(File(imgPath))
                LogUtils.d("picFilePath--- " + picFilePath.absolutePath)
                //正方形图片计算高度
                val mHeight = com.blankj.utilcode.util.SizeUtils.dp2px(214f)
                val squareImgPath = ImageUtil.centerSquareScaleImage(picFilePath.absolutePath, mHeight)
                LogUtils.d("picFilePath---Height-- $mHeight")

                urlPath[0] = squareImgPath

            } catch (e: Exception) {
                LogUtils.d(e.message)
            }

            //图片压缩处理方式
            val imgBeans = ArrayList<ImageBean>()
            LogUtils.d("urlPath-0000-" + urlPath.size)
            for (i in urlPath.indices) {
                LogUtils.d("urlPath-1111-" + urlPath[i])
                val imageConfig = ImageConfig()
                imageConfig.setPath(urlPath[i])
                imageConfig.setName(ImageUtil.getImageName())
                val contentImageBean = ImageBean(imageConfig)
                imgBeans.add(contentImageBean)
            }

            LogUtils.d("urlPath-0000-imageBeans----" + imgBeans.size)

            val imagesCallBack = object : CompressListener {
                override fun OnSuccess(imageBeanList: List<ImageBean>) {
                    LogUtils.d("urlPath-0000-imageBeanList----" + imageBeanList.size)
                    // urlPath is emptied and refilled in the compressor's returned order, so index
                    // 0 is still the cover. That cover path is saved under keyCoverPath before the
                    // push.
                    StringUtil.clearList(urlPath)
                    for (i in imageBeanList.indices) {
                        LogUtils.d("getSavePath()---" + imageBeanList[i].config.path)
                        urlPath.add(imageBeanList[i].config.path)
                    }
                    SharedPreferencesUtils.setParam(keyCoverPath, imageBeanList[0].config.path)
                    setData(urlPath)
                }

                // If compression fails, the page still receives the paths as they were before
                // compression.
                override fun OnError(imageBeanList: List<ImageBean>) {
                    setData(urlPath)
                }
            }
            ImageCompressor(this, imagesCallBack, imgBeans)
        }
    }

    /**
     * The list becomes a JSON array literal inside the call. For example, ["/x/a.jpg"] becomes
     * javascript:getPics(["/x/a.jpg"]). Nothing is sent when the list is empty or its first path
     * is empty.
     */
    private fun setData(urlPath: List<String>) {
        val urLJson = gson.toJson(urlPath)
        LogUtils.d("urLJson-   $urLJson")
        if (!urlPath.isEmpty() && urlPath[0].isNotEmpty()) {
            webView.loadUrl("javascript:getPics($urLJson)")
        }
        // Clearing the shared selection stops a later editor from picking up these images through
        // MyAdapter.mSelectedImage.
        if (!MyAdapter.mSelectedImage.isEmpty()) {
            MyAdapter.mSelectedImage.clear()
        }
    }

    private fun getCatalog(titleArr: String) {
        LogUtils.d("getCatalog--000---$titleArr")
        // Cleared first, so repeated requests replace the catalog instead of appending to it. An
        // empty string leaves the dialog with no entries.
        StringUtil.clearList(catalogBeans)
        if (!TextUtils.isEmpty(titleArr)) {
            val parser = JsonParser()  //创建JSON解析器
            // The input must be a JSON array, since Gson's getAsJsonArray throws for any other
            // element. Each element is mapped to one CatalogBean in page order.
            val array = parser.parse(titleArr)  //将从webview中回传来的JSON数据解析成JsonArray
            val jsonArray = array.getAsJsonArray()
            if (jsonArray != null && jsonArray.size() > 0) {
                LogUtils.d("getCatalog-111--" + jsonArray.size())
                LogUtils.d("getCatalog-222--" + catalogBeans.size)
                for (i in jsonArray) {
                    val catalogBean = gson.fromJson(i, CatalogBean::class.java)
                    catalogBeans.add(catalogBean)
                }
            }
        }
        LogUtils.d("getCatalog--444---" + catalogBeans.size)
        // The dialog update is posted to the main thread.
        ThreadHelper.runOnMainThread {
            LogUtils.d("getCatalog--555---")
            catalogDialog.setData(catalogBeans, this@ClassicEditTravelNoteActivity)
        }
    }

    //目录弹窗
    private var catalogDialog = CatalogDialog(this)

    override fun getSelectedCatalog(selectedPosition: Int) {
        LogUtils.d("getSelectedCatalog----$selectedPosition")
        // The dialog's position is passed unchanged to the page's jumpToHref, so it matches the
        // index of the headings sent to receiveCatalog.
        webView.loadUrl("javascript:jumpToHref($selectedPosition)")
    }

    /**
     * Filled in initData and rewritten in place by setDataToWebView. After compression it holds
     * the cover first and then the content images.
     */
    private var urlPath = ArrayList<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code, including the
        // shared-selection cleanup below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> { //替换封面图片
                    val coverPth = data!!.getStringExtra("coverPath")
                    LogUtils.d("coverPth--000---  $coverPth")
                    // Stored under the same preference key as keyCoverPath, then sent to the page
                    // without further compression.
                    SharedPreferencesUtils.setParam("coverPath", coverPth)
                    processPicture(coverPth)
                }
                3 -> { //替换正文图片
                    val pathList = Matisse.obtainPathResult(data)
                    replaceImage(pathList)
                }
                4 -> { //裁剪图片返回
                    val clipImage = data!!.getStringExtra("path")
                    LogUtils.d("clipImage- case 4:-  $clipImage")
                    // The single cropped path is wrapped in a one-element array, because the page
                    // functions here take JSON arrays.
                    val listPath = ArrayList<String>()
                    listPath.add(clipImage)
                    val jsonPath = gson.toJson(listPath)
                    LogUtils.d("clipImage- case 4:jsonPath-  $jsonPath")
                    webView.loadUrl("javascript:reveiveCuttingPPPic($jsonPath)")
                }
                5 -> { //添加新图片
                    val stringList = Matisse.obtainPathResult(data)
                    // Only the first picked path is used, since the picker allows one selection.
                    if (!stringList.isEmpty()) {
                        LogUtils.d("onActivityResult- case 5:-  " + stringList + "[0]")
                        compressionImage(stringList[0])
                    } else {
                        ToastUtils.showLong("图片添加失败，请重试！")
                    }
                }
            }
            // Runs after any successful result, whatever the request code.
            if (!CoverAdapter.mSelectedImage.isEmpty()) {
                CoverAdapter.mSelectedImage.clear()
            }
        }
    }

    //-------------------------------------------------------------------replace 图片处理---------------------------------------------------
    //替换图片
    private fun replaceImage(pathList: List<String>?) {
        // Null or empty results send nothing.
        if (pathList == null || pathList.isEmpty()) {
            return
        }
        //图片压缩处理方式
        val imgBeans = ArrayList<ImageBean>()
        for (i in pathList.indices) {
            LogUtils.d("urlPath-1111-" + pathList[i])
            val imageConfig = ImageConfig()
            imageConfig.setPath(pathList[i])
            imageConfig.setName(ImageUtil.getImageName())
            val contentImageBean = ImageBean(imageConfig)
            imgBeans.add(contentImageBean)
        }
        //最终数据
        val contentList = ArrayList<String>()
        // Compressed paths are collected in the compressor's order and sent as one JSON array. If
        // compression fails, only a toast is shown and the page keeps its old image.
        val imagesCallBack = object : CompressListener {
            override fun OnSuccess(imageBeanList: List<ImageBean>) {
                LogUtils.d("replaceIamge-999-imageBeanList----" + imageBeanList.size)
                for (i in imageBeanList.indices) {
                    LogUtils.d("replaceIamge---getSavePath()---" + imageBeanList[i].config.path)
                    contentList.add(imageBeanList[i].config.path)
                }
                LogUtils.d("replaceIamge---getSavePath()-000--" + contentList.size)
                val contentJsonPath = gson.toJson(contentList)
                LogUtils.d("replaceIamge---getSavePath()-000--$contentJsonPath")
                webView.loadUrl("javascript:receiveReplacePic($contentJsonPath)")
            }

            override fun OnError(imageBeanList: List<ImageBean>) {
                ToastUtils.showShort("图片压缩失败，请重试！")
            }
        }
        ImageCompressor(this, imagesCallBack, imgBeans)
    }

    private fun processPicture(coverPth: String) {
        // Sends the cover path as a one-element JSON array, for example ["/x/c.jpg"].
        val cList = ArrayList<String>()
        cList.add(coverPth)
        val coverJsonPath = gson.toJson(cList)
        webView.loadUrl("javascript:reveiveCoverPic($coverJsonPath)")
    }

    //添加新图片压缩处理方式
    private fun compressionImage(imagePath: String) {
        val imgBeans = ArrayList<ImageBean>()
        LogUtils.d("compressionImage-0000-$imagePath")
        val imageConfig = ImageConfig()
        imageConfig.setPath(imagePath)
        imageConfig.setName(ImageUtil.getImageName())
        val contentImageBean = ImageBean(imageConfig)
        imgBeans.add(contentImageBean)
        LogUtils.d("compressionImage-111-imageBeans----" + imgBeans.size)

        // tempList belongs to this listener and is cleared right after it is serialized, so each
        // success sends exactly one path.
        val imagesCallBack = object : CompressListener {

            val tempList = ArrayList<String>()
            override fun OnSuccess(imageBeanList: List<ImageBean>) {
                LogUtils.d("compressionImage-222-imageBeanList----" + imageBeanList.size)
                tempList.add(imageBeanList[0].config.path)
                val addJsonPath = gson.toJson(tempList)
                LogUtils.d("compressionImage- 333-  $addJsonPath")
                ListUtils.clearList(tempList)
                webView.loadUrl("javascript:receiveAddPic($addJsonPath)")
            }

            override fun OnError(imageBeanList: List<ImageBean>) {
                // If compression fails, the original picked path is still added to the page, just
                // uncompressed.
                val originalJsonPath = gson.toJson(arrayListOf(imagePath))
                webView.loadUrl("javascript:receiveAddPic($originalJsonPath)")
            }
        }
        ImageCompressor(this, imagesCallBack, imgBeans)
    }

    //--------------------------------------------------游记发布处理-----------------------------------------------------------------------
    private var pictures = ArrayList<String>()

    /**
     * Local files to upload, with the cover first and then the content images in content order.
     * photoList mirrors the same paths as LoadImageUri entries.
     */
    private val loadImgPath = ArrayList<String>()
    private val photoList = ArrayList<LoadImageUri>()

    fun upLoadImg(isDraft: Boolean) {
        mIsDraft = isDraft
        // Clears the previous attempt's paths, so a retry does not upload files twice.
        clearList()

        // The cover is the first part sent, and onPostTravelNotesImagesResult takes the first
        // returned URL as the cover.
        loadImgPath.add(h5FootPrintBean!!.cover)
        photoList.add(LoadImageUri(h5FootPrintBean!!.cover, 1))

        paramData.title = h5FootPrintBean!!.title
        // Empty content stops the upload: a toast is shown, an exit save finishes the activity,
        // and no request is made.
        val isContent = TextUtils.isEmpty(h5FootPrintBean!!.content)
        if (!isContent) {
            val imgStr = Utils.getImgStr(h5FootPrintBean!!.content)
            for (element in imgStr) {
                loadImgPath.add(element)
                val loadImageBean = LoadImageUri(element, 1)
                photoList.add(loadImageBean)
            }
        } else {
            clearList()
            ToastUtil.showCenterShort("数据上传失败，请重新上传！")
            if (isClose) {
                LogUtils.d("upLoadImg --333---  ")
                finish()
            }
            return
        }

        //上传到服务器
        val params = LinkedHashMap<String, RequestBody>()
        // A plain-text "type" part with the value "footprint" goes before the image parts.
        val typeBody = RequestBody.create(MediaType.parse("text/plain"), "footprint")
        params["type"] = typeBody

        for (i in loadImgPath.indices) {
            val file = File(loadImgPath[i])
            val body = RequestBody.create(MediaType.parse("image/" + ImageUtil.getImageSuffix(file)), file)
            // The part key closes the name quote and adds a filename, so that a form-data header
            // built from it carries both. For example, photo.jpg gives name="picture";
            // filename="photo.jpg". Every file uses the same "picture" name with its own filename.
            // A repeated file name gets the file's index as a prefix so that it keeps its own map
            // entry.
            var picture = "picture\"; filename=\"" + file.name
            if (params.containsKey(picture)) picture = "picture\"; filename=\"" + i + "_" + file.name
            params[picture] = body
        }
        //标记是否为草稿
        paramData.isDraft = isDraft
        ThreadHelper.runOnMainThread { presenter.postTravelNotesImagesData(params) }
    }

    override fun onPostTravelNotesImagesResult(pathList: List<String>, state: Int) {
        // The note is submitted only when the state is 200 and at least one URL came back. An
        // empty list is handled through uploadError, and any other state also goes through
        // uploadError.
        if (state == 200) {       //确保所有图片上传成功
            if (pathList.isEmpty()) {
                uploadError()
            } else {
                // The list is kept for the success route, and it replaces paramData.pictures
                // below.
                pictures = pathList as ArrayList<String>
                for (path in pathList) {
                    loadImgPath.add(path)
                    LogUtils.d("图片上传成功-1111-$path")
                }
                h5FootPrintBean!!.cover = pathList[0]

                //富文本处理
                val replaceUrl = Utils.replaceUrl(h5FootPrintBean!!.content, pathList)
                h5FootPrintBean!!.content = replaceUrl
                LogUtil.d("图片上传成功-222-content-$replaceUrl")
                paramData.pictures = pathList
                val content = StringUtil.getEmptyString(replaceUrl)
                paramData.content = content
                LogUtil.d("图片上传成功-333---content-" + gson.toJson(paramData))
                // The second request. Its response arrives in onPostTravelNotesDataResult.
                presenter.uploadTravelNoteData(paramData)
            }
        } else {
            uploadError()
        }
    }

    override fun onPostTravelNotesDataResult(releaseSuccess: ResponseTravelsReleaseSuccess) {
        // Any score of 0 or more counts as success, so 0 succeeds and -1 goes to uploadError.
        if (releaseSuccess.score > -1) {
            rewardScore = releaseSuccess.score
            footprintId = releaseSuccess.id
            // Only a confirmed draft becomes the saved baseline, so saving the same JSON again
            // only shows a toast.
            if (mIsDraft) oldTravelNoteJson = pendingTravelNoteJson
            showStateView()
        } else {
            uploadError()
        }
    }

    @SuppressLint("CheckResult")
    private fun showStateView() {
        // Stored in mStateDialog so onDestroy can dismiss it if the activity ends first.
        mStateDialog = SimpleDialog.Builder
                .newBuilder(this)
                .widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutResID(R.layout.pop_release_success_layout)
                .animation(R.anim.slide_left_in, R.anim.slide_left_out)
                .gravity(Gravity.CENTER)
                .setFullScreen(true)
                .build()
        mStateDialog!!.show()
        handleView(mStateDialog!!.view)
    }

    @SuppressLint("CheckResult")
    private fun handleView(contentView: View) {
        val tvTopDate = contentView.findViewById<TextView>(R.id.tv_top_date)
        // Draft plus exit, draft alone, and release each get their own message.
        tvTopDate.text = if (mIsDraft) {
            if (isClose) "已经自动保存该足迹!" else "已成功保存至足迹草稿！"
        } else {
            "发表成功 ！"
        }

        //停留1000毫秒，然后关闭当前页面
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mStateDialog?.dismiss()
                    if (!isSave) {
                        if (!mIsDraft) {
                            if (isClose) {
                                finish()
                            } else {
                                Router.build("/ugc/travel_note_release_success")
                                        .withParcelable("jsonData", h5FootPrintBean)
                                        .withStringArrayList("pictures", pictures)
                                        .withString("footprintId", footprintId)
                                        .navigation()
                            }
                        }
                        finish()
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        // Each resume wipes all cookies, history, form data and cache and deletes the "WebView.db"
        // database before resuming the WebView and its timers.
        if (null != webView) {
            CookieSyncManager.createInstance(applicationContext)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
            // 清楚webview浏览痕迹，缓存，记录
            webView.clearHistory()
            webView.clearFormData()
            webView.clearCache(true)
            // 删除webview数据库
            this.deleteDatabase("WebView.db")
            webView.onResume()
            webView.resumeTimers()
        }
    }

    override fun onPause() {
        // 清除cookie
        if (null != webView) {
            CookieSyncManager.createInstance(applicationContext)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
            // 清楚webview浏览痕迹，缓存，记录
            webView.clearHistory()
            webView.clearFormData()
            webView.clearCache(true)
            // 删除webview数据库
            this.deleteDatabase("WebView.db")
            webView.onPause()
            webView.pauseTimers()
        }

        super.onPause()
    }

    override fun onBackPressed() {
        // The back key never finishes directly. It opens the same exit dialog as rl_back.
        closePage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also dismisses any pending success dialog and clears the shared image selection, so
        // neither outlives the activity.
        FileUtils.clearAdditionalImages()   //清除剪辑临时存储图片
        mStateDialog?.dismiss()
        if (MyAdapter.mSelectedImage.isNotEmpty()){
            MyAdapter.mSelectedImage.clear()
        }
    }

    /**
     * Used for failed image uploads, empty URL lists and rejected submits alike. An exit save
     * finishes the activity even when the upload failed, and the lists are cleared for the next
     * attempt.
     */
    private fun uploadError() {
        ToastUtil.showCenterShort("图片上传失败,请重新上传！")
        if (isClose) {
            finish()
        }
        clearList()
    }

    /**
     * Null until the first successful submit, and replaced by each later one.
     */
    private var mStateDialog: SimpleDialog? = null

    /**
     * Empties both upload lists.
     */
    private fun clearList() {
        ListUtils.clearList(loadImgPath)
        ListUtils.clearList(photoList)
    }
}
