/*
 * A grid cell adapter for comment images. It shows the list it is given and keeps the full image
 * list separately in rawData. The full list drives a total-count badge and the photo viewer opened
 * on tap.
 */
package com.landaria.app.destination.poi.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.core.router.Router

/**
 * poi评论图片列表
 */
class ItemImagesAdapter(listData: List<String>,rawListData:List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_images_layout, listData) {

    /**
     * This is the complete image list, which can be longer than the displayed listData.
     */
    private  var rawData:List<String> = rawListData
    private val keyTotal = "共"
    private val keyEnd = "张"

    override fun convert(helper: BaseViewHolder, item: String) {
        val adapterPosition = helper.adapterPosition
        val context = helper.itemView.context
        ImageLoaderUtils.loadImage(context, item, helper.getView(R.id.iv_image))
        // The badge shows only on the third cell and only when there are more than 3 images. For
        // example, 5 images show "共5张" on the cell at index 2.
        helper.setVisible(R.id.tv_number_of_images, rawData.size > 3 && adapterPosition == 2)//评论,注意不能超过3
        helper.setText(R.id.tv_number_of_images, keyTotal + rawData.size + keyEnd)
        helper.itemView.setOnClickListener {
            // The viewer receives the tapped index and the full list, so it can page through
            // images that were not shown in the grid.
            Router.build("/global/display_photo")!!
                .withInt("mIndex",adapterPosition)
                .withStringArrayList("mPhotos",rawData as ArrayList<String>)
                .navigation()

        }

    }

}
