/*
 * Runs a camera screen that takes or picks a photo, lets the user crop it, sends it for
 * recognition and shows the matches. A capture goes from takeAPhoto to the getPic callback, and an
 * album pick goes from toAlbum to onActivityResult. Both paths leave a bitmap in bmCorp, shown in
 * img_crop. Confirming the crop runs saveBam, which writes a JPEG, stores its path in
 * Content.picturePath and calls getScan; the presenter then answers through
 * onScanRecognitionResult. setRecognitionType switches the visible panels between camera, crop,
 * loading and result modes, and isTakePic blocks a new capture until the current flow ends.
 */
package com.landaria.app.tools.scanrecognition.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SDCardUtils
import com.google.gson.Gson
import com.gyf.barlibrary.BarHide
import com.gyf.barlibrary.ImmersionBar
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.tools.recognize.content.Content
import com.landaria.app.tools.recognize.view.GetPicInterface
import com.landaria.app.tools.scanrecognition.MyGlideEngine
import com.landaria.app.tools.scanrecognition.adapter.ClassificationAdapter
import com.landaria.app.tools.scanrecognition.adapter.ScanResultListAdapter
import com.landaria.app.tools.scanrecognition.contract.ScanRecognitionContract
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.app.tools.scanrecognition.model.ParamScanBean
import com.landaria.app.tools.scanrecognition.model.ScanHistory
import com.landaria.app.tools.scanrecognition.model.ScanResultBean
import com.landaria.app.tools.scanrecognition.prestener.ScanRecognitionPresenter
import com.landaria.app.util.BitmapUtils
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ImageUtil
import com.landaria.app.util.LogUtil
import com.landaria.app.util.Util
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.activity_scan_recognition.*

import org.litepal.tablemanager.Connector

class ScanRecognitionActivity : BaseMVPActivity(), ScanRecognitionContract.View, GetPicInterface {

    override fun layoutResId(): Int {
        return R.layout.activity_scan_recognition
    }

    private var mTag = "ScanRecognitionActivity---"

    /**
     * The four mode codes passed to setRecognitionType: 1 shows only the camera, 2 the crop panel,
     * 3 crop plus the loading panel, 4 the result list.
     */
    private val tackPic = 1
    private val cut = 2
    private val load = 3
    private val list = 4

    private var isFlashOpen = false
    /**
     * Set when a capture or crop flow starts. takeAPhoto returns early while it is true. It is
     * cleared on cancel, on a failed capture or save, and when results arrive.
     */
    private var isTakePic = false

    private lateinit var scanRecognitionPresenter: ScanRecognitionPresenter

    private lateinit var itemBeans: ArrayList<KeyValueBean>
    private lateinit var classificationAdapter: ClassificationAdapter
    /**
     * Index of the chosen classification tile. getScan sends the matching classification text as
     * the angle, or "general" when it is 0.
     */
    private var classificationPosition: Int? = 0

    private var scanResultListAdapter: ScanResultListAdapter? = null
    /**
     * After a non-empty result this is the same list the adapter shows, so the item-click indexes
     * here match the rows on screen.
     */
    private var resultBeans: MutableList<ScanResultBean>? = ArrayList()
    /**
     * Read by saveData with !!, so it must be set by a result or a row click before bt_confirm is
     * handled.
     */
    private var selectedResult: ScanResultBean? = null

    /**
     * Last mode passed to setRecognitionType.
     */
    internal var type = 1

    private lateinit var mImmersionBar: ImmersionBar

    /**
     * Bitmap shown in the crop view. iv_rotation reads it, so getPic or onActivityResult must
     * assign it first, or the lateinit access throws.
     */
    private lateinit var bmCorp: Bitmap

    /**
     * Cropped bitmap taken from img_crop when the crop is confirmed. saveBam compresses it and
     * recycles it in its finally block.
     */
    private var bitmapOver: Bitmap? = null
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Drives the timed loading steps in getScan; onScanRecognitionResult clears its pending
     * callbacks.
     */
    private val loadHandler = Handler()

    override fun initViews() {
        titleBar.visibility = View.GONE

        // Hides the system bars for a full-screen camera view.
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()

        // initRv and initListener use the adapters that initDisplay builds, so the lateinit
        // classificationAdapter must exist by this point or the access throws.
        initRv()
        initListener()

        LogUtils.d("imgsPath---" + SDCardUtils.getSDCardPathByEnvironment())
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the hidden-bar setting each time the activity comes back to the foreground.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        mImmersionBar.init()
    }

