/*
 * Shows the signed-in user's points, daily check-in strip, ways to earn points and a banner of
 * coupon goods, and opens the photo picker for writing a travel note. Data moves through callback
 * chains. Resuming while logged in asks the check-in presenter to check in. Its postUserCheckIn
 * callback records whether to show the success dialog and requests today's points. That result
 * stores the total, requests the goods list and fills the views. The goods result fills the
 * banner, whose page changes compare each item's score with the stored total.
 */
package com.landaria.app.mine.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.landaria.app.R
import com.landaria.app.mine.adapter.EarnMorePointsListAdapter
import com.landaria.app.mine.beans.AdvertsData
import com.landaria.app.mine.beans.CheckInIntegralBean
import com.landaria.app.mine.beans.GoodsDetails
import com.landaria.app.mine.beans.UserPointsToday
import com.landaria.app.mine.contract.CheckInContract
import com.landaria.app.mine.contract.IntegralMallContract
import com.landaria.app.mine.presenter.CheckInPresenter
import com.landaria.app.mine.presenter.IntegralMallPresenter
import com.landaria.app.mine.widget.DialogCheckInSuccess
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.JumpUtils
import com.landaria.app.util.ListUtils
import com.landaria.app.util.LogUtil
import com.landaria.app.util.ResourceUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.util.controller.ScrollViewListener
import com.landaria.app.widget.ObservableScrollView
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_earn_points.*
import pager.banner.view.listener.PageBindListener
import kotlin.math.abs

class EarnPointsActivity : BaseMVPActivity(), CheckInContract.View, IntegralMallContract.View, ScrollViewListener {

    private val mTag = "EarnPointsActivity--"

    /**
     * Page size and page index copied into every goods request; the shown code only reads them.
     */
    private var mSize = 100
    private var mPage = 0
    private var mGoodDetail: GoodsDetails? = null
    /**
     * Set by each check-in result; true when the returned state is non-empty, and it then controls
     * whether today's points also fill the success dialog.
     */
    private var whetherToShow = false
    private val listUrl : MutableList<String> = ArrayList()
    /**
     * Parsed from the latest today-points result and compared with the selected banner item's
     * score; it stays 0 until that result arrives.
     */
    private var userTotalPoints = 0

    private var checkInPresenter = CheckInPresenter()
    private var integralMallPresenter = IntegralMallPresenter()
    /**
     * Latest non-empty check-in list; it is passed to the check-in view whenever today's points
     * arrive, whichever response came first.
     */
    private var checkInIntegralBeanList : MutableList<CheckInIntegralBean> = ArrayList()
    private var dialogCheckInSuccess = DialogCheckInSuccess(this)

    /**
     * One map reused for every goods request, so each call overwrites the same four keys.
     */
    private var mapParam = HashMap<String, Any>()

    /**
     * Replaced by each non-empty goods result; the banner position is used directly as an index
     * into it.
     */
    private var allData : MutableList<GoodsDetails> = ArrayList()

    override fun layoutResId(): Int {
        return R.layout.activity_earn_points
    }

    override fun initData() {
        super.initData()
        // Registering both presenters here lets the base activity manage them; the contract
        // callbacks below come from these two.
        addPresenter(checkInPresenter)
        addPresenter(integralMallPresenter)
    }

    override fun initViews() {
        // The title bar starts hidden and only appears once onScrollChanged sees the page scrolled
        // past 50.
        titleBar.visibility = View.GONE

        LogUtils.d(mTag, "" + listUrl.size)
        scaleRecyclerViewPager.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        scaleRecyclerViewPager.adapter = EarnMorePointsListAdapter(listUrl)   //绑定adapter

        ImageLoaderUtils.loadImage(this, CacheDataUtil.getHeadPortraitUrl(), ci_avatar)
        ViewHelper.setText(tv_nick_name,CacheDataUtil.getNickName())
        initListener()
    }

    override fun onFinishInit() {
        super.onFinishInit()
        // Guests get no check-in, points or goods requests, so the banner and earn rows stay
        // unfilled.
        if (CacheDataUtil.getIsLogin()) {
            checkInPresenter.postUserCheckIn()
            checkInPresenter.getUserCheckInPointsList()
        }
    }

    override fun onResume() {
        super.onResume()
        // For a logged-in user this runs on every resume, so points and check-in state refresh
        // after coming back from the mall, the record list or the travel-note editor.
        if (CacheDataUtil.getIsLogin()) {
            checkInPresenter.postUserCheckIn()
            checkInPresenter.getUserCheckInPointsList()
            checkInPresenter.getUserTodayPoints()
        }
    }

    @OnClick(R.id.rl_back, R.id.rl_to_points, R.id.tv_to_points_record)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.rl_back -> {
                finish()
            }
            R.id.rl_to_points -> {
                // Mall and record screens open only when JumpUtils.userIsLoggedIn() returns true.
                if (JumpUtils.userIsLoggedIn()) {
                    Router.build("/integral_mall/index").navigation(this)
                }
            }

