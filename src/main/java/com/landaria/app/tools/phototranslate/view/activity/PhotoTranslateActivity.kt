/*
 * Runs a photo-translation screen. It shows a live camera preview, takes a photo or a gallery
 * image, sends it Base64-encoded to PhotoTranslatePresenter, and lays the translated text for each
 * detected region over the image. A capture passes from the autofocus callback to the picture
 * callback, then through a background task that decodes, rotates and saves the JPEG, and then to
 * setTranslateUI, which sends the request; the answer arrives in onPhotoTranslateResult.
 * isCameraState and isShowImg are set by initTakePhoto or initImg and take effect only when
 * initShowView runs next. isRunGet records whether a response is still wanted, and mCamera is
 * opened lazily by openCamera and cleared by releaseCamera.
 */
package com.landaria.app.tools.phototranslate.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.SpeechError
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.tools.phototranslate.content.Content
import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.model.ParamPhotoTranslate
import com.landaria.app.tools.phototranslate.model.TranslateResult
import com.landaria.app.tools.phototranslate.util.Util
import com.landaria.app.tools.phototranslate.util.asynctask.IPreExecute
import com.landaria.app.tools.phototranslate.util.asynctask.MyAsyncTask
import com.landaria.app.tools.phototranslate.widget.AutoFitTextView2
import com.landaria.app.tools.phototranslate.widget.CameraPreview
import com.landaria.app.tools.phototranslate.widget.TextListDialog
import com.landaria.app.tools.scanrecognition.contract.PhotoTranslateContract
import com.landaria.app.tools.scanrecognition.prestener.PhotoTranslatePresenter
import com.landaria.app.tools.speech.bean.GoogleResponseBean
import com.landaria.app.util.ButtonUtils
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ImageUtil
import com.landaria.app.util.controller.XunFeiSpeechInteface
import com.landaria.app.util.controller.XunFeiSpeek
import com.landaria.core.mvp.view.BaseMVPActivity

import kotlinx.android.synthetic.main.activity_photo_translate.*

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.Date

/**
 * 拍照翻译：相机预览，拍照或从相册选图后识别并翻译图中文字，翻译结果叠加显示在图片上
 */
class PhotoTranslateActivity : BaseMVPActivity(), PhotoTranslateContract.View, XunFeiSpeechInteface {
    override fun layoutResId(): Int {
        return R.layout.activity_photo_translate
    }

    override fun initViews() {
        titleBar.visibility = View.GONE
        initListener()
    }

    val mTAG = "PhotoTranslateActivity---"
    /**
     * When 1, initShowView opens the camera and shows the capture panel; 0 hides the panel and
     * releases the camera. It is set together with isShowImg by initTakePhoto and initImg.
     */
    private var isCameraState = 1//0非拍照1拍照的初始view
    /**
     * When 1, initShowView shows the image panel rl_module_img; any other value hides it with
     * GONE.
     */
    private var isShowImg = 0
    /**
     * Tracks the torch state toggled by the flash button; the flash icon is switched in the same
     * branch.
     */
    private var isOpenLight = 0//0没有打开，1打开的
    /**
     * Set to 1 when a translation request is sent. showTranslateResult draws only while it is
     * still 1, so the cancel, pause, restart and back paths set -1 to make a late response fall
     * into the cancelled branch.
     */
    private var isRunGet = 0//0没有初始化,-1没有操作，1操作了。
    /**
     * Collects every overlay TextView created in showTranslateResult.
     */
    private val listTextLayoutCenter: MutableList<TextView> = ArrayList()
    private var mCamera: Camera? = null
    private var mPreview: CameraPreview? = null
    /**
     * The same id is used to open the camera and to compute its display orientation, so both refer
     * to one sensor.
     */
    private var mCameraId: Int = Camera.CameraInfo.CAMERA_FACING_BACK//后置摄像头// 打开相机时要指定参数（Camera.CameraInfo.CAMERA_FACING_FRONT前置摄像头）
    private lateinit var textListDialog: TextListDialog
    /**
     * Assigned only from a successful non-empty response; the list dialog button reads it.
     */
    private lateinit var listTranslateResult: List<TranslateResult.ListBean>
    private lateinit var xunFeiSpeek: XunFeiSpeek
    private lateinit var photoTranslatePresenter: PhotoTranslatePresenter