    override fun initData() {
        super.initData()
        scanRecognitionPresenter = ScanRecognitionPresenter()
        addPresenter(scanRecognitionPresenter)

        initDisplay()

        // Sound played by getPic when a capture arrives; released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.saomiao)

        initDatabase()
    }

    /**
     * Builds one tile per entry of the unselected-image array, with key holding the selected icon
     * and key2 the unselected one. The selected array must be at least as long, and the arrays
     * must not be empty, because tile 0 is marked selected.
     */
    private fun initDisplay() {
        itemBeans = ArrayList()
        val length = Constant.Tools.getClassificationUnselectedImg().size

        for (i in 0 until length) {
            val itemBean = KeyValueBean()
            itemBean.key = Constant.Tools.getClassificationSelectedImg()[i]
            itemBean.key2 = Constant.Tools.getClassificationUnselectedImg()[i]
            itemBeans.add(itemBean)
        }
        itemBeans[0].selected = true
        classificationAdapter = ClassificationAdapter(itemBeans)

        val resultList = ArrayList<ScanResultBean>()
        // Starts empty; onScanRecognitionResult swaps in the real list with setNewData.
        scanResultListAdapter = ScanResultListAdapter(resultList, this)

        LogUtils.d("initDisplay---000--" + ImageUtil.getFirstImgOfTheAlbum())
        // Shows the newest album image as the thumbnail on the album button.
        ImageLoaderUtils.loadLocalImage(this, ImageUtil.getFirstImgOfTheAlbum(), iv_photo)
    }

    override fun onFinishInit() {
        super.onFinishInit()
    }

