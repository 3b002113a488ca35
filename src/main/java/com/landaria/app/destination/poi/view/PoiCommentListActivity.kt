/*
 * Shows a POI's comments: a header with cover, names, average score, a star distribution and a
 * small hot list sits above a paged list of all comments. initViews builds the views, and
 * initDisPlay there takes poiId from the injected poiDetail. onFinishInit then asks
 * PoiCommentListPresenter for the statistics and the user's own comment, and starts a refresh.
 * Each refresh or load-more goes through requestData, and the presenter callbacks fill the two
 * adapters. Like toggles go through LoveAndCollectPresenter and, on status 200, reload both lists
 * from page 0.
 */
package com.landaria.app.destination.poi.view

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.willy.ratingbar.ScaleRatingBar
import com.landaria.app.R
import com.landaria.app.destination.poi.adapter.PoiCommentListAdapter
import com.landaria.app.destination.poi.adapter.PoiHotCommentAdapter
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.poi.model.Pois
import com.landaria.app.destination.poi.poi.contract.PoiCommentListContract
import com.landaria.app.destination.poi.poi.presenter.PoiCommentListPresenter
import com.landaria.app.destination.poi.widget.CommentProgressBar
import com.landaria.app.destination.ugc.beans.CommentInfoBean
import com.landaria.app.destination.ugc.contract.LoveAndCollectContract
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.CustomizeLoadMoreView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.ptrlm.EmptyView
import com.landaria.core.router.Router

import kotlinx.android.synthetic.main.activity_poi_comment_list.*

/**
 * POI评论列表
 *
 */
class PoiCommentListActivity : BaseMVPActivity(), PoiCommentListContract.View, LoveAndCollectContract.View {

    // Prefix for this screen's LogUtils debug output.
    private val tag = "PoiCommentListActivity---"

    /** 入参数据 */
    private var mSize = 10 // pagesize
    // Hot list size, written into hotParamMap once in onFinishInit.
    private var mHotSize = 2 // hot size
    // A plain Java field so the ARouter injector can assign it from the "poiInfo" extra;
    // initDisPlay dereferences it with !!, so it must be non-null by the time initViews runs.
    @JvmField
    var poiDetail: Pois? = null // poi信息
    // Stays empty unless poiDetail carries a non-empty id; it is sent as objectId in the hot,
    // current-user and full-list requests.
    private var poiId: String = "" //poi id
    // Set only by a successful current-user result and passed to the submit screen when editing.
    private var commentId: String = "" //当前用户评论的id

    /** 网络请求 */
    private var paramMap = HashMap<String, Any>() // 评论列表入参（全部）
    private var currentUserParamMap = HashMap<String, Any>() // 当前评论用户详情入参
    private var hotParamMap = HashMap<String, Any>() // 热门评论列表入参
    private var allAdapter = PoiCommentListAdapter(ArrayList(), this)
    private var hotAdapter = PoiHotCommentAdapter(ArrayList(), this)
    // Zero-based page of the full list; reset to 0 on refresh or after a successful like change,
    // increased by load-more.
    private var mPage: Int = 0
    // Status the current-user and hot-list callbacks compare against; doData and the love results
    // compare against a literal 200 instead.
    private var successCode: Int = 200
    private var poiCommentListPresenter = PoiCommentListPresenter() // 网络请求

    /** header */
    private lateinit var header: View // 父布局
    private lateinit var rvHot: RecyclerView // 热门评论列表
    /** header 头部组件 范围评分 */
    private lateinit var llBack: LinearLayout // 返回
    private lateinit var ivCover: ImageView // 图片封面
    private lateinit var tvTitle: TextView // 中文名
    private lateinit var tvTitleEn: TextView // 英文名
    private lateinit var tvScore: TextView // 评分
    private lateinit var starScore: ScaleRatingBar // 总评分
    private lateinit var tvCommentNum: TextView // 评论人数
    private lateinit var commentProgressBar: CommentProgressBar // 分值
    /** 各分值（1~5星）的评论人数 */
    private var num1 = 0
    private var num2 = 0
    private var num3 = 0
    private var num4 = 0
    private var num5 = 0
    // Chooses between the create and edit paths in viewClick.
    private var haveComment: Boolean = false // 当前用户是否有评论
    // Reused buffer for the like endpoint; allClickLove clears it before each build.
    private var sbLikeUrl = StringBuilder() // 喜欢url
    // Handed to the edit screen; holds the last successful current-user result.
    private var mCommentInfo = CommentInfoBean() // 评论数据
    private var loveAndCollectPresenter = LoveAndCollectPresenter()

