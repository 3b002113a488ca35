/*
 * Lets the user browse JPEG and PNG images on external storage grouped by folder, pick some in a
 * grid, and confirm or preview the picks. After setup, onFinishInit gets read-storage permission
 * where needed, then getImages queries the media store on a worker thread, records one ImageFloder
 * per distinct parent directory and remembers the folder holding the most matching files. Back on
 * the UI thread, data2View fills the grid from that folder and initListDirPopupWindow builds the
 * folder list, whose choice calls selected to swap in a new adapter. The selection lives in the
 * static MyAdapter.mSelectedImage, so it outlives adapter swaps and is read by the counter, the
 * confirm and preview paths, and reset by the back button.
 */
package com.landaria.app.destination.chooseimages

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.landaria.app.R
import com.landaria.app.destination.chooseimages.adapter.MyAdapter
import com.landaria.app.destination.chooseimages.bean.ImageFloder
import com.landaria.app.destination.chooseimages.imageloader.DeterMineTextInterface
import com.landaria.app.destination.chooseimages.imageloader.ListImageDirPopupWindow
import com.landaria.app.destination.event.NotifyNumberImgChangeEvent
import com.landaria.app.util.ToastUtil
import com.landaria.app.util.ViewHelper
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FilenameFilter
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the folder popup's selection callback through selected and takes confirm-button text
 * through getText.
 */
class ChooseImage : BaseMVPActivity(), ListImageDirPopupWindow.OnImageDirSelected, DeterMineTextInterface {
    /** 当前显示的图片文件夹 **/
    private var mImgDir: File? = null

    /**jpeg 类型*/
    private val keyJpeg: String = ".jpeg"
    /**
     * Bare file names inside mImgDir, not full paths; the adapter receives the directory path
     * separately.
     */
    private var mImgs: MutableList<String>? = null
    private var mAdapter: MyAdapter? = null
    private var mScreenHeight = 0
    /**
     * Stays null until the scan's UI-thread step builds it, which the folder-button handler checks
     * for.
     */
    private var mListImageDirPopupWindow: ListImageDirPopupWindow? = null
    /**
     * A value of 1 sends confirm to the travel-note edit route; any other value returns RESULT_OK
     * to the caller.
     */
    var mFrom = 0 //正在从哪个页面操作选择图片

    /**
     * 照片的最大值,用于添加对上限的显示提示
     */
    var maxSize = 0

    /**
     * 已扫描过的文件夹路径
     */
    private var mDirPaths: HashSet<String>? = HashSet()

    /**
     * Running sum of matching file counts over every folder getImages records.
     */
    internal var totalCount = 0
    /**
     * Largest single-folder count seen so far. Because the comparison is strict, counts 3, 8, 8, 5
     * leave mImgDir on the first folder with 8.
     */
    private var mPicsSize: Int = 0
    /**
     * One entry per distinct directory, in cursor order, handed to the folder popup.
     */
    private val mImageFloders: ArrayList<ImageFloder> = ArrayList()
    private var mImmersionBar: ImmersionBar? = null

    override fun layoutResId(): Int {
        return R.layout.chooseimage_main
    }

    override fun initData() {
        super.initData()
        mImmersionBar = this.initImmersionBar()
        mImmersionBar!!.init()
        // Cached so the folder popup can be sized as a fraction of the screen.
        mScreenHeight = ScreenUtils.getScreenHeight()
    }

    override fun initViews() {


        ImmersionBar.hideStatusBar(this.window)
        // 隐藏标题栏
        titleBar.visibility = View.GONE
        initListener()

    }


    override fun onFinishInit() {
        super.onFinishInit()

        // The scan is started only after base initialisation finishes, through the permission
        // step.
        requestPermissions()
    }

    override fun onResume() {
        super.onResume()
        // 用于统计页面的访问路径
        MobclickAgent.onResume(this)
    }


    override fun onPause() {
        super.onPause()

        // 用于统计页面的访问路径
        MobclickAgent.onPause(this)

    }

    private fun requestPermissions() {
        // From API 23 storage access is a runtime permission. Older versions grant it at install,
        // so the scan starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Observer<Boolean> {
                    // 订阅事件流
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.e("")
                    }

