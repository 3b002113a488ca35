/*
 * Shows the user's recommended ways to play in a pull-to-refresh list that loads in two requests.
 * requestData sends page and size to a collection URL built from the cached user ID.
 * getRecommendPlayIdsBean takes the returned content and requests the details for it, and
 * getRecommendPlayListData puts those details into the adapter's list. A refresh or resume resets
 * mPage to 0, so the next result clears the old items, while load-more raises mPage and appends.
 * Each step also shows or dismisses the loading view and switches the empty-view state.
 */
package com.landaria.app.mine.view.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.blankj.utilcode.util.LogUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.landaria.app.R
import com.landaria.app.annotation.ViewClick
import com.landaria.app.base.BaseFragment
import com.landaria.app.destination.ugc.adapter.RecommendedPlayAdapter
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity
import com.landaria.app.enums.LoadType
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.LogUtil
import com.landaria.app.util.NetWorkUtils
import com.landaria.app.util.RecyclerviewUtil
import com.landaria.app.util.controller.GetRecommendPlayIface
import com.landaria.app.widget.ELoad
import com.landaria.app.widget.ItineraryItemDecoration

import java.util.ArrayList
import java.util.HashMap

/**
 * 类描述：推荐玩法
 */
class PlayingMethodFragment : BaseFragment(), XRecyclerView.LoadingListener, GetRecommendPlayIface {
    /**
     * Built once in initData, which reads the user ID at that moment, so a later change to the
     * cached ID does not reach this URL.
     */
    private var sbIdsUrl: StringBuilder? = null
    private var mParam1: String? = ""
    private var mParam2: String? = null
    private var ifRefersh: Boolean = false
    private var allPlayDetailsBeans: MutableList<RecommenPlayDetailsBean>? = null
    private var playAdapter: RecommendedPlayAdapter? = null
    @BindView(R.id.xr_recyclerview)
    lateinit var recyclerView: XRecyclerView
    /**
     * Kept across initData calls if it already exists; requestData overwrites page and size on
     * every call.
     */
    private var hashMap: HashMap<String, String>? = null

    companion object {

        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        /**
         * Sent as the page size and compared with each returned batch to decide whether more pages
         * may follow.
         */
        val size = 10

        fun newInstance(param1: String, param2: String) =
                PlayingMethodFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_playing_method
    }

    override fun initData() {
        sbIdsUrl = StringBuilder()
        if (hashMap == null) {
            hashMap = HashMap()
        }
        allPlayDetailsBeans = ArrayList()
        playAdapter = RecommendedPlayAdapter(allPlayDetailsBeans, context)
        sbIdsUrl!!.append("https://app1.service.example/gkiwi/svc/v2.2/")
                .append("user/")
                .append(CacheDataUtil.getUserId()).append("/collection/itinerary")
    }

    override fun initView(view: View) {
        //XRecyclerview
        initXRecyclerview()

        helper = ELoad.Builder(context, recyclerView).build()
        helper.init(this)
    }


    override fun initListener() {
        recyclerView.setLoadingListener(this)
        playAdapter!!.onItemClickListener(object : RecommendedPlayAdapter.OnItemClickListener {
            override fun onItemClick(oneBean: RecommenPlayDetailsBean, i: Int) {
                //跳转玩法详情
                val bundle = Bundle()
                bundle.putString("playDetailId", oneBean.id)
                start(RecommedPlayDetailsActivity::class.java, bundle)
            }
        })
    }

    override fun initToolbar() {
        LogUtils.e()
    }

    override fun processClick(v: View) {
        LogUtils.e()
    }

    @ViewClick(value = LoadType.BOTH)
    fun click() {
        // Re-requests data only when stateType is 2 or 3; any other value leaves the click without
        // effect.
        if (stateType == 2 || stateType == 3) {
            requestData()
        }
    }