    override fun layoutResId(): Int {
        return R.layout.activity_poi_comment_list
    }

    // Registers both presenters with the base activity; every network call below goes through
    // them.
    override fun initData() {
        super.initData()
        //presenter注册
        addPresenter(poiCommentListPresenter)
        //喜欢 or 收藏presenter
        addPresenter(loveAndCollectPresenter)

    }

    // initRv must run before initListener, because initListener uses llBack, which initDisPlay
    // assigns inside initRv.
    override fun initViews() {
        titleBar.visibility = View.GONE
        //初始化loading
        ImageLoaderUtils.loadGif(this, R.drawable.toploading, findViewById(R.id.iv_img))
        initRv()
        initListener()
    }

    // poiId must already be set by initDisPlay, because it is copied into hotParamMap and
    // currentUserParamMap here; autoRefresh then fires onRefresh, which requests page 0.
    override fun onFinishInit() {
        super.onFinishInit()
        //poi 的统计信息
        poiCommentListPresenter.getPoiStatesData(poiId)
        //评论列表 请求数据
        paramMap["size"] = mSize
        //评论列表-热门 请求数据
        hotParamMap["size"] = mHotSize
        // hotParamMap's page is written only here, so the hot list is always requested at page 0.
        hotParamMap["page"] = mPage
        hotParamMap["objectId"] = poiId
        //获取当前用户评论的活动详情
        currentUserParamMap["userId"] = CacheDataUtil.getUserId()
        currentUserParamMap["objectId"] = poiId
        poiCommentListPresenter.getCurrentUserCommentData(currentUserParamMap)
        refreshLayout.autoRefresh()

    }

    /** 列表数据请求 */
    private fun requestData() {
        // Only the full list's page changes per call; both lists are requested every time, so a
        // load-more also re-requests the hot list.
        paramMap["page"] = mPage
        //评论列表-热门 请求数据
        poiCommentListPresenter.getHotCommentListData(hotParamMap)
        //评论列表-全部 请求数据
        poiCommentListPresenter.getPoiCommentListData(paramMap, poiId)
    }

    /** 列表显示设置及初始化 */
    fun initRv() {
        //整体
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_list.layoutManager = linearLayoutManager
        //头部布局（除热门评论外）
        header = LayoutInflater.from(this).inflate(R.layout.poi_header_top_layout, rv_list, false)
        //热门评论列表
        rvHot = header.findViewById(R.id.rv_hot_comment)
        initHeaderRv(rvHot)
        //初始化各个view 显示
        initDisPlay()
        // The header was inflated against rv_list without being attached; as allAdapter's header
        // view it scrolls together with the comments.
        allAdapter.addHeaderView(header)
        //set整体rv
        rv_list.adapter = allAdapter
    }

