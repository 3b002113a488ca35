/*
 * Binds each hotel picture to a row by loading its path into the row's image view. Tapping a row
 * opens the photo display route with every picture path in the adapter, so the viewer can start at
 * the tapped picture and page through the rest.
 */
package com.landaria.app.hotel.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.hotel.model.HotelPicture
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.core.router.Router
import java.util.ArrayList

class InnerPictureAdapter(pictures: List<HotelPicture>) :
        BaseQuickAdapter<HotelPicture, BaseViewHolder>(R.layout.item_rv_inner_picture_layout, pictures) {

    var pictures: List<HotelPicture> = pictures
    private val mKeyTitle = "mTitle"

    override fun convert(helper: BaseViewHolder, item: HotelPicture) {

        // Captured when the row is bound, and sent by the click listener below as the viewer's
        // starting index.
        val position = helper.adapterPosition

        ImageLoaderUtils.loadImage(mContext, item.path, helper.getView<ImageView>(R.id.roundedImageView))

        helper.itemView.setOnClickListener(View.OnClickListener {
            val imageList = ArrayList<String>()
            (0 until mData.size).forEach { i ->
                imageList.add(mData[i].path)
            }
            LogUtils.d("imageList0----" + imageList.size)
            Router.build("/global/display_photo")!!
                    .withInt("mIndex", position)
                    .withStringArrayList("mPhotos", imageList)
                    .navigation(mContext)
        })
    }
}