    override fun initData() {
        super.initData()
        initVoicesTts()
        initTitle()
        initTakePhoto()
        // initTakePhoto has just set isCameraState to 1, so this opens the camera right away.
        initShowView()
        initDisplay()
        // The presenter is registered through addPresenter; onFinishInit and setTranslateUI rely
        // on it already existing.
        photoTranslatePresenter = PhotoTranslatePresenter().apply {
            addPresenter(this)
        }
    }

    override fun onFinishInit() {
        super.onFinishInit()
        // The supplier code is "2" when the configuration reports the app is abroad, otherwise
        // "1"; setTranslateUI picks the translation supplier with the same rule.
        photoTranslatePresenter.getSupportedLanguagesData(if (Config.getInstance().isInForeign)"2" else "1")//google and baidu interface
        photoTranslatePresenter.getBaiDuSourceLanguagesData("3")//google and baidu interface
    }


    private fun initDisplay() {
        // Shows the image from ImageUtil.getFirstImgOfTheAlbum in the album button preview.
        ImageLoaderUtils.loadLocalImage(this, ImageUtil.getFirstImgOfTheAlbum(), iv_photo_preview)
        //VoicesTTS的合成监听
        xunFeiSpeek = XunFeiSpeek(this, null, this)
        // The dialog shares the activity's XunFeiSpeek instance, which onDestroy stops.
        textListDialog = TextListDialog(this, xunFeiSpeek)
    }

    /**
     * 初始化发音人
     */
    private fun initVoicesTts() {
        // Copies each value entry into the key array at the same index. The loop length comes from
        // the key array, so the value array must be at least as long.
        for (i in Constant.Tools.getVoicesTtsKey().indices) {
            Constant.Tools.getVoicesTtsKey()[i] = Constant.Tools.getVoicesTtsValue()[i]
        }
    }

    /**
     * 标题栏
     */
    private var toLanguage: Language? = null
    private fun initTitle() {
        // The target defaults to code "zh", which becomes param.target in each request; the source
        // language is only shown as a label.
        toLanguage = Language("zh", "中文(简体)", "中文(简体)", "zhongwen(jianti)")
        val fromLanguage = Language("en", "英语", "English", "yingyu")
        fromLanguage.let {
            tv_language_from.text = it.name
        }
        tv_language_to.text = toLanguage!!.name
    }

