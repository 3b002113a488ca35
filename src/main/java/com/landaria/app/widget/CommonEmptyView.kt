/*
 * Shows an empty-state layout with an image and prompt text. The setters mText and imageResource
 * store a value and write it straight into the bound views, returning this for chaining; build()
 * then makes a fresh view from those stored values through the three-argument constructor, which
 * runs the same setters.
 */
package com.landaria.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.landaria.app.R
import com.landaria.app.util.ViewHelper
import com.landaria.core.widget.CustomView

class CommonEmptyView : CustomView {

    @BindView(R.id.ivImg)
    lateinit var ivImg : ImageView

    @BindView(R.id.tvPrompt)
    lateinit var tvPrompt: TextView

    @BindView(R.id.rlNoData)
    lateinit var rlNoData : RelativeLayout

    @BindView(R.id.btn_empty)
    lateinit var btnEmpty: Button

    private var imageResource = 0
    /**
     * lateinit: build() reads it, so mText must be called before build() or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mText: String
    private lateinit var mContext : Context

    override fun contentResID(): Int = R.layout.state_layout


    constructor(context: Context) : super(context) {
        this.mContext = context
    }

    companion object{
        fun builder(context: Context) :CommonEmptyView{
            return CommonEmptyView(context)
        }
    }

    fun build(): CommonEmptyView {

        return CommonEmptyView(mContext,this.imageResource,this.mText)
    }

    /**
     * Stores the values and shows them in the views right away.
     */
    constructor(context: Context,imageResource: Int,mText:String) : super(context) {
        this.mContext = context
        mText(mText)
        imageResource(imageResource)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
    }

    fun mText(mText: String) :CommonEmptyView {
        this.mText = mText
        // Writes to tvPrompt at once, so the bound views must already exist when this runs,
        // including from the constructor.
        ViewHelper.setText(tvPrompt,mText)
        return this
    }

    fun imageResource(imageResource:Int) :CommonEmptyView {
        this.imageResource = imageResource
        ivImg.setImageResource(imageResource)
        return this
    }

}
