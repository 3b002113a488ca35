/*
 * Shows a horizontal strip of nearby points of interest, with a header link that opens the full
 * list. The init block wires the RecyclerView once with an empty adapter, and callers fill it
 * later through initView. getTitle lets callers change the header text.
 */
package com.landaria.app.homepage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.homepage.adapter.NearMePoiListAdapter
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView

import java.util.ArrayList

import kotlinx.android.synthetic.main.attractions_near_me_layout.view.*

@SuppressLint("ViewConstructor")
class AttractionsNearMeLayout(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    override fun contentResID(): Int {
        return R.layout.attractions_near_me_layout
    }

    // Starts empty, so the strip shows no items until initView supplies data.
    var mAdapter: NearMePoiListAdapter = NearMePoiListAdapter(ArrayList())
    var mContext: Context = context

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The synthetic rv_list is looked up on this view, so the layout must already be inflated
        // when this init block runs.
        rv_list.layoutManager = layoutManager
        rv_list.adapter = mAdapter
        rv_list.addItemDecoration(StrategyItemDecoration())
    }

    fun initView(list: List<PoiDetailsBean>) {
        mAdapter.setNewData(list)
    }

    fun getTitle(): TextView {
        // Looked up again on every call; no reference is kept.
        return findViewById(R.id.tv_title)
    }

    @OnClick(R.id.rl_more_list)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.rl_more_list -> {
                // Opens the POI list route with mFrom set to 1.
                Router.build("/poi/poi_list")
                        .withInt("mFrom", 1)
                        .navigation()
            }
        }
    }
}
