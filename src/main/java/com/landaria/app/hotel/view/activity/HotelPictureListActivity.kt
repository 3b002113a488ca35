/*
 * Shows a hotel's pictures grouped by picture name. There is one XTabLayout tab and one
 * title-strip entry per group, above a vertical list whose first row is a header holding a cover
 * image. initData copies the pictures from hotelDetail, which must be injected before it runs.
 * initViews then builds the lists, groups and tabs, loads the cover and attaches listeners, in
 * that order. Group i sits at list position i + 1 because of the header, so tab-to-list scrolling
 * adds one and list-to-tab syncing subtracts one. The tab listener and the scroll listener share
 * the isClickTab and isScroll flags to keep each from re-triggering the other.
 */
package com.landaria.app.hotel.view.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.landaria.app.R
import com.landaria.app.hotel.adapter.HotelPictureAdapter
import com.landaria.app.hotel.adapter.PictureTitleAdapter
import com.landaria.app.hotel.itemDecoration.HotelPictureItemDecoration
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.model.HotelPicture
import com.landaria.app.hotel.model.pojo.TagPictureList
import com.landaria.app.hotel.view.widget.SmoothScrollLayoutManager
import com.landaria.app.tools.scanrecognition.model.KeyValueBean
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ListUtils
import com.landaria.core.mvp.view.BaseMVPActivity
import kotlinx.android.synthetic.main.activity_hotel_picture_list.*

class HotelPictureListActivity : BaseMVPActivity() {

    // Filled from the launching Intent's "hotelDetail" extra by the injector class; initData
    // closes the screen when it is null.
    @JvmField
    var hotelDetail: HotelDetail? = null

    // Stays empty unless hotelDetail has at least one picture; initTab and setUpData both return
    // early on empty.
    var pictureList = ArrayList<HotelPicture>()
    // Rows are the TagPictureList groups set in initTab, after the header view that initRv adds at
    // position 0.
    private val mAdapter: HotelPictureAdapter = HotelPictureAdapter(ArrayList())

    private lateinit var ivCover: ImageView
    // Assigned only in initTab after its empty check, so it stays uninitialized when there are no
    // pictures.
    private lateinit var tagPictureList: MutableList<TagPictureList>

    private val mTitleAdapter: PictureTitleAdapter = PictureTitleAdapter(ArrayList())

    // When true, onScrolled leaves the tabs alone. onTabSelected sets it, and a scroll that stops
    // without having been dragged also sets it.
    var isClickTab = false
    // True while the list is being dragged or is settling; a tab selected meanwhile is taken as
    // coming from the scroll and starts no new scroll.
    var isScroll = false

    // Horizontal manager for rvTitle only; rvList gets its own manager in initRv.
    val layoutManager = LinearLayoutManager(this)

    override fun layoutResId(): Int {
        return R.layout.activity_hotel_picture_list
    }

    override fun initData() {
        super.initData()
        // Pictures are copied only when present, so an empty list leaves pictureList empty and
        // later steps skip their work.
        if (hotelDetail != null) {
            if (hotelDetail?.pictures != null && hotelDetail?.pictures!!.isNotEmpty()) {
                pictureList = ListUtils.listToArrayList(hotelDetail!!.pictures)
            }
        } else {
            ToastUtils.show("无数据")
            finish()
        }
    }

    override fun initViews() {
        titleBar.setTitle("酒店图片")
        titleBar.hideBottomShade()

        // Order matters: initRv creates the header and ivCover before initTab fills the adapters,
        // and setUpData loads into ivCover.
        initRv()
        initTab()
        setUpData()
        initListener()
    }

