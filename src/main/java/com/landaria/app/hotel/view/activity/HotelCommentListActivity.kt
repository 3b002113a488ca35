/*
 * Shows a hotel's user comments as a pull-to-refresh, load-more list, under a header with the
 * overall score and the location, health, facility and service sub-scores. initData takes
 * hotelDetail and statistics from mWrappedData and registers both presenters, and initViews then
 * builds the list and header from them. So initData must run first, and if the detail is missing
 * it finishes the activity and the later steps stop on isFinishing. Refresh and load-more both go
 * to HotelCommentPresenter with the hotel's yybHotelID. Leaving through back posts up to two
 * loaded comments on EventBus.
 */
package com.landaria.app.hotel.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.landaria.app.R
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.ugc.contract.LoveAndCollectContract
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.hotel.adapter.HotelCommentListAdapter
import com.landaria.app.hotel.event.RefreshCommentEvent
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.model.HotelWrappedData
import com.landaria.app.hotel.presenter.HotelCommentPresenter
import com.landaria.app.hotel.view.widget.HotelSubsRatingView
import com.landaria.app.util.StringHelper
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.CommonEmptyView
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.PtrGifFrameLayout
import com.landaria.core.ptrlm.PtrLoadMoreHelper

import org.greenrobot.eventbus.EventBus

class HotelCommentListActivity : BaseMVPActivity(), LoveAndCollectContract.View {
    @JvmField
    var mWrappedData: HotelWrappedData = HotelWrappedData()

    /**
     * Set only in initData; reading it before then, or after initData bailed out, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotelDetail: HotelDetail

    lateinit var statistics: CommonStatistics

    private val adapter = HotelCommentListAdapter(arrayListOf(), true)

    private var mPresenter = HotelCommentPresenter()

    private val loveAndCollectPresenter = LoveAndCollectPresenter()

    private lateinit var mPtrlmHandler: PtrLoadMoreHelper

    private lateinit var header: View

    private lateinit var tvScore: TextView

    private lateinit var tvRating: TextView

    private lateinit var hotelSubRatingView: HotelSubsRatingView

    override fun layoutResId(): Int = R.layout.activity_hotel_comment_list

    override fun initData() {
        super.initData()
        // With no detail the activity finishes and returns before the lateinit fields are set.
        if (mWrappedData.hotelDetail == null) {
            ToastUtils.show("数据有误！")
            finish()
            return
        }
        hotelDetail = mWrappedData.hotelDetail
        statistics = mWrappedData.statistics
        addPresenter(mPresenter)
        addPresenter(loveAndCollectPresenter)
        adapter.setPresenter(loveAndCollectPresenter)
    }

    override fun initViews() {
        titleBar.setTitle("点评")
        // initRv reads statistics through the header, so it is skipped when initData has already
        // finished the activity.
        if (isFinishing) return
        initRv()
    }

    override fun onFinishInit() {
        super.onFinishInit()
        // mPtrlmHandler is never assigned when initRv was skipped, so the same guard is needed
        // here.
        if (isFinishing) return
        mPtrlmHandler.finishRefreshDelayed()
    }

    fun initRv() {
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
        // The header is added before the adapter is attached to rvList.
        addHeadView()
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        val ptrlmHandler =
            PtrLoadMoreHelper.newHandler(findViewById<PtrGifFrameLayout>(R.id.ptrfComment), adapter)
        // hotelDetail is read on each callback, not captured once, so every refresh and load-more
        // sends the current yybHotelID.
        ptrlmHandler.onRefresh(ValueConsumer<PtrLoadMoreHelper> { ptrLmHandler ->
            mPresenter.refreshComments(
                ptrLmHandler,
                hotelDetail.yybHotelID
            )
        })
        ptrlmHandler.onLoadMore(ValueConsumer<PtrLoadMoreHelper> { ptrLmHandler ->
            mPresenter.loadMoreComments(
                ptrLmHandler,
                hotelDetail.yybHotelID
            )
        })
        mPtrlmHandler = ptrlmHandler

        mPtrlmHandler.setEmptyView(CommonEmptyView.builder(this).mText("暂时没有用户留下评论哦"))
    }

    private fun addHeadView() {
        header = LayoutInflater.from(this)
            .inflate(R.layout.header_hotel_reviews_layout, findViewById<RecyclerView>(R.id.rvList), false)
        tvScore = header.findViewById(R.id.tv_score)
        tvRating = header.findViewById(R.id.tvRating)
        hotelSubRatingView = header.findViewById(R.id.hotelSubRatingView)
        setStatesValue()
        adapter.addHeaderView(header)
    }

    private fun setStatesValue() {
        ViewHelper.setText(tvScore, statistics.commentsScore.toDouble().toString())
        ViewHelper.setTextRating(statistics.commentsScore.toDouble().toFloat(), tvRating)
        LogUtils.d("setStatesValue---" + statistics.commentsLocScore)
        hotelSubRatingView
            .setLocScore(StringHelper.nullToFloat(statistics.commentsLocScore))
            .setHealthScore(StringHelper.nullToFloat(statistics.commentsHealthScore))
            .setFacilityScore(StringHelper.nullToFloat(statistics.commentsFacilityScore))
            .setServiceScore(StringHelper.nullToFloat(statistics.commentsServiceScore))
    }

    @OnClick(R.id.ll_see_room)
    fun viewClick(v: View) {
        when (v.id) {
            // This is the only bound id, and it leaves through onBackPressed, so it also posts the
            // comment event.
            R.id.ll_see_room -> onBackPressed()
            else -> {
            }
        }
    }

    override fun onPutLoveResult(state: Int) {
        LogUtils.d(state)
    }

    override fun onDeleteLoveResult(state: Int) {
        LogUtils.d(state)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The superclass call runs first, and the event is posted afterwards from the adapter's
        // current data.
        val mData = adapter.data
        if (mData.isNotEmpty()) {
            // Post at most the first two comments so listeners can refresh
            val listComment = if (mData.size >= 2) mData.subList(0, 2) else mData
            EventBus.getDefault().post(RefreshCommentEvent(listComment))
        }
    }
}