    /**
     * XRecyclerview的布局
     */
    private fun initXRecyclerview() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.setRefreshProgressStyle(9)
        recyclerView.setLoadingMoreProgressStyle(9)
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了")
        RecyclerviewUtil.addFooterview(recyclerView, context)
        recyclerView.addItemDecoration(ItineraryItemDecoration())
        recyclerView.adapter = playAdapter
        playAdapter!!.onItemClickListener(object : RecommendedPlayAdapter.OnItemClickListener {
            override fun onItemClick(oneBean: RecommenPlayDetailsBean?, i: Int) {
                //跳转玩法详情
                val bundle = Bundle()
                bundle.putString("playDetailId", oneBean?.id)
                start(RecommedPlayDetailsActivity::class.java, bundle)
            }
        })
    }

    override fun onRefresh() {
        // Page 0 makes clearAllList drop the old items when the details arrive.
        mPage = 0
        ifRefersh = true
        requestData()
    }

    override fun onLoadMore() {
        ifRefersh = false
        // The page rises before the request, so the first load-more asks for page 1.
        mPage++
        requestData()
    }

    /**
     * Every resume sends a request again, starting from the first page.
     */
    override fun onResume() {
        super.onResume()
        mPage = 0
        requestData()
    }

    private fun requestData() {
        // The loading view is shown before the connection check, so the offline branch must
        // dismiss it itself, while the online branch leaves that to the callbacks.
        loadingView.show()
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(context))
        if (NetWorkUtils.isConnected(context)) {
            showEmptyView(3)
            // Both values are sent as strings; with mPage 2 the map carries page "2" and size
            // "10".
            hashMap!!["page"] = mPage.toString()
            hashMap!!["size"] = size.toString()
            // Passing this fragment as the callback routes the result to getRecommendPlayIdsBean.
            httpService.getRecommenPlayIdData(sbIdsUrl!!.toString(), this, hashMap)
        } else {
            loadingView.dismiss()
            showEmptyView(2)
        }
    }

    override fun getRecommendPlayIdsBean(idsBean: RecommenedPlayIdBean?) {
        recyclerView.refreshComplete()
        loadingView.dismiss()
        // A null or empty result ends paging; clearAllList clears only on page 0, so an empty
        // later page keeps the items already shown.
        if (idsBean != null && !idsBean.content.isEmpty()) {
            showEmptyView(3)
            val stringList = idsBean.content
            httpService.getRecommenPlayListData(this, stringList)
        } else {
            clearAllList()
            recyclerView.setNoMore(true)
            showEmptyView(0)
        }
    }

    override fun getRecommendPlayListData(playDetailsBeans: List<RecommenPlayDetailsBean>) {
        recyclerView.refreshComplete()
        loadingView.dismiss()
        LogUtil.e("推荐玩法---getRecommendPlayListData--- " + playDetailsBeans.size)
        // Runs before the empty check, so a first page with no details still empties the list.
        clearAllList()
        if (!playDetailsBeans.isEmpty()) {
            showEmptyView(3)

            allPlayDetailsBeans!!.addAll(playDetailsBeans)
            // A full batch of 10 keeps load-more on; a batch of 7 marks the end.
            recyclerView.setNoMore(playDetailsBeans.size != size)
            // The start position is the old item count plus one: with 10 items shown and 10 new
            // ones, the total is 20 and the range starts at 11 for 10 items.
            playAdapter!!.notifyItemRangeInserted(allPlayDetailsBeans!!.size - playDetailsBeans.size + 1, playDetailsBeans.size)
            compatibilityDataSizeChanged(playDetailsBeans.size)
        } else {
            recyclerView.setNoMore(true)
            showEmptyView(0)
        }
    }

    override fun getItineraryRandomListData(detailsBeans: List<RecommenPlayDetailsBean>) {
        LogUtils.e()
    }

    /**
     * 返回数据的长度与适配的数据源长度一样时，adapter刷新数据
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        // A null list counts as empty; dataSize equals the batch size only when the list held
        // nothing before this batch, as on a first page, which then gets a full refresh.
        val dataSize = if (allPlayDetailsBeans == null) 0 else allPlayDetailsBeans!!.size
        if (dataSize == size) {
            playAdapter!!.notifyDataSetChanged()
        }
    }

    private fun clearAllList() {
        //第一页时清空旧数据
        if (mPage == 0) {
            // On later pages nothing is cleared, so the new batch is appended after the existing
            // items.
            if (allPlayDetailsBeans!!.size > 0) {
                allPlayDetailsBeans!!.clear()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