    @OnClick(R.id.rl_edit_comment)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.rl_edit_comment -> {
                LogUtils.e()
            }
        }
    }

    fun initRv() {
        rvList.layoutManager = SmoothScrollLayoutManager(this)
        rvList.setHasFixedSize(true)
        rvList.adapter = mAdapter

        rvList.addItemDecoration(HotelPictureItemDecoration())
        // The header occupies adapter position 0, shifting every picture group one position down.
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.header_rv_picture_layout, rvList, false)
        ivCover = headerView.findViewById(R.id.iv_cover)
        //添加为Adapter的headView
        mAdapter.addHeaderView(headerView)

        layoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager.reverseLayout = false
        rvTitle.layoutManager = layoutManager

        rvTitle.adapter = mTitleAdapter
    }

    private var listTitle: MutableList<KeyValueBean> = ArrayList()
    private fun initTab() {
        ListUtils.clearList(listTitle)
        // The early return also guards the listTitle[0] access below, which needs at least one
        // group.
        if (pictureList.isEmpty()) {
            return
        }
        tagPictureList = ArrayList()
        // HashMap iteration order is unspecified, so group and tab order need not follow the
        // picture order. Example: names A, B, A give group A with 2 pictures and group B with 1.
        val tagPictureMap = HashMap<String, MutableList<HotelPicture>>()

        for (item in pictureList) {
            if (tagPictureMap.containsKey(item.name)) {   //如果 map 集合包含 当前的key,就直接添加 图片
                tagPictureMap[item.name]!!.add(item)
            } else {
                val list = ArrayList<HotelPicture>()
                list.add(item)
                tagPictureMap[item.name] = list
            }
        }

        for (en in tagPictureMap.entries) {
            val tagPicture = TagPictureList(en.value, en.key)
            tagPictureList.add(tagPicture)
        }
        for (i in tagPictureList.indices) {
            //Tab 的标题
            val mTitle = "${tagPictureList[i].name}(${tagPictureList[i].listPt.size})"
            val tab = xTabLayout.newTab()
            tab.setText(mTitle)
            xTabLayout.addTab(tab)
            val keyValueBean = KeyValueBean()
            // The same text goes to the tab and the title strip, so tabs, titles and
            // tagPictureList share one index.
            keyValueBean.mValue = mTitle
            listTitle.add(keyValueBean)
        }
        // Only the strip's first title is marked here; the tab layout's own initial selection is
        // left to the library.
        listTitle[0].selected = true
        mTitleAdapter.setNewData(listTitle)
        mAdapter.setNewData(tagPictureList)
    }

    private fun setUpData() {
        if (pictureList.isEmpty()) {
            return
        }
        // The cover is the first picture in the original order, not the first of any group.
        val path = pictureList[0].path
        ImageLoaderUtils.loadImage(
            this,
            path,
            ivCover
        )
    }

    private fun initListener() {

        //XTab 的滚动监听
        xTabLayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                //根据 Tab 获取到需要滚动的 item 的位置
                isClickTab = true;
                val pos = tab.position
                LogUtils.d("XTabLayout--onTabSelected--isScroll--$isScroll")
                // With isScroll set, the tab was chosen by the scroll listener, so no new scroll
                // starts. Otherwise pos + 1 skips the header; for example, tab 2 scrolls to list
                // position 3.
                if (!isScroll) {
                    rvList.smoothScrollToPosition(pos + 1)
                }

            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                LogUtils.e()
                LogUtils.d("XTabLayout--onTabUnselected----${tab.position}")
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
                LogUtils.e()
                LogUtils.d("XTabLayout--onTabReselected----${tab.position}")
            }
        })

        //标题的点击监听
        mTitleAdapter.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener { _, view, position ->
                LogUtils.d("initListener---${view.id}")
                // Updates only the strip's own highlight; titles are not linked to xTabLayout
                // here.
                setSelectedTitlePosition(position)
                // Title index equals group index, so position + 1 skips the header, as in
                // onTabSelected.
                rvList.smoothScrollToPosition(position + 1)
            })


        // 滑动的状态监听
        var scrollState = RecyclerView.SCROLL_STATE_IDLE
        // scrollState is captured by both callbacks and records whether the current motion began
        // with a user drag. This lets IDLE and SETTLING tell a fling from a programmatic smooth
        // scroll.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("WrongConstant")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.d("addOnScrollListener----111----$newState")
                LogUtils.d("addOnScrollListener---111----$scrollState")
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING
                    isClickTab = false
                    isScroll = true
                }
                //判断滚动的状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A scroll that began with a drag syncs the tab when it stops. Any other
                    // scroll sets isClickTab, so later onScrolled calls leave the tab unchanged.
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isClickTab = false
                        val mLinearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition =
                            mLinearLayoutManager.findFirstVisibleItemPosition()
                        // Maps the list position back to a group index. The header (0) or no
                        // visible item (-1) gives tab 0; position 4 gives tab 3.
                        val tabPosition = if (firstVisiblePosition <= 0) {
                            0
                        } else {
                            firstVisiblePosition - 1
                        }
                        //根据滚动位置设置Tab的选中
                        val tab = xTabLayout.getTabAt(tabPosition)
                        tab!!.select()
                    } else {
                        isClickTab = true
                    }
                    // Resetting both values marks the motion as finished, so the next drag starts
                    // fresh.
                    isScroll = false
                    scrollState = RecyclerView.SCROLL_STATE_IDLE
                }
                // A fling that follows a drag keeps isClickTab false so onScrolled keeps syncing;
                // a smooth scroll started by a tab keeps the flag as it was.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScroll = true
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isClickTab = false
                    }
                }
            }

            @SuppressLint("WrongConstant")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition()
                // Same header-offset mapping as in onScrollStateChanged.
                val tabPosition = if (firstVisiblePosition <= 0) {
                    0
                } else {
                    firstVisiblePosition - 1
                }
                LogUtils.d("-onScrolled--$isClickTab---$tabPosition")
                // Selecting a tab here fires onTabSelected. That sets isClickTab, and with
                // isScroll true it starts no scroll.
                if (!isClickTab) {
                    LogUtils.d("addOnScrollListener-onScrolled--${isClickTab}---$tabPosition")
                    val tab = xTabLayout.getTabAt(tabPosition)
                    tab?.select()
                }

            }
        })
    }


    //设置选中的 Title
    fun setSelectedTitlePosition(position: Int) {
        LogUtils.d("lastVisibleItem ---111---$position")
        // Exactly one title ends up selected when position is in range; an out-of-range position
        // clears every title.
        for (i in listTitle.indices) {
            listTitle[i].selected = i == position
        }
        mTitleAdapter.notifyDataSetChanged()
        LogUtils.d("lastVisibleItem ---222---$position")
    }
}