    /**
     * 初始化监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        LogUtils.b("")
    }

    /**
     * 点击监听
     */
    @OnClick(R.id.rl_back, R.id.img_take_photo, R.id.rl_language_selection, R.id.rl_golist, R.id.im_close, R.id.im_close2, R.id.im_wait_close, R.id.im_character_close, R.id.tv_copy, R.id.img_flash, R.id.img_album)
    fun onClick(view: View) {
        when (view.id) {
            R.id.im_character_close -> {//关闭翻译结果，回到预览
                backToPreview()
            }
            // All three close buttons leave with RESULT_OK and an empty intent.
            R.id.rl_back, R.id.im_close, R.id.im_close2 -> {//返回键
                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            }
            // Cancels a running recognition. isRunGet = -1 makes a later response be dropped, then
            // the camera is released and the preview views are rebuilt and reopened.
            R.id.im_wait_close -> {//取消等待动画
                im_yidong.clearAnimation()
                rl_wait.visibility = View.INVISIBLE
                isRunGet = -1
                rl_module_img.visibility = View.INVISIBLE
                releaseCamera()
                rl_module_img_translate.removeAllViews()
                camera_preview.removeAllViews()
                initTakePhoto()
                initShowView()
                openCamera()
            }
            R.id.img_take_photo -> {//拍照
                // Ignores rapid repeat taps so that only one capture starts.
                if (!ButtonUtils.isFastDoubleClick()) {
                    //判断权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //动态权限申请
                        ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                        // The tap ends after the permission request; capture starts only on a
                        // later tap once permission is granted.
                        ToastUtils.a("请开启存储权限，否则无法使用翻译功能！")
                        return
                    }
                    // Hides the capture controls and shows the image panel while the shot
                    // proceeds.
                    img_module_img.visibility = View.INVISIBLE
                    rl_module_img.visibility = View.VISIBLE
                    rl_module_take_a_photo.visibility = View.GONE
                    val parameters = mCamera!!.parameters
                    parameters.setPictureSize(ScreenUtils.a(), ScreenUtils.b())
                    // Capture continues in mAutoFocusCallback, which takes the picture after
                    // focusing finishes.
                    mCamera!!.autoFocus(mAutoFocusCallback)
                }
            }
            R.id.img_flash -> {//闪光灯
                if (isOpenLight == 0) {
                    openLightOn()
                    isOpenLight = 1
                    iv_flash.setImageResource(R.mipmap.translate_shanguangdeng_kai)
                } else {
                    closeLightOff()
                    isOpenLight = 0
                    iv_flash.setImageResource(R.mipmap.translate_shanguangdeng)
                }
            }
            R.id.img_album -> {//appear album
                // Opens a picker for any image type; the choice returns to onActivityResult with
                // request code 10.
                val intentPhoto = Intent("android.intent.action.PICK")
                intentPhoto.type = "image/*"
                startActivityForResult(intentPhoto, 10)
            }
            R.id.tv_copy -> {//复制
                LogUtils.e("")
            }
            R.id.rl_golist -> {//dialog识别列表
                // Hands the latest results to the list dialog.
                textListDialog.setData(listTranslateResult)
            }
            R.id.rl_language_selection -> {//语言列表
                // Content.clickItem is static shared state; it is set to 1 before the picker opens
                // with request code 5.
                Content.clickItem = 1
                val intent = Intent(this@PhotoTranslateActivity, LanguagePickerActivity::class.java)
                startActivityForResult(intent, 5)
            }
        }
    }

    /**
     * 打开闪光灯
     */
    private fun openLightOn() {
        // Camera.Parameters is a copy, so it must be assigned back to mCamera for the flash mode
        // to take effect.
        val parameters = mCamera!!.parameters
        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        mCamera!!.parameters = parameters
    }

    /**
     * 关闭闪光灯
     */
    private fun closeLightOff() {
        val parameters = mCamera!!.parameters
        parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
        mCamera!!.parameters = parameters
    }

    /**
     * 刷新view预览
     */
    override fun onUserLeaveHint() {
        // Clears the overlays and resets the flags to capture mode; initShowView then opens the
        // camera only if none is held.
        super.onUserLeaveHint()
        rl_module_img_translate.removeAllViews()
        initTakePhoto()
        initShowView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest launch intent.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        LogUtils.b(mTAG, "onPause----")
        // Marks any pending request as cancelled before teardown, so a response that arrives after
        // pausing is ignored.
        isRunGet = -1
        rl_module_img.visibility = View.INVISIBLE
        rl_module_img_translate.removeAllViews()
        camera_preview.removeAllViews()
        initTakePhoto()
        initShowView()
        // Release errors are only logged, so onPause still completes.
        try {
            releaseCamera()
        } catch (e: Exception) {
            LogUtils.c(e.printStackTrace())
        }
    }

    override fun onRestart() {
        LogUtils.b(mTAG, "--onRestart----")
        // Runs only while a camera is still held: it cancels pending work, releases the camera and
        // rebuilds the preview.
        if (mCamera != null) {
            isRunGet = -1
            releaseCamera()
            hidePreview()
        }
        super.onRestart()
    }

    // 退出预览
    private fun hidePreview() {
        // Clears the result overlays and preview views, resets the flags to capture mode and
        // reopens the camera. openCamera does nothing while mCamera is still non-null.
        rl_module_img.visibility = View.INVISIBLE
        rl_module_img_translate.removeAllViews()
        camera_preview.removeAllViews()
        initTakePhoto()
        initShowView()
        openCamera()
    }

    /**
     * 回到预览
     */
    private fun backToPreview() {
        isRunGet = -1
        releaseCamera()
        hidePreview()
        rl_character.visibility = View.INVISIBLE
    }

    override fun onBackPressed() {
        // A visible image panel means a capture or result is on screen, so back returns to the
        // live preview instead of leaving.
        if (rl_module_img.visibility == View.VISIBLE) {
            rl_character.visibility = View.INVISIBLE
            im_yidong.clearAnimation()
            rl_wait.visibility = View.INVISIBLE
            isRunGet = -1
            releaseCamera()
            hidePreview()
        } else {
            val mIntent = Intent()
            setResult(Activity.RESULT_OK, mIntent)
            finish()
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Pairs with the release in onPause; failures here are only logged.
            openCamera()
        } catch (e: Exception) {
            LogUtils.c(e.localizedMessage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Speech is stopped and the camera freed before the scan-line bitmap is recycled.
        xunFeiSpeek.stopSpeak()
        releaseCamera()
        releaseImageViewResource()
    }

    /**
     * ----------------------------camera相关操作--------------------------
     */
    /**
     * 打开相机并显示预览
     */
    @SuppressLint("ClickableViewAccessibility")
    fun openCamera() {
        // Does nothing while a camera is held, so the repeated calls from initShowView,
        // hidePreview and onResume open it only once.
        if (mCamera == null) {
            mCamera = getCameraInstance()
            // If opening fails, the screen closes, since capture needs a preview.
            if (mCamera == null) {
                ToastUtils.b("请打开相机权限")
                finish()
                return
            }
            // Create our Preview view and set it as the content of our activity.
            mPreview = CameraPreview(this, mCamera)
            // Any touch on the preview starts autofocus with no callback; returning false leaves
            // the touch event unconsumed.
            mPreview!!.setOnTouchListener { _, _ ->
                mCamera?.autoFocus(null)
                false
            }
            camera_preview.addView(mPreview)
            mCamera!!.startPreview()
            // Display orientation is set after the preview starts, using the same mCameraId.
            Util.setCameraDisplayOrientation(this, mCameraId, mCamera!!)
        }
    }

    /**
     * 获取相机的一个实例
     */
    private fun getCameraInstance(): Camera? {
        var c: Camera? = null
        try {
            // Camera.open throws when the camera is busy or missing; the exception is caught here
            // so null is returned.
            c = Camera.open(mCameraId) // 打开相机时要指定参数（前置或者后置参数）
        } catch (e: Exception) {
            e.printStackTrace()
            // Camera is not available (in use or does not exist) 相机不可用或者不存在
        }

        return c // 如果打开出错，则返回为null
    }

    /**
     * 释放camera
     */
    private fun releaseCamera() {
        // The release steps run inside MyAsyncTask's pre-execute hook, in order: detach the
        // preview surface, clear the preview callback, stop the preview, release.
        MyAsyncTask.newBuilder()
                .setPreExecute(object : IPreExecute {
                    override fun onPreExecute() {
                        if (mCamera != null) {
                            try {
                                mCamera!!.setPreviewDisplay(null)// 停掉原来摄像头的预览
                                mCamera!!.setPreviewCallback(null)
                                mCamera!!.stopPreview()// 解除摄像头预览回调。
                                mCamera!!.release()
                            } catch (e: Exception) {
                                // If an earlier step throws, release is still called.
                                mCamera!!.release()
                            }
                            // Clearing the field lets the next openCamera create a fresh instance.
                            mCamera = null
                        }
                    }
                }).start()

    }

    /**Camera automatically focuses when {@link Camera#takePicture(Camera.ShutterCallback, Camera.PictureCallback, Camera.PictureCallback)} 是通过一定焦距进行拍照的，
     * 所以拍照前要先对焦，否则拍照出的图片将是模糊图片*/
    private val mAutoFocusCallback = Camera.AutoFocusCallback { success, camera ->
        try {
            // The picture is taken whether or not focusing reported success; exceptions from
            // takePicture are logged.
            mCamera!!.takePicture(null, null, mPictureCallback)
        } catch (e: Exception) {
            LogUtils.c(e.printStackTrace())
        }
    }
    /**Take picture */
    private lateinit var endBitmap: Bitmap
    /**
     * Receives the JPEG bytes of the shot and passes them to the background save; endBitmap
     * carries the decoded result from the background step to post-execute.
     */
    private val mPictureCallback = Camera.PictureCallback { data, camera ->
        //压缩图片
        startAsyncCompressImage(data)
    }

    /**
     * 调用翻译接口对通过搜图获取的图片进行文字翻译
     */
    private fun setTranslateUI(bitmap: Bitmap, type: Int) {
        // type 0 is a camera shot saved at Content.picturePath and type 1 a gallery image; only
        // type 0 loads the view again from the saved file.
        LogUtils.b("mPictureCallback-----6666-")
        if (1 == type) {
            LogUtils.b("mPictureCallback-----777-")
        }
        LogUtils.b("mPictureCallback-----888-")
        // The image view is added into camera_preview, so it covers the live preview while the
        // result is awaited.
        val imageView = ImageView(this)
        imageView.setImageBitmap(bitmap)
        if (0 == type) {
            ImageLoaderUtils.loadImageNoPlaceHolder(this, Content.picturePath, imageView)
        }
        camera_preview.addView(imageView)
        // 在线翻译
        isRunGet = 1
        val param = ParamPhotoTranslate()
        // "2" when the configuration reports the app is abroad, otherwise "1", matching the
        // languages request in onFinishInit.
        param.supplier =  if (Config.getInstance().isInForeign)"2" else "1"
        toLanguage?.let { param.target = it.code }//传code
        // The bitmap is scaled by Util.getZoomImage with the two ScreenUtils values, then
        // Base64-encoded into imageCode.
        param.imageCode = Util.Bitmap2StrByBase64(Util.getZoomImage(bitmap, ScreenUtils.b(), ScreenUtils.a()))
        // 请求翻译结果
        photoTranslatePresenter.postTranslationData(param)
    }

    /**
     * A result is drawn only for code 200 with at least one entry; an empty list or any other code
     * returns to the preview with the no-text message.
     */
    override fun onPhotoTranslateResult(translateResult: TranslateResult) {
        im_yidong.clearAnimation()
        rl_wait.visibility = View.INVISIBLE
        if (200 == translateResult.code) {
            if (!translateResult.list.isEmpty()) {
                listTranslateResult = translateResult.list
                LogUtils.b(mTAG, "showTranslateResult--$isRunGet")
                showTranslateResult()
            } else {
                backToPreview()
                ToastUtils.b("界面未检测到文字!")//没有图和图中没有文字
            }
        } else {
            backToPreview()
            ToastUtils.b("界面未检测到文字!")
        }
    }

    /**
     * 在识别出的文字区域上叠加显示翻译结果
     */
    private fun showTranslateResult() {
        LogUtils.b(mTAG, "showTranslateResult--$isRunGet")
        // A response that arrives after a cancel finds isRunGet at -1 and is dropped.
        if (isRunGet == 1) {
            for (i in 0 until listTranslateResult.size) {
                // Each box is sized from its vertices: width from vertex 0 to 1 along x, height
                // from vertex 0 to 3 along y, so four vertices are needed. For example
                // (10,20),(110,20),(110,60),(10,60) gives a 100×40 view placed at x=10, y=20.
                val width = Math.abs(listTranslateResult[i].vertices!![1].x - listTranslateResult[i].vertices!![0].x)
                val height = Math.abs(listTranslateResult[i].vertices!![3].y - listTranslateResult[i].vertices!![0].y)
                val paramsCenter = RelativeLayout.LayoutParams(width, height)
                val text = AutoFitTextView2(this, width, height)
                text.setTextColor(Color.WHITE)
                // translatedText is parsed as HTML, so tags and entities in the response are
                // rendered, not shown literally.
                text.text = Html.fromHtml(listTranslateResult[i].translatedText)
                text.layoutParams = paramsCenter
                text.x = listTranslateResult[i].vertices!![0].x.toFloat()
                text.y = listTranslateResult[i].vertices!![0].y.toFloat()
                // Each overlay takes its list index as its view id.
                text.id = i
                rl_module_img_translate.addView(text)
                listTextLayoutCenter.add(text)
                try {
                    // The saved capture file is deleted while the overlays are drawn; a failure is
                    // only logged.
                    Util.deleteFile(Content.picturePath)
                } catch (e: Exception) {
                    LogUtils.c(e.printStackTrace())
                }
                rl_character.visibility = View.VISIBLE
            }
        } else {
            backToPreview()
            ToastUtils.b("用户取消识别。")
        }
    }

    override fun onSupportedLanguagesResult(supportedLanguages: List<Language>) {
        // Stores the list in the static Content.listLanguage.
        Content.listLanguage = supportedLanguages
    }

    override fun onGoogleLanguageListResult(googleResponseBean: GoogleResponseBean) {
        LogUtils.e("")
    }

    override fun onBaiDuSourceLanguagesResult(supportedLanguages: List<Language>) {
        TODO("not implemented")
    }

    /**
     * 压缩bitmap
     */
    private fun startAsyncCompressImage(data: ByteArray) {
        // The scan animation starts in the pre-execute hook, the file work runs in the background
        // block, and the outcome is handled in post-execute.
        MyAsyncTask.newBuilder()
                .setPreExecute(object : IPreExecute {
                    override fun onPreExecute() {
                        startScanAnimation()
                    }
                })
                .setDoInBackground { _, _ ->
                    val sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)//get the public pictures directory
                    //create a save to SD card pictures path
                    val fileName = DateFormatUtil.date2TimeStamp(Date(), "yyyyMMddHHmmss")
                    // The name is the capture time as yyyyMMddHHmmss plus .jpg, so shots taken
                    // within the same second map to the same path.
                    val fileRealName = "$fileName.jpg"
                    val picturePathS = sdDir.toString() + File.separator + fileRealName
                    val file = File(picturePathS)
                    try {
                        endBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        // The decoded frame is rotated by 90 degrees before saving; setTranslateUI
                        // later shows and sends this rotated bitmap.
                        endBitmap = Util.rotateBitmapByDegree(endBitmap, 90)
                        BufferedOutputStream(FileOutputStream(file)).use { bos ->
                            endBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)//100%compress file output stream
                            bos.flush()
                        }
                        // The path is set only after a successful write, so a failed save leaves
                        // the previous value.
                        Content.picturePath = picturePathS
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        return@setDoInBackground false
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return@setDoInBackground false
                    }

                    // true leads to setTranslateUI in post-execute; false shows the retry message.
                    true
                }
                .setPostExecute { aBoolean ->
                    if (aBoolean!!) {
                        setTranslateUI(endBitmap, 0)
                    } else {
                        ToastUtils.b("扫描失败,请重试！")
                    }
                }.start("参数")
    }


    /**
     * ---------------------------------切换相关界面---------------------------------------
     */
    private fun initShowView() {
        // Applies the flags set by initTakePhoto or initImg: capture mode opens the camera and
        // shows its controls, otherwise the camera is released.
        if (isCameraState == 1) {
            openCamera()
            rl_module_take_a_photo.visibility = View.VISIBLE
        } else {
            rl_module_take_a_photo.visibility = View.GONE
            releaseCamera()
        }

        if (isShowImg == 1) {
            img_module_img.visibility = View.INVISIBLE
            rl_module_img.visibility = View.VISIBLE
        } else {
            rl_module_img.visibility = View.GONE
        }
    }

    /**
     * 开始扫描动画
     */
    private fun startScanAnimation() {
        // Shows the wait overlay and starts the scan-line animation; every path that ends waiting
        // clears it.
        rl_wait.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate_yidong)
        im_yidong.startAnimation(animation)
    }

    private fun initTakePhoto() {
        isCameraState = 1
        isShowImg = 0
    }

    private fun initImg() {
        // Sets the flags so that the next initShowView hides the capture controls, releases the
        // camera and shows the image panel.
        isCameraState = 0
        isShowImg = 1
    }

    /**
     * ***************************************voicesTts************************************
     */
    override fun end(error: SpeechError?) {
        LogUtils.e("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10 with non-null data is handled; resultCode is not checked, and
        // results for request code 5 are not handled here.
        if (requestCode == 10 && data != null) {
            getPhoto(data)
        }
    }

    /**
     * 获取到选取的相册图片
     */
    private fun getPhoto(data: Intent) {
        try {
            val uri = data.data
            val strA = uri!!.toString()
            // A URI string that contains "content" is resolved through MediaStore; any other URI
            // is treated as a file URI through java.net.URI.
            val indexA = strA.indexOf("content", 0, false)
            var picturePath: String
            if (indexA != -1) {
                picturePath = File(getRealPathFromUri(this, uri)).path
            } else {
                picturePath = File(URI(uri.toString())).path
            }
            // The image goes through Util.compressPixel and Util.addBitmap and is then translated
            // as type 1. Any exception, such as a null path or a failed decode, is logged and
            // nothing is shown.
            val dst = Util.compressPixel(picturePath)
            Util.addBitmap(dst)
            setTranslateUI(dst!!, 1)
        } catch (e: Exception) {
            LogUtils.c(e.printStackTrace())
        }

    }

    /**
     * 根据content Uri查询图片文件的真实路径
     */
    private fun getRealPathFromUri(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
            // Queries only the DATA column. A null cursor throws at the !!, and a missing column
            // throws from getColumnIndexOrThrow; both reach the catch in getPhoto.
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * 释放imageview资源占用
     */
    private fun releaseImageViewResource() {
        if (im_yidong == null) {
            return
        }

        val drawable: Drawable? = im_yidong.drawable

        // Only a BitmapDrawable has a bitmap to recycle. After recycling, the view is removed from
        // rl_wait so that the recycled bitmap is no longer drawn.
        if (drawable != null && drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            if (rl_wait == null || im_yidong == null) {
                return
            }
            rl_wait.removeView(im_yidong)
        }
    }
}