    /** 头部热门评论列表 */
    private fun initHeaderRv(recyclerView: RecyclerView?) {
        //让recyclerView失去滚动能力
        val layoutManager = object : LinearLayoutManager(this) {
            // Both directions return false so the hot list inside the header never scrolls by
            // itself; rv_list does all the scrolling.
            override fun canScrollVertically(): Boolean {
                return false
            }
            override fun canScrollHorizontally(): Boolean {
                return false
            }

        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = hotAdapter
    }

    private fun initDisPlay() {
        // Without an id, poiId stays empty and requests go out with an empty objectId; the !! uses
        // below still need poiDetail itself.
        if (poiDetail != null && !TextUtils.isEmpty(poiDetail?.id)) {
            poiId = poiDetail?.id!!
        }
        llBack = header.findViewById(R.id.ll_back)
        ivCover = header.findViewById(R.id.iv_cover)
        tvTitle = header.findViewById(R.id.tv_title)
        tvTitleEn = header.findViewById(R.id.tv_nameEn)
        tvScore = header.findViewById(R.id.tv_score)
        starScore = header.findViewById(R.id.star_score)
        tvCommentNum = header.findViewById(R.id.tv_comment_num)
        commentProgressBar = header.findViewById(R.id.commentProgressBar)

        val picture = poiDetail!!.picture
        ImageLoaderUtils.loadImage(this, picture, ivCover)
        ViewHelper.setText(tvTitle, poiDetail!!.name)
        ViewHelper.setText(tvTitleEn, poiDetail!!.nameEn)
    }

    /** 去评论：未评论则新建，已评论则编辑 */
    @OnClick(R.id.rl_to_comment)
    fun viewClick(view: View) {
        // Logged-in users open the submit screen with request code 100, either as a new comment
        // or, when haveComment is true, as an edit carrying commentId and mCommentInfo. Logged-out
        // users go to login without a request code, so nothing reloads on return.
        if (view.id == R.id.rl_to_comment) {
            if (CacheDataUtil.getIsLogin()) {
                if (!haveComment) {
                    LogUtils.d(tag, "viewClick--000-")
                    Router.build("/poi/comment_submit").withBoolean("isFirstComment", true)
                            .withParcelable("poiInfo", poiDetail).navigation(this, 100)
                } else {
                    LogUtils.d(tag, "viewClick--111-")
                    Router.build("/poi/comment_submit").withBoolean("isFirstComment", false)
                            .withString("commentId", commentId).withParcelable("commentInfo", mCommentInfo)
                            .withParcelable("poiInfo", poiDetail).navigation(this, 100)
                }
            } else {
                //未登录
                Router.build("/global/login").navigation()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the code 100 used in viewClick; the user's comment is fetched again whatever
        // resultCode is, so haveComment and edit_star_score follow any change.
        if (requestCode == 100) {
            //重新获取当前用户评论
            poiCommentListPresenter.getCurrentUserCommentData(currentUserParamMap)
        }
    }

    /** 列表item事件监听 */
    fun initListener() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Restarting at page 0 makes onPoiCommentListResult replace the data instead of
                // appending.
                mPage = 0 //请求参数 页码初始化
                requestData()
            }
        })
        allAdapter.setEnableLoadMore(true)
        allAdapter.setLoadMoreView(CustomizeLoadMoreView())
        //上拉加载
        allAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Incremented before requesting, so the first load-more asks for page 1.
            mPage++
            requestData()
        }, rv_list)
        //点击喜欢图标事件
        allAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (CacheDataUtil.getIsLogin()) {
                // Any child click in an item counts as a like tap; the bean's isCurrentLoved picks
                // unlike or like.
                val bean = adapter.getItem(position) as CommentInfoBean
                LogUtils.d("onItemChildClick---111--$position")
                LogUtils.d("onItemChildClick---222--${bean.content}")
                allClickLove(bean.isCurrentLoved, bean.id)
            } else {
                //未登录
                Router.build("/global/login").navigation()
            }
        }

        //热门列表 点击喜欢图标事件
        hotAdapter.setOnItemChildClickListener { adapter, _, position ->
            LogUtils.d("onItemChildClick---00--")
            // Hot items use the same like handling, so a change reloads both lists through
            // onPutLoveResult or onDeleteLoveResult.
            if (CacheDataUtil.getIsLogin()) {

                LogUtils.d("onItemChildClick---111--$position")
                val bean = adapter.getItem(position) as CommentInfoBean
                LogUtils.d("onItemChildClick---222--${bean.content}")
                allClickLove(bean.isCurrentLoved, bean.id)
            } else {
                Router.build("/global/login").navigation()
            }
        }


        //返回
        llBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 喜欢评论
     * @param isLove 是否喜欢
     * @param commentId 评论id
     */
    private fun allClickLove(isLove: Boolean, commentId: String) {
        // The same address is built for both actions; it goes to deleteLove when the comment is
        // already liked and to putLove otherwise.
        StringUtil.clearString(sbLikeUrl)
        sbLikeUrl.append("https://app1.example/gkiwi/svc/v2.2/")
                .append("comment/")
                .append(commentId)
                .append("/love")
        if (isLove) {
            //取消喜欢
            loveAndCollectPresenter.deleteLove(sbLikeUrl.toString())
        } else {
            //喜欢
            loveAndCollectPresenter.putLove(sbLikeUrl.toString())
        }
    }

    /**
     * 获取当前用户回复数据结果
     * @param commentInfo CommentInfoBean
     */
    override fun onCurrentUserCommentResult(commentInfo: CommentInfoBean, state: Int) {
        // On success the comment is kept for the edit path and its score is shown in
        // edit_star_score; any other state counts as the user having no comment.
        if (state == successCode) {
            haveComment = true
            mCommentInfo = commentInfo
            commentId = commentInfo.id
            edit_star_score.visibility = View.VISIBLE
            edit_star_score.rating = commentInfo.score
        } else {
            haveComment = false
            edit_star_score.visibility = View.GONE
        }
    }

    /**
     * POI 列表结果(数据统计)
     * @param poiStateInfo CommonStatistics
     */
    override fun onPoiStatesResult(poiStateInfo: CommonStatistics) {
        // commentsScore is dereferenced with !!, so the statistics must carry a score.
        ViewHelper.setText(tvCommentNum, "来自 ${poiStateInfo.comments} 位用户点评")
        ViewHelper.setText(tvScore, "${poiStateInfo.commentsScore!!.toDouble()}")
        starScore.rating = poiStateInfo.commentsScore!!.toFloat()
        val commentScoreList = poiStateInfo.commentScoreDis
        // Entries scored outside 1 to 5 are ignored, and scores absent from the list keep their
        // earlier count because num1 to num5 are never reset; for example, a list with only scores
        // 5 and 3 leaves num4 as it was.
        for (it in commentScoreList) {
            when (it.score) {
                1 -> num1 = it.count
                2 -> num2 = it.count
                3 -> num3 = it.count
                4 -> num4 = it.count
                5 -> num5 = it.count
            }
        }
        // Counts go from five stars down to one, followed by the total comment count.
        commentProgressBar.setNum(num5, num4, num3, num2, num1, poiStateInfo.comments)
    }


    /**
     * 热门评论结果
     * @param hotCommentList List<CommentInfoBean>
     */
    override fun onHotCommentListResult(hotCommentList: List<CommentInfoBean>, state: Int) {
        LogUtils.d(tag, "onHotCommentListResult-----${state}")
        // A non-200 state only hides the hot list; hotAdapter keeps its previous items.
        if (state == successCode) {
            rvHot.visibility = View.VISIBLE
            hotAdapter.setNewData(hotCommentList as MutableList<CommentInfoBean>)
        } else {
            rvHot.visibility = View.GONE
        }

    }

    /**
     * poi评论列表数据
     */
    override fun onPoiCommentListResult(commentList: List<CommentInfoBean>, state: Int) {
        // Ends the pull-down indicator on every result, including load-more pages and failures.
        refreshLayout.finishRefresh()
        val size = commentList.size
        // Page 0 replaces the data through doData; a later page appends, and an empty later page
        // ends load-more.
        if (mPage == 0) {
            //初始化 数据
            doData(size, state, commentList)
        } else {
            if (size > 0) {
                allAdapter.addData(commentList)
            } else {
                allAdapter.loadMoreEnd()
            }
        }

        // Fewer items than mSize marks the last page: with mSize 10, a page of 4 calls loadMoreEnd
        // and a page of 10 calls loadMoreComplete.
        if (size < mSize) {
            //数据全部加载完毕
            allAdapter.loadMoreEnd()
        } else {
            //成功获取更多数据
            allAdapter.loadMoreComplete()
        }
        allAdapter.setEnableLoadMore(true)
    }

    /**
     * 数据拼装
     *
     * @param size 数据size
     * @param state 状态
     * @param poiList 数据
     */
    private fun doData(size: Int, state: Int, poiList: List<CommentInfoBean>) {
        // A non-200 first page leaves the current list as it is; an empty 200 page sets an
        // EmptyView, then replaces the data with the empty list.
        if (200 == state) {
            if (size == 0) {
                allAdapter.emptyView = EmptyView(this)
            }
            allAdapter.setNewData(poiList as MutableList<CommentInfoBean>)
        }
    }

    /**
     * 喜欢，收藏的结果
     *
     * @param mObject 状态
     */
    override fun onPutLoveResult(mObject: Int) {
        LogUtils.d("LoveResult--put-0--$mObject")
        // A successful like reloads from page 0, so both lists show updated like states; any other
        // status changes nothing.
        if (mObject == 200) {
            mPage = 0
            requestData()
        }
    }

    /**
     * 取消 喜欢，收藏的结果
     *
     * @param mObject 状态
     */
    override fun onDeleteLoveResult(mObject: Int) {
        LogUtils.d("LoveResult--del-0--$mObject")
        // Same reload as onPutLoveResult, after a successful unlike.
        if (mObject == 200) {
            mPage = 0
            requestData()
        }
    }

}
