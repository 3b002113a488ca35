/*
 * Empty-result view for hotel search with a chain of setters. mText and imageResource store a
 * value, write it to the bound view and return this, so calls can be chained after builder.
 * build() makes a separate CommonEmptyView from the stored text and image. mText is lateinit, so
 * it must be set before build is called.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.CommonEmptyView
import com.landaria.core.widget.CustomView

/**
 * 描述	      搜索为空
 */

class SearchHotelEmptyView : CustomView {

    /**
     * Zero until set by imageResource(...) or the three-argument constructor.
     */
    private var imageResource: Int = 0
    private lateinit var mText: String
    @BindView(R.id.iv_img_search_no_data)
    lateinit var ivImg: ImageView
    @BindView(R.id.tv_prompt_search_no_data)
    lateinit var tvPrompt: TextView
    @BindView(R.id.tv_tip)
    lateinit var tvTip: TextView
    @BindView(R.id.rl_search_no_data)
    lateinit var rlNoData: RelativeLayout
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    /**
     * Stores the image and text without writing them to the child views.
     */
    constructor(context: Context, imageResource: Int, mText: String) : super(context) {
        mContext = context
        this.imageResource = imageResource
        this.mText = mText
    }

    /**
     * Returns a new CommonEmptyView; this view itself is not changed or returned.
     */
    fun build(): CommonEmptyView {
        return CommonEmptyView(mContext, imageResource, mText)
    }

    fun mText(mText: String): SearchHotelEmptyView {
        this.mText = mText
        // Needs tvPrompt to be bound already, since the lateinit view is written immediately.
        ViewHelper.setText(tvPrompt, mText)
        return this
    }

    fun imageResource(imageResource: Int): SearchHotelEmptyView {
        this.imageResource = imageResource
        // Needs ivImg to be bound already.
        ivImg.setImageResource(imageResource)
        return this
    }

    companion object {
        fun builder(context: Context): SearchHotelEmptyView {
            return SearchHotelEmptyView(context)
        }
    }


    override fun contentResID(): Int {
        return R.layout.state_hotel_search_no_date
    }
}
