/*
 * Shows a paged list of points of interest for the current city, filtered by one of three tabs,
 * and opens a detail screen or a map from it. initData fills a shared parameter map with city and
 * ordering fields, and onFinishInit makes the first requestData call, which adds category, page
 * and tags before asking the presenter. Results return through onPoiListResult: page 0 replaces
 * the list and makes its first item a banner, later pages append, and a short page stops further
 * loading. A tab click resets the page to 0 and requests again.
 */
package com.landaria.app.destination.poi.view

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landaria.app.Constant
import com.landaria.app.Content
import com.landaria.app.R
import com.landaria.app.destination.poi.PoiDetailActivity
import com.landaria.app.destination.poi.adapter.LocalShouldExperiencePoiLListAdapter
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.poi.poi.contract.GetLocalShouldExperienceContract
import com.landaria.app.destination.poi.poi.presenter.GetLocalShouldExperiencePresenter
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.util.ListUtils
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router

import jp.wasabeef.glide.transformations.BlurTransformation

class LocalShouldExperienceActivity : BaseMVPActivity(), GetLocalShouldExperienceContract.View {
    override fun layoutResId(): Int = R.layout.activity_local_should_experience

    lateinit var adapter: LocalShouldExperiencePoiLListAdapter
    lateinit var presenter: GetLocalShouldExperiencePresenter
    /**
     * Zero-based page index sent as "page"; initType sets it back to 0 and the load-more listener
     * increments it.
     */
    private var mPage: Int = 0

    @Autowired
    @JvmField
    var mTag: String? = ""
    @Autowired
    @JvmField
    var city: CityInfo = CityInfo()
    private var mTabText = "必看"
    private var mCategory = "景点"
    /**
     * Reused across requests: each requestData overwrites the category, page and tags keys, while
     * the city and ordering keys from initData stay.
     */
    private val paramMap: MutableMap<String, Any> = HashMap()
    /**
     * Each result's size is compared with this to decide whether more pages may exist, so it
     * matches the "size" value put into paramMap.
     */
    private var mSize = 10

    override fun initViews() {
        initRv()
        titleBar.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // Replaces the routed city with Content.city, so the city fields in the request come from
        // there.
        city = Content.city
        paramMap.put("country", city.country)
        paramMap.put("province", city.province)
        paramMap.put("city", city.city)
        paramMap.put("size", 10)
        paramMap.put("order", "tagWeight")
        paramMap.put("agsUnion", true)

        adapter = LocalShouldExperiencePoiLListAdapter(arrayListOf())
        presenter = GetLocalShouldExperiencePresenter()
        addPresenter(presenter)
    }

    override fun onFinishInit() {
        super.onFinishInit()
        requestData()
    }

    @OnClick(R.id.btn_back, R.id.r1, R.id.r2, R.id.r3, R.id.iv_location)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.iv_location -> {
                var list = adapter.data
                // Caps the list handed to the map at 30 entries; with 45 items loaded, only the
                // first 30 are sent.
                if (list.isNotEmpty() && list.size > 30) {
                    list = ListUtils.subList(list, 0, 30)
                }
                LogUtils.d("mapView--000--")

                Router.build("/map/map_view").withParcelableArrayList("poiList", ListUtils.listToArrayList(list)).withInt("mFrom", 1).navigation()

                LogUtils.d("mapView--111--" + list.size)
            }

            R.id.btn_back -> {
                finish()
            }

            R.id.r1 -> {
                // Each tab reads the same index from the tab-text and category arrays, so both
                // arrays need at least three entries in matching order.
                mTabText = Constant.Poi.getLocalShouldExperienceTabTexts()[0]
                mCategory = Constant.Poi.getLocalShouldExperienceCategory()[0]
                initType()
                findViewById<View>(R.id.v1).visibility = View.VISIBLE
            }

            R.id.r2 -> {
                mTabText = Constant.Poi.getLocalShouldExperienceTabTexts()[1]
                mCategory = Constant.Poi.getLocalShouldExperienceCategory()[1]
                initType()
                findViewById<View>(R.id.v2).visibility = View.VISIBLE
            }

            R.id.r3 -> {
                mTabText = Constant.Poi.getLocalShouldExperienceTabTexts()[2]
                mCategory = Constant.Poi.getLocalShouldExperienceCategory()[2]
                initType()
                findViewById<View>(R.id.v3).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets paging, hides all three tab indicators and requests data. The click handler shows the
     * chosen indicator after this returns.
     */
    private fun initType() {
        mPage = 0
        findViewById<View>(R.id.v1).visibility = View.INVISIBLE
        findViewById<View>(R.id.v2).visibility = View.INVISIBLE
        findViewById<View>(R.id.v3).visibility = View.INVISIBLE
        requestData()
    }

    fun initRv() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter1, _, position ->
            val poiBean = adapter1.getItem(position) as PoiDetailsBean
            var intent = Intent(this, PoiDetailActivity::class.java)
            intent.putExtra("poiId", poiBean.id)
            startActivity(intent)
        }
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomizeLoadMoreView())
        adapter.setOnLoadMoreListener({
            // The page is incremented before requesting, so onPoiListResult treats the response as
            // an append rather than a replacement.
            mPage++
            requestData()
        }, findViewById<RecyclerView>(R.id.rv_list))
    }

    fun requestData() {
        // With an empty mTag, tags is just the tab text. With mTag "food" and tab "必看", it becomes
        // "food,必看".
        val tags = if (mTag == "") {
            mTabText
        } else {
            mTag + "," + mTabText
        }
        paramMap.put("category", mCategory)
        paramMap.put("page", mPage)
        paramMap.put("tags", tags)
        presenter.getPoiDetailsListData(paramMap)
    }

    override fun onPoiListResult(poiList: List<PoiDetailsBean>, state: Int) {
        val size = poiList.size
        // mPage is read when the response arrives, and it decides whether the list is replaced or
        // appended.
        if (mPage == 0) {
            doItemType(size, poiList)
        } else {
            if (size > 0) {
                appendItems(poiList)
            } else {
                adapter.loadMoreEnd()
            }
        }
        // A full page of 10 keeps load-more on. Seven items on page 0 end it at once. An empty
        // later page reaches loadMoreEnd from both branches.
        if (size < mSize) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
        adapter.setEnableLoadMore(true)
    }

    /**
     * Only the first item of page 0 gets type 0; the rest get type 1. The first item's picture
     * path, appended to a fixed image base address, is blurred into the header. An empty result
     * still replaces the data, which clears the previous tab's list.
     */
    private fun doItemType(size: Int, poiList: List<PoiDetailsBean>) {
        LogUtils.d("doItemType-----" + size)
        if (size > 0) {
            val size1 = poiList.size
            for (i in 0 until size1) {
                if (i == 0) {
                    poiList[0].setItemType(0)  // 列表顶部是banner
                } else {
                    poiList[i].setItemType(1)  // 列表部分是item
                }
            }
            Glide.with(this).load("https://app1.example/gkiwi/osvc/image" + poiList[0].picture).bitmapTransform(BlurTransformation(this)).into(findViewById<ImageView>(R.id.im_title))
        }
        adapter.setNewData(poiList)

    }

    /**
     * Every appended item gets type 1, so later pages never add another banner.
     */
    private fun appendItems(poiList: List<PoiDetailsBean>) {
        val size = poiList.size
        for (i in 0 until size) {
            poiList[i].setItemType(1)
        }
        adapter.addData(poiList)
    }
}
