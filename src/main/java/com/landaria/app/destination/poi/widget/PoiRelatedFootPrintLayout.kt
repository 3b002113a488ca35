/*
 * Shows at most two footprint entries in a non-scrolling vertical list, and its see-more row opens
 * the search-more page with the full list. setData stores the list and poiName, and viewClick
 * reads them. setData must therefore run before the see-more row is clicked. showMore alone
 * controls whether that row is visible.
 */
package com.landaria.app.destination.poi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.landaria.app.R
import com.landaria.app.destination.poi.adapter.NearFootAdapter
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.homepage.model.Chioice
import com.landaria.app.tools.search.bean.all.AllBean
import com.landaria.core.router.Router
import com.landaria.core.widget.CustomView
import kotlinx.android.synthetic.main.poi_related_foot_print_layout.view.*

class PoiRelatedFootPrintLayout : CustomView {

    // Set by setData. It is lateinit, so reading it before setData throws
    // UninitializedPropertyAccessException.
    private lateinit var listData: java.util.ArrayList<Chioice>
    private var poiName = ""
    private var footPrintBeans: ArrayList<FootPrintDetailsBean> = ArrayList()
    override fun contentResID(): Int = R.layout.poi_related_foot_print_layout

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        initRv()
    }

    fun initRv() {
        // canScrollVertically returns false, so this RecyclerView never scrolls vertically by
        // itself.
        val layoutManager1: LinearLayoutManager = object : LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }


        rv_list.layoutManager = layoutManager1
    }

    @OnClick(R.id.rl_see_more)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.rl_see_more -> {
                // Each Chioice is mapped to an AllBean.FootPrint, with liulan and huifu converted
                // with toInt() for reads and comments.
                val footPrintList = ArrayList<AllBean.FootPrint>()
                for (i in 0 until listData.size) {
                    val footPrint = AllBean.FootPrint()
                    footPrint.title = listData[i].text
                    footPrint.objectId = listData[i].id
                    footPrint.reads = listData[i].liulan.toInt()
                    footPrint.picture = listData[i].pic
                    footPrint.comments = listData[i].huifu.toInt()
                    footPrintList.add(footPrint)
                }

                // The whole list, not just the two shown rows, goes to the search-more route, with
                // poiName as the keyword and mFrom set to 1.
                Router.build("/search/search_more")
                    .withString("SEARCH_KEYWORD", poiName)
                    .withInt("mFrom", 1)
                    .withParcelableArrayList("SEARCH_MORE_DATA_TAG_FOOTPRINTS", footPrintList)
                    .navigation()
            }
        }
    }

    fun setData(
        context: Context,
        listData: java.util.ArrayList<Chioice>,
        poiName: String,
        footPrintBeans: ArrayList<FootPrintDetailsBean>
    ) {
        this.poiName = poiName
        this.listData = listData
        this.footPrintBeans = footPrintBeans
        // 最多显示2条
        val footPrintDatas: List<Chioice> = if (listData.size > 2) {
            // subList is a view over listData, so later changes to listData show through the
            // adapter's data. For example, 5 entries show the first 2, and 1 entry shows just that
            // one.
            listData.subList(0, 2)
        } else listData

        val nearFootAdapter = NearFootAdapter(context, footPrintDatas)
        rv_list.adapter = nearFootAdapter
    }

    fun showMore(isMore: Boolean) {
        // Callers decide whether the see-more row appears; setData never toggles it.
        rl_see_more.visibility = if(isMore) VISIBLE else GONE
    }
}
