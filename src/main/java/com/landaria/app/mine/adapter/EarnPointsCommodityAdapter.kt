/*
 * Feeds a ViewPager a fixed number of pages, each a full-size, center-cropped ImageView created in
 * code. instantiateItem adds the view to the container and returns it as the page key, and
 * destroyItem removes that same view.
 */
package com.landaria.app.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.landaria.app.R

class EarnPointsCommodityAdapter(listData: MutableList<String>, context: Context) : PagerAdapter() {

    private val dataList : MutableList<String> = listData
    private val mContext : Context = context

    /**
     * Since instantiateItem returns the ImageView itself as the key, a page matches its key only
     * by identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        return DEFAULT_ITEM_COUNT
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The page count does not depend on srcs, so position is wrapped with modulo. With 10
        // pages and 5 images, position 7 shows srcs[2].
        imageView.setImageResource(srcs[position % srcs.size])
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(imageView, layoutParams)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {

        private const val DEFAULT_ITEM_COUNT = 10

        private val srcs = intArrayOf(R.mipmap.ic_app_logo, R.mipmap.ic_app_logo, R.mipmap.ic_app_logo, R.mipmap.ic_app_logo, R.mipmap.ic_app_logo)
    }
}
