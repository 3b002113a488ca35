/*
 * Builds a dialog for picking from a list of image folders. The dialog is a SimpleDialog anchored
 * to the bottom of the screen, sliding in and out from the bottom. It uses the list_dir layout and
 * fills the screen width and 70% of its height. The context and the TagSelectedInterface are kept
 * from construction for that dialog.
 */
package com.landaria.app.destination.chooseimages.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.landaria.app.R
import com.landaria.app.destination.chooseimages.bean.ImageFloder
import com.landaria.app.destination.poi.widget.TagSelectedInterface
import com.landaria.app.widget.SimpleDialog

/**
 * 用于选择相册文件夹的弹出框
 */
class PictureDirectoryDialog(private var mContext: Context, private var mSelectedInterface: TagSelectedInterface) {


    /**
     * This is lateinit, so reading it before initDialog has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: SimpleDialog

    /**
     * The height is 70% of the screen height, truncated to an Int, so a 2000 px screen gives a
     * 1400 px dialog.
     */
    private fun initDialog() {
        mDialog = SimpleDialog.Builder.newBuilder(mContext)
                .widthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.7).toInt())
                .layoutResID(R.layout.list_dir)
                .animation(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .gravity(Gravity.BOTTOM)
                .setFullScreen(true)
                .build()
    }

    fun setData(mImageFolders: List<ImageFloder>) {


    }
}