    fun initRv() {
        // Seven classification tiles per grid row.
        val layoutManger = GridLayoutManager(this, 7)
        rv_classification.layoutManager = layoutManger
        rv_classification.adapter = classificationAdapter

        // Vertical scrolling is turned off so the result list lays out at full height inside its
        // panel.
        val resultLayoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false//禁止RecyclerView滚动
            }
        }
        resultListData.layoutManager = resultLayoutManager
        resultListData.adapter = scanResultListAdapter
    }

    fun initListener() {
        // Single-select: only the tapped tile gets selected = true, and its index becomes the
        // angle used by the next getScan.
        classificationAdapter.setOnItemClickListener { _, _, position ->
            val length = itemBeans.size
            for (i in 0 until length) {
                classificationPosition = position
                itemBeans[i].selected = position == i
            }
            classificationAdapter.notifyDataSetChanged()
        }

        // Marks only the tapped row as selected and makes it the entry that bt_confirm saves to
        // history.
        scanResultListAdapter!!.setOnItemClickListener { adapter, _, position ->
            val length = adapter.itemCount
            for (i in 0 until length) {
                resultBeans!![i].selected = position == i
                scanResultListAdapter!!.notifyDataSetChanged()

                selectedResult = resultBeans!![position]
            }
        }

        // Each touch asks the camera view to autofocus. Returning false leaves the event
        // unconsumed.
        cameraSurfaceView.setOnTouchListener { _, _ ->
            cameraSurfaceView.autoFocu()
            if (isTakePic) {
            }
            false
        }
    }

    @OnClick(R.id.tv_close, R.id.iv_flash, R.id.iv_switch, R.id.btn_scanning, R.id.iv_rotation, R.id.iv_history, R.id.iv_photo,
            R.id.tv_cut, R.id.tv_cut_close, R.id.bt_cancel, R.id.bt_confirm)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_close -> {
                // Resumes the preview, sets Content.backMsg to "back" and returns RESULT_OK with
                // an empty intent before finishing.
                cameraSurfaceView.resumeCamera()
                Content.backMsg = "back"
                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            }
            R.id.iv_flash -> openFlash()
            R.id.iv_switch -> {
                // The torch and its icon are reset before the flip, so isFlashOpen matches the
                // lamp on the newly chosen camera.
                cameraSurfaceView.closeFlashlight()
                isFlashOpen = false
                iv_flash.setImageResource(R.mipmap.ty_icon_light3)
                cameraSurfaceView.flipCamera()//切换摄像头
            }
            R.id.btn_scanning -> takeAPhoto()
            R.id.iv_rotation -> {//旋转图片
                // Turns the crop bitmap a quarter turn and fits it again: a wider-than-tall result
                // gets height 180, otherwise 320. For example, 4000x3000 gives 180 and 3000x4000
                // gives 320.
                bmCorp = BitmapUtils.rotateBitmap(bmCorp, 90f, cameraSurfaceView)
                img_crop.setDrawable(bmCorp, 240, if (bmCorp.width > bmCorp.height) 180 else 320)
                img_crop.visibility = View.VISIBLE
            }
            R.id.iv_history -> {
                Router.build("/tools/scan_recognition_history").navigation(this)
            }
            R.id.iv_photo -> {
                // On Android M and later, storage access is checked at run time before the picker
                // opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermission()
                } else {
                    toAlbum()
                }
            }

            R.id.tv_cut -> {//确认进入搜索
                rv_classification.visibility = View.GONE
                // Loading mode keeps the crop panel visible and adds the loading panel. The crop
                // view's animation uses im_cut_load while saveBam writes the file and starts the
                // upload.
                setRecognitionType(load)
                img_crop.visibility = View.VISIBLE
                // Takes the cropped region before the animation starts; saveBam relies on
                // bitmapOver being set here.
                bitmapOver = img_crop.cropImage
                img_crop.setStartImgAction(im_cut_load)
                saveBam()
            }

            R.id.tv_cut_close -> {//取消裁剪
                // Leaves the crop without uploading, frees the capture guard and restarts the
                // preview that getPic released.
                isTakePic = false
                setRecognitionType(tackPic)
                cameraSurfaceView.resumeCamera()
            }

            R.id.bt_cancel -> {
                rv_classification.visibility = View.VISIBLE
                isTakePic = false
                setRecognitionType(tackPic)
            }

            // Writes the selected match to history, then returns to camera mode through saveData.
            R.id.bt_confirm -> {//保存
                rv_classification.visibility = View.VISIBLE
                cameraSurfaceView.startCamera()
                saveData()
            }
        }
    }

    private fun initDatabase() {
        // Opens the LitePal database so that ScanHistory.save has tables to write to.
        Connector.getDatabase() //数据库初始化
    }

    @SuppressLint("SimpleDateFormat")
    private fun saveData() {
        // Stores the date as year/month/day with slashes, with the selected result's Chinese and
        // English names and the image path of the last upload.
        val mDate = TimeUtils.date2String(Date(), SimpleDateFormat("yyyy/MM/dd"))
        val historyBean = ScanHistory()
        historyBean.chineseName = selectedResult!!.name
        historyBean.englishName = selectedResult!!.nameEn
        historyBean.imagePath = Content.picturePath
        historyBean.saveDate = mDate
        historyBean.save() // 保存到数据库

        setRecognitionType(tackPic)
    }

    private fun openFlash() {
        // The torch is switched only when the back camera is active. isFlashOpen flips on every
        // call, including with the front camera.
        if (cameraSurfaceView.cameraPosition != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            iv_flash.setImageResource(if (!isFlashOpen) R.mipmap.ty_icon_light else R.mipmap.ty_icon_light3)
            if (!isFlashOpen) {
                cameraSurfaceView.openFlashlight()
            } else {
                cameraSurfaceView.closeFlashlight()
            }
        }
        isFlashOpen = !isFlashOpen
    }

    //拍照
    private fun takeAPhoto() {
        // Stops a second capture while one is being cropped or uploaded.
        if (isTakePic) {
            return
        }
        // Without write permission, this asks for it and returns without capturing. The user must
        // tap again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            ToastUtils.showShort("请授权后重新拍照!")
            isTakePic = false
        } else {
            isTakePic = true
            cameraSurfaceView.takePicture(this)
        }
    }

    //接口回调获取拍摄图片
    override fun getPic(bp: Bitmap?) {
        try {
            mediaPlayer.start()
            // The camera is released here and restarted by resumeCamera or startCamera when the
            // flow ends.
            cameraSurfaceView.releaseCamera()
            setRecognitionType(cut)
            val bitMap = Bitmap.createBitmap(cameraSurfaceView.bbmap)

            bmCorp = Util.compQuality(BitmapUtils.rotateBitmap(bitMap, (if (cameraSurfaceView.cameraPosition == Camera.CameraInfo.CAMERA_FACING_FRONT) 270 else 90).toFloat(), cameraSurfaceView))

            Util.clearBitmap(bitMap)

            img_crop.setDrawable(bmCorp, 240, 320)
            setRecognitionType(cut)
        } catch (e: Exception) {
            LogUtil.e(e.message)
            isTakePic = false
            setRecognitionType(tackPic)
            cameraSurfaceView.resumeCamera()
        }
    }

    /**
     * 保存截取的图片
     */
    @SuppressLint("SdCardPath")
    fun saveBam() {
        var bos: BufferedOutputStream? = null
        try {
            val filePath: String
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {// SDCard未挂载，使用Pictures目录
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/" + System.currentTimeMillis() + ".jpg"
                val file = File(filePath)
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        ToastUtils.showShort("请打开文件读取权限")
                    }
                }
                bos = BufferedOutputStream(FileOutputStream(file))
            } else {// 使用SD卡
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/sampleapp.ar_" + System.currentTimeMillis() + ".jpg"
                val file = File(filePath)
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        ToastUtils.showShort("请打开文件读取权限")
                    }
                }
                bos = BufferedOutputStream(FileOutputStream(file))
            }

            // Quality 100 is JPEG's highest setting.
            bitmapOver!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)//图片压缩
            // The file is read for upload right below, so it must be complete first.
            bos.flush()
            Content.backMsg = "" + filePath
            Content.picturePath = filePath
            setLoadType(1)
            getScan()
        } catch (e: Exception) {
            e.printStackTrace()
            rv_classification.visibility = View.VISIBLE
            isTakePic = false
            setRecognitionType(tackPic)
            cameraSurfaceView.resumeCamera()
        } finally {
            if (bitmapOver != null) {
                // bitmapOver is recycled whether or not the write succeeded, so a later crop must
                // take a fresh bitmap from img_crop.
                bitmapOver!!.recycle()
            }
            try {
                if (bos != null) {
                    bos.flush()
                    bos.close()
                }
            } catch (e: IOException) {
                LogUtils.w(e.message)
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun requestPermission() {
        // Opens the picker at once when both storage permissions are already held; otherwise it
        // requests them first.
        if (!PermissionUtils.isGranted(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        ) {
            PermissionUtils.permission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    .rationale(object : PermissionUtils.OnRationaleListener {
                        // Only shows a toast; shouldRequest is not called back here.
                        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                            ToastUtils.showLong("拒绝该权限，将无法使用相册功能！")
                        }

                    })
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            toAlbum()
                        }

                        override fun onDenied(
                                permissionsDeniedForever: List<String>,
                                permissionsDenied: List<String>
                        ) {
                            // A permanent denial stops the loop. An ordinary denial asks again by
                            // calling this method recursively.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                return
                            }
                            requestPermission()
                        }
                    }).request()
        } else
            toAlbum()
    }

    private fun toAlbum() {
        // Image-only picker with in-picker camera capture and one selectable item. Request code 1
        // is matched in onActivityResult.
        Matisse.from(this@ScanRecognitionActivity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "PhotoPicker"))
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(MyGlideEngine())
                .showSingleMediaType(true)
                .theme(R.style.Matisse_Dark)
                .forResult(1)
    }

    private lateinit var mSelected: List<String>

    private fun getScan() {
        LogUtils.d("getScan-----000--" + Config.getInstance().isInForeign)

        // Moves the progress display to steps 2 and 3 at 3 s and 5 s unless a result arrives first
        // and clears them.
        loadHandler.postDelayed({ setLoadType(2) }, 3000)
        loadHandler.postDelayed({ setLoadType(3) }, 5000)

        val paramScanBean = ParamScanBean()
        // Sends the saved file as Base64, so saveBam must have finished writing
        // Content.picturePath.
        paramScanBean.imageCode = Util.encodeBase64File(Content.picturePath)
        // Supplier is "2" when Config reports isInForeign and "1" otherwise. Only the second case
        // sends a classification angle; for example, tile 3 sends classification text 3 and tile 0
        // sends "general".
        paramScanBean.supplier = if (Config.getInstance().isInForeign) "2" else "1"
        if (!Config.getInstance().isInForeign) {
            paramScanBean.angle = if (classificationPosition!! > 0) Constant.Tools.getClassificationTexts()[classificationPosition!!] else "general"
        } else {
            paramScanBean.angle = ""
        }
        LogUtils.d("getScan-----111--" + paramScanBean.supplier)
        LogUtils.d("getScan-----222--" + paramScanBean.angle)
        LogUtils.d("getScan-----333--" + Gson().toJson(paramScanBean))
        scanRecognitionPresenter.getScanRecognitionData(paramScanBean)
    }

    /**
     * Resets the four step labels to the neutral color and the three icons to the static image,
     * then highlights one step. Step 4 has no icon, and values outside 1 to 4 leave everything
     * reset.
     */
    private fun setLoadType(type: Int) {
        tv_upload1.setTextColor(Color.parseColor("#666666"))
        tv_upload2.setTextColor(Color.parseColor("#666666"))
        tv_upload3.setTextColor(Color.parseColor("#666666"))
        tv_upload4.setTextColor(Color.parseColor("#666666"))
        am1.setBackgroundResource(R.mipmap.lb)
        am2.setBackgroundResource(R.mipmap.lb)
        am3.setBackgroundResource(R.mipmap.lb)
        when (type) {
            1 -> {
                tv_upload1.setTextColor(Color.parseColor("#fdce2f"))
                startAction(am1)
            }
            2 -> {
                tv_upload2.setTextColor(Color.parseColor("#fdce2f"))
                startAction(am2)
            }
            3 -> {
                startAction(am3)
                tv_upload3.setTextColor(Color.parseColor("#fdce2f"))
            }
            4 -> tv_upload4.setTextColor(Color.parseColor("#fdce2f"))
        }
    }

    private fun startAction(iv: ImageView) {
        // The background is replaced before the cast, so anim_loading2 must be an animation-list
        // for the AnimationDrawable cast to hold.
        iv.setBackgroundResource(R.drawable.anim_loading2)
        val anim = iv.background as AnimationDrawable
        anim.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 with RESULT_OK is the Matisse pick. An empty selection leaves the screen
        // unchanged, and only the first path is used.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            LogUtils.d("Matisse", "mSelected: $mSelected")
            if (mSelected.isNotEmpty()) {
                bmCorp = Util.compressBitmap(mSelected[0])
                img_crop.setDrawable(bmCorp, 240, 320)
                setRecognitionType(cut)
            }
        }
    }

    override fun onScanRecognitionResult(scanResultBean: List<ScanResultBean>, stateCode: Int) {
        rv_classification.visibility = View.VISIBLE
        // Drops the pending timed steps so they cannot overwrite step 4.
        loadHandler.removeCallbacksAndMessages(null)
        setLoadType(4)
        setRecognitionType(list)
        ImageLoaderUtils.loadLocalImage(this, Content.picturePath, last_img)
        cameraSurfaceView.resumeCamera()

        // An empty list returns to camera mode. The no-match toast appears only when stateCode is
        // 200.
        if (scanResultBean.isEmpty()) {
            if (stateCode == 200) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("暂无匹配数据，请换个角度再试试")
            }
            setRecognitionType(tackPic)
            isTakePic = false
        } else {
            // The first match is preselected, so bt_confirm can save without a tap on a row.
            resultBeans = scanResultBean as MutableList<ScanResultBean>
            selectedResult = resultBeans!![0]
            resultBeans!![0].selected = true
            isTakePic = false
            scanResultListAdapter!!.setNewData(scanResultBean)
        }
    }

    /**
     * Each mode sets the visibility of the crop, loading and list panels. Modes 1, 2 and 4 also
     * stop and hide im_cut_load. Modes 3 and 5 leave im_cut_load as it is, and mode 5 hides all
     * three panels.
     */
    private fun setRecognitionType(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                rl_cut.visibility = View.INVISIBLE
                rl_load.visibility = View.INVISIBLE
                rl_list.visibility = View.INVISIBLE
                im_cut_load.setAnimation(null)
                im_cut_load.visibility = View.INVISIBLE
            }
            2 -> {
                rl_cut.visibility = View.VISIBLE
                rl_load.visibility = View.INVISIBLE
                rl_list.visibility = View.INVISIBLE
                im_cut_load.setAnimation(null)
                im_cut_load.visibility = View.INVISIBLE
            }
            3 -> {
                rl_cut.visibility = View.VISIBLE
                rl_load.visibility = View.VISIBLE
                rl_list.visibility = View.INVISIBLE
            }
            4 -> {
                rl_cut.visibility = View.INVISIBLE
                rl_load.visibility = View.INVISIBLE
                rl_list.visibility = View.VISIBLE
                im_cut_load.setAnimation(null)
                im_cut_load.visibility = View.INVISIBLE
            }
            5 -> {
                rl_cut.visibility = View.INVISIBLE
                rl_load.visibility = View.INVISIBLE
                rl_list.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the camera, the scan sound and the immersion bar state that this activity holds.
        cameraSurfaceView.releaseCamera()
        mediaPlayer.release()
        mImmersionBar.destroy()
    }
}
