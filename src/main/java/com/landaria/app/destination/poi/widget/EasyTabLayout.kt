/*
 * Builds a horizontal row of tabs inside ll_root, each an inflated item holding a text and an
 * arrow icon. The init block fills the row from Constant.Hotel.getHotelListTabTexts() through
 * setData, so tabs exist as soon as the view is constructed. Callers then relabel tabs by index
 * with changeSortWayText or changeItemTabText, and move the highlighted icon with
 * changeSelectedPosition or clearSelection. A tab click passes that tab's index to the listener
 * set through setOnItemClickListener, so the listener must be registered before any tab is tapped.
 */
package com.landaria.app.destination.poi.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.core.widget.CustomView
import kotlinx.android.synthetic.main.easy_tab_layout_layout.view.*

@SuppressLint("ViewConstructor")
class EasyTabLayout(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    private var mContext: Context? = null
    // Holds the list last passed to setData, kept by reference.
    private var tabTextList: MutableList<KeyValueBean> = mutableListOf()
    // Default tab entries, built once in init from the hotel tab texts with only mValue set.
    private var mMenuList: MutableList<KeyValueBean> = mutableListOf()
    private val mTag = "EasyTabLayout---"

    override fun contentResID(): Int {
        return R.layout.easy_tab_layout_layout
    }

    init {
        mContext = context
        for (i in Constant.Hotel.getHotelListTabTexts().indices) {
            val keyValueBean = KeyValueBean().apply {
                mValue = Constant.Hotel.getHotelListTabTexts()[i]
            }
            mMenuList.add(keyValueBean)

        }
        setData(mMenuList)

    }


    fun setData(stringList: MutableList<KeyValueBean>) {
        this.tabTextList = stringList
        // Existing tabs are removed first, so calling setData again replaces the row instead of
        // appending to it.
        ll_root.removeAllViews()
        for (i in 0 until stringList.size) {
            val inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.tab_nearby_attractions_item_layout, null)
            // 获取item布局并设置文字和图片
            val llOuter = inflate.findViewById<LinearLayout>(R.id.ll_outer)
            val tv = inflate.findViewById(R.id.tab_text) as TextView
            tv.text = stringList[i].mValue
            val iv = inflate.findViewById(R.id.iv_tab) as ImageView
            // 设置每个小item占父布局的权重
            llOuter.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1F
            )
            // The icon follows each bean's selected flag: packup_icon when selected, openup_icon
            // otherwise.
            iv.setImageResource(if (stringList[i].selected) R.mipmap.packup_icon else R.mipmap.openup_icon)
            iv.setImageResource(if (stringList[i].selected) R.mipmap.packup_icon else R.mipmap.openup_icon)
            ll_root.addView(inflate)
            // The captured loop index i is passed, so the listener receives the tab's 0-based
            // position in stringList.
            llOuter.setOnClickListener {
                mItemListener!!.onImageClick(i)
            }
        }
    }

    fun changeSortWayText(pos: Int) {
        LogUtils.d("$mTag","changeSortWayText--00--${pos}")
        // Only the first tab (child 0) is relabelled. pos is checked against SORT_WAY_NAME_SHIFTER
        // and then used to index SORT_WAY_NAME. A negative or too-large pos leaves the label
        // unchanged.
        if(pos >= 0 && pos < Constant.Hotel.SORT_WAY_NAME_SHIFTER.size) {
            LogUtils.d("$mTag","changeSortWayText--111--${pos}")
            val tab = ll_root.getChildAt(0) as View
            val tv_text = tab.findViewById(R.id.tab_text) as TextView
            tv_text.text = Constant.Hotel.SORT_WAY_NAME[pos]
            LogUtils.d("$mTag","changeSortWayText--222--${Constant.Hotel.SORT_WAY_NAME[pos]}")
        }
    }
    /**
     * 修改某一项的文字
     */
    fun changeItemTabText(pos: Int, mContent: String) {
        LogUtils.d("$mTag","changeItemTabText--00--${pos}")
        // pos is not range-checked and must be a valid child index. An empty mContent restores the
        // default text at the same index; for example, pos 1 with "" shows
        // getHotelListTabTexts()[1].
        val tab = ll_root.getChildAt(pos) as View
        val tv_text = tab.findViewById(R.id.tab_text) as TextView
        tv_text.text = if(TextUtils.isEmpty(mContent)) Constant.Hotel.getHotelListTabTexts()[pos] else mContent
    }

    /**
     * 修改选中项的位置 从0 开始，如果为-1就是全部为没选中
     */
    fun changeSelectedPosition(pos: Int) {

        // Only the icons change, not the beans' selected flags. Any pos outside 0..childCount-1,
        // such as -1, turns every icon to openup_icon.
        for (i in 0 until ll_root.childCount) {
            val view = ll_root.getChildAt(i) as View
            view.findViewById<ImageView>(R.id.iv_tab).setImageResource(if(i== pos) R.mipmap.packup_icon else R.mipmap.openup_icon)
        }

    }

    private var mItemListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mItemListener = onItemClickListener
    }

    /**
     * 清除选中，相当于重置
     */
    fun clearSelection() {
        changeSelectedPosition(-1)
    }


    interface OnItemClickListener {
        /**
         * 点击item，0为起始
         */
        fun onImageClick(pos: Int)
    }

}