                    // 订阅者 处理onNext 事件流
                    override fun onNext(aBoolean: Boolean) {
                        // A refusal only shows a toast, leaving the grid and folder popup unbuilt.
                        if (true == aBoolean) {
                            getImages()
                        } else {
                            ToastUtils.showLong("拒绝权限,将无法使用相册功能！")
                        }
                    }

                    // 订阅者 处理onError 事件流
                    override fun onError(e: Throwable) {
                        LogUtils.e("")
                    }

                    // 订阅者 处理onCompleted 事件流
                    override fun onComplete() {
                        LogUtils.e("")
                    }
                })
        } else {
            getImages()
        }
    }

    /**
     * 利用ContentProvider扫描手机中的图片
     */
    @SuppressLint("Recycle")
    private fun getImages() {
        //显示进度条
        val mProgressDialog: ProgressDialog
        // Without mounted storage the method returns before any progress dialog exists.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show()
            return
        }
        // Shown on the UI thread before the worker starts; only the posted block at the end
        // dismisses it.
        mProgressDialog = ProgressDialog.show(this, null, "正在加载...")
        // The query and directory listings run off the main thread. The fields written here are
        // read only by the block posted through runOnUiThread afterwards.
        Thread {
        var firstImage: String? = null
        val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mContentResolver = this.contentResolver
        //只查询jpeg和png的图片
        val mCursor = mContentResolver.query(
            mImageUri, null,
            MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
            arrayOf("image/jpeg", "image/png"), MediaStore.Images.Media.DATE_MODIFIED
        )
        // Each row is one image, so a folder appears once per image. The mDirPaths check lets only
        // the first row of each folder through.
        while (mCursor!!.moveToNext()) {
            // 获取图片的路径
            val path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA))
            // 拿到第一张图片的路径
            if (firstImage == null) {
                firstImage = path
            }
            // 获取该图片的父路径名
            val parentFile = File(path).parentFile ?: return@Thread
            val dirPath = parentFile.absolutePath
            //利用一个HashSet防止多次扫描同一个文件夹（不加这个判断，图片多起来还是相当恐怖的~~）
            if (mDirPaths!!.contains(dirPath)) {
                continue
            } else {
                mDirPaths!!.add(dirPath)
            }
            // 初始化imageFloder
            val imageFloder = ImageFloder()
            imageFloder.dir = dirPath
            // The earliest-modified matching image of this folder, given the cursor's sort order.
            imageFloder.firstImagePath = path
            try {
                // Counts directory entries by name suffix on the file system, not cursor rows. If
                // the listing or count throws, the exception is logged and the folder is left out
                // of mImageFloders and the totals.
                val picSize = parentFile.list(object : FilenameFilter {
                    override fun accept(dir: File, filename: String): Boolean {
                        return if (filename.endsWith(".jpg") || filename.endsWith(".png")
                            || filename.endsWith(keyJpeg)
                            || ".bmp" == filename
                        ) true else false
                    }
                }).size
                totalCount += picSize
                imageFloder.count = picSize
                mImageFloders.add(imageFloder)
                // With folders counted 4 then 10, mImgDir ends on the 10-file folder and mPicsSize
                // is 10.
                if (picSize > mPicsSize) {
                    mPicsSize = picSize
                    mImgDir = parentFile
                }
            } catch (e: Exception) {
                Log.e("", e.message.toString())
            }
        }
        mCursor.close()
        // 扫描完成，辅助的HashSet也就可以释放内存了
        mDirPaths = null
        // 扫描完成，关闭进度条
        runOnUiThread {
        mProgressDialog.dismiss()
        data2View()
        initListDirPopupWindow()
        }
        }.start()
    }

    /**
     * 为View绑定数据
     */
    @SuppressLint("SetTextI18n")
    private fun data2View() {
        // mImgDir stays null when no folder had a matching file, so only a toast is shown.
        // getImages still builds the popup afterwards.
        if (mImgDir == null) {
            Toast.makeText(
                applicationContext,
                "图片加载失败!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        /**mImgs 初始化*/
        mImgs = mImgDir!!.list(object : FilenameFilter {
            override fun accept(dir: File, filename: String): Boolean {
                return if (filename.endsWith(".jpg") || filename.endsWith(".png")
                    || filename.endsWith(keyJpeg)
                ) true else false
            }
        }).toMutableList()


        LogUtils.d("selected--0000---" + mImgDir!!.name)
        val mChooseImageTitle = findViewById<TextView>(R.id.tv_choose_image_title)
        mChooseImageTitle.text = "相册:" + mImgDir!!.name
        // The adapter gets the name list, the folder's absolute path and maxSize as the selection
        // cap.
        mAdapter = MyAdapter(
            this, this, mImgs!!,
            R.layout.grid_item, mImgDir!!.absolutePath, maxSize
        )
        //GirdView 用于展示当前文件夹中的图片
        val mGirdView = findViewById<GridView>(R.id.id_gridView)
        mGirdView.adapter = mAdapter
        //更新已选图片数量
        val mSelectedImageUpdate = findViewById<TextView>(R.id.tv_ok)
        // With 2 picks and maxSize 9 this reads "确认( 2/9 )". The count comes from the shared
        // selection, so picks made in other folders are included.
        mSelectedImageUpdate.text = "确认( " + MyAdapter.mSelectedImage.size + "/" + maxSize + " )"

    }


    /**
     * 初始化展示文件夹的popupWindw
     */
    @SuppressLint("InflateParams")
    private fun initListDirPopupWindow() {
        //加载文件夹列表布局
        val dirLayout = LayoutInflater.from(applicationContext).inflate(R.layout.list_dir, null)
        // Full width and 70% of screen height; a 2000 px screen gives 1400 px.
        mListImageDirPopupWindow = (ListImageDirPopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT, (mScreenHeight * 0.7).toInt(), mImageFloders, dirLayout
        ))
        // Undoes the 0.3 dimming applied when the popup is opened.
        mListImageDirPopupWindow!!.setOnDismissListener(PopupWindow.OnDismissListener { //设置其透明值
            val lp = this.window.attributes
            lp.alpha = 1.0f
            this.window.attributes = lp
        })
        //文件夹被选中后回调selected
        mListImageDirPopupWindow!!.setOnImageDirSelected(this)
    }

    /**
     * 设置各控件的点击事件
     */

    private fun initListener() {

        // The preview opens only when something is selected. Its result comes back to
        // onActivityResult under request code 2.
        findViewById<TextView>(R.id.id_total_count).setOnClickListener {
            val mSelectedImage = MyAdapter.mSelectedImage
            if (mSelectedImage.isNotEmpty()) {

                val intent = Intent()
                intent.setClass(this@ChooseImage, YuLanActivity::class.java)
                startActivityForResult(intent, 2)

            }
        }
        val mRlChooseDir = findViewById<RelativeLayout>(R.id.rl_choose_dir)
        mRlChooseDir.setOnClickListener {
            // Taps before the scan finishes are ignored.
            if (mListImageDirPopupWindow == null) return@setOnClickListener
            //为其设置动画事件
            mListImageDirPopupWindow!!.animationStyle = R.style.anim_popup_dir
            //将其显示在底部布局下方
            mListImageDirPopupWindow!!.showAsDropDown(
                findViewById<RelativeLayout>(R.id.id_bottom_ly),
                0,
                0
            )
            //设置背景颜色变暗
            val lp = this@ChooseImage.window.attributes
            // Dims the whole window while the popup is open. The dismiss listener restores 1.0.
            lp.alpha = 0.3f
            this@ChooseImage.window.attributes = lp


        }

        val mKeyOkText = findViewById<TextView>(R.id.tv_ok)
        mKeyOkText.setOnClickListener {
            // Mode 1 navigates only with a non-empty selection, otherwise it toasts and stays.
            // Other modes return RESULT_OK with an empty Intent, leaving the picks in
            // MyAdapter.mSelectedImage.
            if (mFrom == 1) {
                if (MyAdapter.mSelectedImage.isNotEmpty()) {
                    //准备跳回发布游记页面
                    Router.build("/ugc/classic_edit_travel_note").navigation()
                    finish()
                } else {
                    ToastUtil.showCenterShort(getString(R.string.must_have_one_picture))
                }
            } else {//返回结果给上一个页面
                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            }
        }
        val mBackText = findViewById<TextView>(R.id.tv_back)
        mBackText.setOnClickListener {
            // Replacing the shared list clears the picks for the next visit. Finishing without
            // setResult leaves the caller with RESULT_CANCELED.
            MyAdapter.mSelectedImage = LinkedList()
            this@ChooseImage.finish()
        }
    }


    /**
     * 处理预览页面返回的结果
     */
    @SuppressLint("SetTextI18n", "MissingSuperCall")
    protected override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Code 2 is the preview started from the count button. An isOk of "1" ends this screen;
        // anything else means the selection may have changed.
        when (requestCode) {
            //预览图片返回
            2 -> if (data!!.getStringExtra("isOk") == "1") {//需要返回
                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)
                if (mFrom == 1) {
                    if (MyAdapter.mSelectedImage.isNotEmpty()) {
                        //准备跳回发布游记页面
                        Router.build("/ugc/classic_edit_travel_note").navigation()
                    } else {
                        ToastUtil.showCenterShort(getString(R.string.must_have_one_picture))
                    }
                }
                // Runs on every isOk path, including mode 1 with an empty selection after its
                // toast.
                finish()
            } else {//刷新选中状态
                // Redraws the grid's check states and rewrites the counter from the shared
                // selection.
                mAdapter!!.notifyDataSetChanged()
                val mSelectedNumberText = findViewById<TextView>(R.id.tv_ok)
                mSelectedNumberText.text = "确认( " + MyAdapter.mSelectedImage.size + "/" + maxSize + " )"
            }
            // Handled like code 2, but without the travel-note route.
            3 -> if ("1" == data!!.getStringExtra("isOk")) {
                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)
                finish()
            } else {
                mAdapter!!.notifyDataSetChanged()
                val mSelectedNumberText = findViewById<TextView>(R.id.tv_ok)
                mSelectedNumberText.text = "确认( " + MyAdapter.mSelectedImage.size + "/" + maxSize + ")"
            }
        }
    }

    /**
     * 点击图片文件夹后 设置照片
     */
    @SuppressLint("SetTextI18n")
    override fun selected(imageFloder: ImageFloder) {
        mImgDir = File(imageFloder.dir)
        // Same suffix filter as data2View, applied to the folder chosen in the popup.
        mImgs = mImgDir!!.list(object : FilenameFilter {
            override fun accept(dir: File, filename: String): Boolean {
                return if (filename.endsWith(".jpg") || filename.endsWith(".png")
                    || filename.endsWith(keyJpeg)
                ) true else false
            }
        }).toMutableList()


        // A fresh adapter per folder; selections persist because they live in the static list, not
        // the adapter.
        mAdapter = MyAdapter(
            this, this, mImgs!!,
            R.layout.grid_item, mImgDir!!.absolutePath, maxSize
        )
        val mGirdView = findViewById<GridView>(R.id.id_gridView)
        mGirdView.adapter = mAdapter
        var mChooseName = imageFloder.name
        // Drops the first character, then cuts anything over 12 characters. A 15-character name
        // becomes 14, then its first 12 plus " ... ".
        mChooseName = mChooseName.substring(1, mChooseName.length)
        mChooseName = if (mChooseName.length > 12) {
            mChooseName.substring(0, 12) + " ... "
        } else {
            mChooseName
        }
        LogUtils.d("selected--0000---$mChooseName")//AlbumName

        val mChooseTitle = findViewById<TextView>(R.id.tv_choose_image_title)
        mChooseTitle.text = "相册:$mChooseName"
        // Dismissing also fires the listener that restores window alpha.
        mListImageDirPopupWindow!!.dismiss()
    }

    override fun getText(mText: String) {


        // Replaces the confirm button's text with the string supplied by the caller.
        ViewHelper.setText(findViewById<TextView>(R.id.tv_ok), mText)

    }


    /**
     * Delivered on the main thread, so the view can be touched directly; the event's contents are
     * not read, only the shared list's size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: NotifyNumberImgChangeEvent) {
        val mSelectedImageNumberText = findViewById<TextView>(R.id.tv_ok)
        mSelectedImageNumberText.text = "确认( " + MyAdapter.mSelectedImage.size + "/" + maxSize + " )"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status-bar helper created in initData.
        mImmersionBar?.let { it.destroy() }
    }
}