            R.id.tv_to_points_record -> {
                if (JumpUtils.userIsLoggedIn()) {
                    Router.build("/mine/integral_record_list").navigation(this)
                }
            }
        }
    }

    /**
     * 初始化组件监听
     */
    fun initListener() {

        nestedScrollView.setScrollViewListener(this)

        normal_banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                LogUtils.e()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogUtils.e()
            }

            override fun onPageSelected(position: Int) {
                // Ignores page changes until goods have arrived, so allData[position] is only read
                // on a filled list.
                if (allData.size > 0) {
                    mGoodDetail = allData[position]
                    LogUtil.d("onGoodsListDataResult--66--" + mGoodDetail!!.score)
                    LogUtil.d("onGoodsListDataResult--77--" + position)
                    LogUtil.d("onGoodsListDataResult--88--" + normal_banner.currentItem)
                    // Shortfall is total minus the item's price: with 120 points and a 150-point
                    // item the result is -30, so the prompt reads that 30 more points are needed;
                    // 0 or above shows the can-redeem text.
                    val mResult = userTotalPoints - mGoodDetail!!.score
                    LogUtil.d("onGoodsListDataResult--99--$mResult")
                    tv_prompt.text = if (mResult >= 0) "可兑换礼品" else "还差${abs(mResult)}积分，可兑换礼品"
                }
            }
        })
    }

    override fun onScrollChanged(
        scrollView: ObservableScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {
        // Swaps headers at a 50 scroll offset: at y = 51 the large header is hidden and the titled
        // bar shown, at y = 50 or less the reverse.
        if (y > 50){
            root_layout.visibility = View.GONE
            titleBar.setTitle("赚积分")
            titleBar.hideBottomShade()
            titleBar.visibility = View.VISIBLE
        }else{
            titleBar.visibility = View.GONE
            root_layout.visibility = View.VISIBLE
        }
    }

    //商品列表
    private fun getGoodsData(){
        // Requests coupon-type goods with order "score", size 100 and page 0, and the result
        // arrives in onGoodsListDataResult.
        mapParam["types"] = "coupon"
        mapParam["order"] = "score"
        mapParam["size"] = mSize
        mapParam["page"] = mPage
        integralMallPresenter.getGoodsListData(mapParam)
    }

    override fun postUserCheckIn(checkedState: String?) {
        // Today's points are fetched only after the check-in answer, so the dialog decision is
        // made before that data arrives.
        whetherToShow = !TextUtils.isEmpty(checkedState)
        checkInPresenter.getUserTodayPoints()
    }

    override fun getUserCheckInPointsList(inIntegralBeans: MutableList<CheckInIntegralBean>?) {
        // A null or empty list keeps the previous one rather than clearing the strip.
        if (!inIntegralBeans.isNullOrEmpty())
            checkInIntegralBeanList = inIntegralBeans
    }

    override fun getUserTodayPoints(todayPoints: UserPointsToday?) {
        if (todayPoints != null) {
            // An empty score counts as 0; a non-empty value that is not an integer makes
            // Integer.parseInt throw NumberFormatException.
            userTotalPoints = if (!TextUtils.isEmpty(todayPoints.userTotalScore)) { Integer.parseInt(todayPoints.userTotalScore) } else { 0 }
            // Goods are requested only after the total is set, so banner prompts use the fresh
            // figure.
            getGoodsData()
            CacheDataUtil.saveUserTotalPoints(todayPoints.userTotalScore)
            integral_check_in_view.setTomorrowPoints(todayPoints.tomorrowCheckInScore)
            //总积分
            ViewHelper.setText(tv_total_points, todayPoints.userTotalScore)
            //签到
            integral_check_in_view.setData(checkInIntegralBeanList, todayPoints.checkInTimes)
            //签到成功弹窗弹出
            if (whetherToShow) {
                // whetherToShow keeps the value from the last check-in result, so any today-points
                // result that follows while it is true fills the dialog again.
                dialogCheckInSuccess.setData(todayPoints.checkInTimes.toString(), todayPoints.todayCheckInScore)
            }

            /***阅读文章***/
            val todayTotalRead = todayPoints.todayTotalReading//今日阅读
            val limitDayReadTimes = todayPoints.limitDayReadTimes//阅读最大值
            // The shown count is capped at the daily limit: 7 reads with limit 5 display as (5/5),
            // 3 as (3/5).
            emp_read.setEarnMethod("阅读文章(${if (todayTotalRead < limitDayReadTimes) todayTotalRead else limitDayReadTimes}/$limitDayReadTimes)")
                .setPointsEarned("+${todayPoints.readBaseScore}积分/每篇")
                .setMethodExplain(ResourceUtil.getString(R.string.earn_points_read_explain))
                .setBtnText(R.string.go_read)
                .setBtnClick("/ugc/foot_print_list")

            /***写游记***/
            val limitCreateTravels = todayPoints.limitDayCreateFootprintTimes
            val todayCreateTravels = todayPoints.todayTotalCreateFootprintTimes
            emp_write_travels.setEarnMethod("写游记(${if (todayCreateTravels < limitCreateTravels) todayCreateTravels else limitCreateTravels}/$limitCreateTravels)")
                .setPointsEarned("+${todayPoints.createFootprintScore}积分/每篇")
                .setMethodExplain(ResourceUtil.getString(R.string.earn_points_write_travels_explain))
                .setBtnText(R.string.go_release)
                .setBtnClick(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        requestPermissions()
                    }
                })

            /***订购门票***/
            emp_order_tickets.setEarnMethod("订购门票")
                .setPointsEarned("订单金额的${todayPoints.ticketOrderAmScoreRate * 100}%")
                .setMethodExplain(R.string.earn_points_order_explain)
                .setBtnText(R.string.go_order)
                .setBtnClick("/poi/poi_list")


            /***订购酒店***/
            emp_order_hotel.setEarnMethod("订购酒店")
                .setPointsEarned("订单金额的${todayPoints.hoteltOrderAmScoreRate * 100}%")
                .setMethodExplain(R.string.earn_points_order_explain)
                .setBtnText(R.string.go_order)

            /***订购电商***/
            emp_order_commodity.setEarnMethod("订购商品")
                .setPointsEarned("订单金额的${todayPoints.goodsOrderAmScoreRate * 100}%")
                .setMethodExplain(R.string.earn_points_order_explain)
                .setBtnText(R.string.go_order)

        }
    }

    /** 商品列表 */
    @SuppressLint("SetTextI18n")
    override fun onGoodsListDataResult(goodsDetails: MutableList<GoodsDetails>?) {
        if (!goodsDetails.isNullOrEmpty()){
            // allData is swapped before the banner is rebound, so page callbacks index the list
            // that matches the new pages.
            allData = goodsDetails
                normal_banner
                .setPages(R.layout.item_rv_earn_points_commodity, goodsDetails, object: PageBindListener<GoodsDetails>() {
                    override fun bindView(view: View, data: GoodsDetails, position: Int) {
                        val iv = view.findViewById<ImageView>(R.id.iv_commodity_image)
                        ImageLoaderUtils.loadImage(this@EarnPointsActivity, data.surfacePicture, iv)
                        // Each page opens the product detail screen with that item's id as
                        // "goodsId".
                        view.setOnClickListener { Router.build("/integral_mall/integral_product_detail").withString("goodsId",data.id).navigation(this@EarnPointsActivity) }
                    }
                })
            // Sets the banner's current item to 1 after binding.
            if (goodsDetails.size >= 1){ normal_banner.currentItem = 1 }
        }else{
            LogUtils.d("onGoodsListDataResult--数据为空--")
        }
    }

    /**
     * 获取广告内容
     */
    override fun onAdvertDataResult(advertsDataList: List<AdvertsData>?) {
        // Advert results are only logged on this screen.
        LogUtils.e()
    }

    /**
     * 权限申请
     */
    private fun requestPermissions() {
        // Runtime permissions exist from API 23; older devices got them at install and go straight
        // to the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.e("")
                    }

                    override fun onNext(isHave: Boolean) {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so a single denial shows the toast and no picker opens.
                        if (isHave) { toAlbum() } else { ToastUtils.show("拒绝权限,将无法使用游记发布功能！") }
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("")
                    }

                    override fun onComplete() {
                        LogUtils.e("")
                    }
                })
        } else {
            toAlbum()
        }
    }

    private fun toAlbum() {
        // Opens an image-only picker allowing up to 9 numbered picks plus camera capture, and
        // returns under request code 3.
        with(Matisse.from(this).choose(MimeType.ofImage(), false)) {
            countable(true)
            captureStrategy(CaptureStrategy(true, "PhotoPicker"))
            capture(true)
            maxSelectable(9)
            restrictOrientation(-1)
            thumbnailScale(0.85f)
            imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            theme(R.style.Matisse_Dark) // 主题
            forResult(3) // 请求码
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the picker's request code 3; a null intent is ignored, and resultCode is not
        // checked.
        if (requestCode == 3 && data != null) {
            val pathList = Matisse.obtainPathResult(data)
            LogUtils.d(mTag, "pathList---" + pathList[0])
            // The picked paths go to the travel-note editor as the "urlPath" string ArrayList.
            Router.build("/ugc/classic_edit_travel_note")!!
                    .withStringArrayList("urlPath", ListUtils.listToArrayList(pathList)).navigation(this)
        }
    }
}
