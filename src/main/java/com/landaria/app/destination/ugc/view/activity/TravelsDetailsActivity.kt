/*
 * Shows one travel note: it requests the note's details, its counts, related places and a list of
 * similar notes, and posts a "read" event after 20 seconds. When the details arrive, the note's
 * HTML is rewritten and passed into a fixed web page once that page finishes loading, and the
 * header, tags, author and recommendations are filled from the same result. Like and collect taps
 * send a put or delete request to a URL built from the id, and a successful result re-fetches the
 * counts that set the icon states. The page calls back through the "ybb" bridge with the catalog
 * entries and a scroll height. Picking a catalog entry or another recommended note drives the page
 * or reloads everything with the new id.
 */
package com.landaria.app.destination.ugc.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.umeng.analytics.MobclickAgent
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.model.CommonStatistics
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.ugc.beans.CatalogBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.contract.FootPrintDetailsContract
import com.landaria.app.destination.ugc.contract.LoveAndCollectContract
import com.landaria.app.destination.ugc.contract.PostRedContract
import com.landaria.app.destination.ugc.interfaces.CatalogSelectedInterface
import com.landaria.app.destination.ugc.interfaces.TravelsDetailsRecommendItemClick
import com.landaria.app.destination.ugc.prsenter.FootPrintDetailsPresenter
import com.landaria.app.destination.ugc.prsenter.LoveAndCollectPresenter
import com.landaria.app.destination.ugc.prsenter.PostRedPresenter
import com.landaria.app.message.presenter.PublicMessagePresenter
import com.landaria.app.mine.beans.UserInfoBean
import com.landaria.app.util.ButtonUtils
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.JumpUtils
import com.landaria.app.util.StringHelper
import com.landaria.app.util.StringUtil
import com.landaria.app.util.Toaster
import com.landaria.app.util.UrlUtils
import com.landaria.app.util.Utils
import com.landaria.app.util.ViewHelper
import com.landaria.app.util.controller.ScrollViewListener
import com.landaria.app.widget.CatalogDialog
import com.landaria.app.widget.ObservableScrollView
import com.landaria.app.widget.ShareDialog
import com.landaria.core.definition.JConsumer
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.router.Router
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_travels_details.*

/**
 * 游记详情
 */
class TravelsDetailsActivity : BaseMVPActivity(), FootPrintDetailsContract.View,
    CatalogSelectedInterface,
    ScrollViewListener, LoveAndCollectContract.View, TravelsDetailsRecommendItemClick,
    PostRedContract.View {

    private val mTag = "TravelsDetailsActivity----"

    // Filled from the intent extra of the same name by the generated injector, with empty as the
    // default; every request and URL uses it, and onContentChanged replaces it.
    @JvmField
    var footPrintDetailsId = ""

    // When non-empty, this is sent as the recommendation tags in place of the tags of the loaded
    // note.
    @JvmField
    var footPrintTag = ""
    // Mirrors the server state set in onBrowseNumResult; clickLove and clickCollect read it to
    // choose between delete and put.
    private var isLove = false
    private var isCollect = false
    private var loveNum = 0
    private var collectNum = 0
    private val detailsPresenter = FootPrintDetailsPresenter()
    private val loveAndCollectPresenter = LoveAndCollectPresenter()
    private var mMsgPresenter = PublicMessagePresenter<BaseView>()
    private val postRedPresenter = PostRedPresenter()
    // Handle of the pending 20-second read timer; it is disposed before a new timer starts and on
    // pause, stop and destroy.
    private var disposable: Disposable? = null
    // Note HTML with its image src prefix rewritten; onPageFinished sends it into the page.
    private var webContent: String? = null
    // Selects which formula getTopHeight uses for the scroll target.
    private var clickPosition = 0
    val dot = "."

    // Catalog shown in the dialog; getSelectedCatalog indexes it by the position the dialog
    // reports.
    private var catalogBeans = ArrayList<CatalogBean>()
    var gson = Gson()

    // getCatalog passes this activity to it with the list, and this activity implements
    // getSelectedCatalog to receive the choice.
    private var catalogDialog = CatalogDialog(this)
    private var detailsTitle = ""
    // These builders are reused, so onFootPrintDetailsResult clears them before appending;
    // otherwise a second result would add onto the previous text.
    private var sbDepartureDate = StringBuilder()
    private var sbsDays = StringBuilder()
    private var sbPlaymate = StringBuilder()
    private var sbCost = StringBuilder()
    private var sbFrom = StringBuilder()
    private var sbLikeUrl = StringBuilder()
    private var sbCollectUrl = StringBuilder()
    private var sbShareUrl = StringBuilder()
    private var shareDialog = ShareDialog(this)

    // Scroll target that getTopHeight computes from the page's reported height.
    internal var totalHeight: Int = 0
    // Reused for each recommendation request; every key is overwritten on each call, so no stale
    // values remain.
    private var paramRecommended: MutableMap<String, Any> = HashMap()
    // Stays empty until onUserInfoResult sets it, so a comment-list tap before then sends an empty
    // author id.
    private var authorId = ""

    override fun layoutResId(): Int {
        return R.layout.activity_travels_details
    }

    override fun initData() {
        super.initData()
        addPresenter(detailsPresenter)
        addPresenter(loveAndCollectPresenter)
        addPresenter(mMsgPresenter)
        addPresenter(postRedPresenter)

        // The URLs take the id as it is at this point.
        buildUrls()
    }

    // The share, like and collect URLs use footPrintDetailsId as it is when this runs; they are
    // cleared first, so this runs again whenever the id changes.
    private fun buildUrls() {
        StringUtil.clearString(sbShareUrl)
        StringUtil.clearString(sbLikeUrl)
        StringUtil.clearString(sbCollectUrl)
        // For id "abc" this gives ".../footprint_share.html?id=abc", ".../footprint/abc/love" and
        // ".../footprint/abc/collect".
        sbShareUrl.append("https://app.travel.example/mobile/web/")
            .append("templates/footprint_share.html?id=")
            .append(footPrintDetailsId)

        sbLikeUrl.append("https://app1.travel.example/gkiwi/svc/v2.2/").append("footprint/")
            .append(footPrintDetailsId)
            .append("/love")
        sbCollectUrl.append("https://app1.travel.example/gkiwi/svc/v2.2/").append("footprint/")
            .append(footPrintDetailsId)
            .append("/collect")
    }

    override fun initViews() {
        initListener()
        initWebView()

    }

    @SuppressLint("Range")
    override fun onFinishInit() {
        super.onFinishInit()
        // The title bar starts hidden; rl_top_bar shows until the scroll view passes 100 px, as
        // handled in setDarkToolbar.
        titleBar.visibility = View.GONE
        requestData()
    }

    // Sends the detail, count and related-place requests for the current id, then restarts the
    // read timer; onContentChanged calls it again after swapping the id.
    private fun requestData() {
        detailsPresenter.getFootPrintDetails(footPrintDetailsId)
        detailsPresenter.getBrowseNumData(
            Constant.Ugc.getUgcTypes()[0],
            footPrintDetailsId
        )
        detailsPresenter.getRelatedPoiListData(footPrintDetailsId)
        requestRead()
    }

    private fun initListener() {
        sv_scrollview.setScrollViewListener(this)

        // A null id is sent as an empty string.
        related_poi_list.getAll().setOnClickListener {
            Router.build("/poi/see_more")
                .withString("footPrintId", StringHelper.nullToEmpty(footPrintDetailsId))
                .navigation(this)
        }
    }

    @OnClick(
        R.id.iv_top_bar_left,
        R.id.iv_top_bar_middle,
        R.id.iv_top_bar_right,
        R.id.ll_comment,
        R.id.ll_directory,
        R.id.ll_like,
        R.id.ll_collect
    )
    fun viewClick(view: View) {
        when (view.id) {
            R.id.iv_top_bar_left -> finish()

            R.id.iv_top_bar_middle -> {
                ivMiddleClick(view)
            }

            R.id.iv_top_bar_right -> {
                ivRightClick(view)
            }

            R.id.ll_comment -> {
                Router.build("/ugc/comment_list")
                    .withString(
                        "objectId",
                        footPrintDetailsId
                    )
                    .withString(
                        "typeName",
                        "footprint"
                    )
                    .withString("authorId", authorId)
                    .navigation(this)
            }
            R.id.ll_directory -> {
                // The returned value is only logged; the dialog is filled only when the page calls
                // receiveCatalog.
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_directory)) {
                    LogUtils.d("showCatalog-- -  $webContent")
                    //注意调用的JS方法名要对应上
                    web_view.evaluateJavascript("javascript:showCatalog()") { value ->
                        LogUtils.d("cccccc -- $value")
                    }
                }
            }

            R.id.ll_like -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_like)) {
                    // If the user is not logged in, the tap only opens the login route and sends
                    // no like request.
                    if (CacheDataUtil.getIsLogin()) {
                        clickLove()
                    } else {
                        Router.build("/global/login")
                            .navigation()
                    }
                }
            }

            R.id.ll_collect -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_collect)) {
                    if (CacheDataUtil.getIsLogin()) {
                        clickCollect()
                    } else {
                        Router.build("/global/login")
                            .navigation()
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun clickLove() {
        LogUtils.d(mTag, "clickLove--000--")
        // The request flips the state on the server; isLove itself changes only when a 200 result
        // triggers a fresh onBrowseNumResult.
        if (isLove) {//true: 已赞; false: 未赞
            LogUtils.d(mTag, "clickLove--11--")
            loveAndCollectPresenter.deleteLove(sbLikeUrl.toString())
        } else {
            LogUtils.d(mTag, "clickLove--222--")
            loveAndCollectPresenter.putLove(sbLikeUrl.toString())
        }
    }

    private fun clickCollect() {
        LogUtils.d(mTag, "clickCollect--000--")
        if (isCollect) {//true: 已收藏; false: 未收藏
            LogUtils.d(mTag, "clickCollect--111--")
            // Collect uses the same presenter methods as like; only the collect URL tells the two
            // actions apart.
            loveAndCollectPresenter.deleteLove(sbCollectUrl.toString())
        } else {
            LogUtils.d(mTag, "clickCollect--222--")
            loveAndCollectPresenter.putLove(sbCollectUrl.toString())
        }
        LogUtils.d(mTag, "clickCollect--333--")
        LogUtils.d(mTag, "clickCollect--444--")
    }

    private fun ivMiddleClick(view: View) {
        LogUtils.e("" + view)
        // If the user is not logged in, nothing happens; otherwise a missing car login or an empty
        // id stops the push with a toast.
        if (JumpUtils.userIsLoggedIn()) {
            if (!CacheDataUtil.hasLoginAtCar()) {
                Toaster.showLong("请先在车载端登录后方可推送消息")
                return
            }

            if (StringUtils.isEmpty(footPrintDetailsId)) {
                Toaster.showLong("状态异常，暂时无法推送")
                return
            }
            //推车后台
            mMsgPresenter.pushMessage("footprint", footPrintDetailsId)
        }
    }

    private fun ivRightClick(view: View) {
        LogUtils.e("" + view)
        // Before the details arrive, the title is still empty.
        shareDialog.setData(
            detailsTitle,
            sbShareUrl.toString(),
            getString(R.string.foot_print_description)
        )
    }

    override fun onScrollChanged(
        scrollView: ObservableScrollView?,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {
        // The bar switches at y = 101: y = 100 keeps the light top bar, and y = 101 shows the
        // white title bar.
        val isDark = y > 100
        setDarkToolbar(isDark)
    }

    // This runs on every scroll event, so the icons and click handlers are set again each time;
    // the title bar's two right icons trigger the same push and share actions as rl_top_bar's
    // middle and right icons.
    private fun setDarkToolbar(isDark: Boolean) {
        if (isDark) {
            titleBar.setTitle("")
            titleBar.setLeftImageResource(R.mipmap.back_icon)
            titleBar.setRight2ImageResource(R.mipmap.ic_common_push_to_car)
            titleBar.setRight1ImageResource(R.mipmap.share_icon_black)
            titleBar.onRight2ImageClick(JConsumer<View> { v ->
                ivMiddleClick(v)
            })
            titleBar.onRight1ImageClick(JConsumer<View> { v ->
                ivRightClick(v)
            })
            titleBar.setBgColor(R.color.white)
            titleBar.visibility = View.VISIBLE
            rl_top_bar.visibility = View.GONE
        } else {
            titleBar.visibility = View.GONE
            rl_top_bar.visibility = View.VISIBLE
        }
    }

    override fun onFootPrintDetailsResult(travelDetailsBean: FootPrintDetailsBean) {
        val htmlContent = travelDetailsBean.content
        if (!TextUtils.isEmpty(htmlContent)) {
            // With empty content webContent stays unset and the page is never loaded, so catalog
            // and scroll callbacks cannot occur.
            webContent = Utils.replaceImg(
                htmlContent,
                "src=\"https://app1.travel.example/gkiwi/osvc/image"
            )
            loadUrl()
        }

        // The author's avatar and name, and authorId, are requested only when the note carries a
        // user id.
        if (!TextUtils.isEmpty(travelDetailsBean.userId)) {
            detailsPresenter.getUserInfoData(travelDetailsBean.userId)
        }
        //获取推荐相关数据
        getRecommendedListData(travelDetailsBean.tags)
        // The first picture is the cover; with no pictures an empty URL is passed to the loader.
        val coverUrl = StringUtil.getEmptyString(
            if (travelDetailsBean.pictures.isEmpty()) "" else travelDetailsBean.pictures[0]
        )
        ImageLoaderUtils.loadImage(
            this, coverUrl,
            iv_cover
        )

        detailsTitle = travelDetailsBean.title
        ViewHelper.setText(
            tv_travel_details_title,
            detailsTitle
        )
        StringUtil.clearString(sbFrom)
        StringUtil.clearString(sbDepartureDate)
        StringUtil.clearString(sbsDays)
        StringUtil.clearString(sbPlaymate)
        StringUtil.clearString(sbCost)

        val address = travelDetailsBean.city
        tv_from.text = sbFrom.append("来自\t").append(StringUtil.getEmptyString(address))
        tv_date.text = sbDepartureDate.append("出发日期：").append(
            DateFormatUtil
                .convertTimeToString(
                    travelDetailsBean.departureTime,
                    0
                )
        )
        tv_release_date.text = DateFormatUtil.convertTimeToString(
            travelDetailsBean.createdTime,
            1
        )
        tv_days.text = sbsDays.append("行程天数：").append(travelDetailsBean.days.toString())
        // Only the first playmate is shown; a null or empty list gives "出行人物：" with nothing after
        // it.
        tv_person.text = sbPlaymate.append("出行人物：").append(
            StringUtil.getEmptyString(
                if (travelDetailsBean.playmate == null || travelDetailsBean.playmate
                        .isEmpty()
                ) "" else travelDetailsBean.playmate[0]
            )
        )
        tv_cost.text = sbCost.append("人均花费：").append(
            StringUtil.getEmptyString(
                travelDetailsBean.consumption
            )
        )

        val tagsBeans = travelDetailsBean.tags
        // Each tag item layout must have a TextView as its root, because the inflated view is cast
        // to TextView.
        tf_flowlayout.adapter = object : TagAdapter<FootPrintDetailsBean.TagsBean>(tagsBeans) {
            override fun getView(parent: FlowLayout, position: Int, tagsBean: FootPrintDetailsBean.TagsBean): View {
                val view = LayoutInflater.from(
                    this@TravelsDetailsActivity
                )
                    .inflate(
                        R.layout.item_detail_label_layout,
                        parent,
                        false
                    )
                val textView = view as TextView
                textView.text = StringUtil.getEmptyString(tagsBean.getName())
                return textView
            }
        }
    }

    /**
     * 获取推荐相关数据
     */
    private fun getRecommendedListData(tagsBeans: List<FootPrintDetailsBean.TagsBean>) {
        // Collects the tag names in order; an empty list leaves tags empty.
        val tags: MutableList<String> = mutableListOf()
        if (tagsBeans.isNotEmpty()) {
            val size = tagsBeans.size
            for (i in 0 until size) {
                tags.add(tagsBeans[i].name)
            }
        }

        // The location comes from the globally held city info, with nulls sent as empty strings.
        paramRecommended["country"] = StringHelper.nullToEmpty(Config.instance.cityInfoDetail.country)
        paramRecommended["province"] = StringHelper.nullToEmpty(Config.instance.cityInfoDetail.province)
        paramRecommended["city"] = StringHelper.nullToEmpty(Config.instance.cityInfoDetail.city)
        paramRecommended["type"] = "rich"
        paramRecommended["tags"] = if (TextUtils.isEmpty(footPrintTag)) StringUtil.tagsToString(tags) else footPrintTag
        paramRecommended["isDraft"] = false
        // Excludes the current note and asks for two items.
        paramRecommended["notInclude"] = footPrintDetailsId
        paramRecommended["num"] = 2
        detailsPresenter.getMoreTravelsListData(paramRecommended)
    }

    override fun onUserInfoResult(userInfoBean: UserInfoBean) {
        ImageLoaderUtils.loadAvatarImage(
            this,
            UrlUtils.appendImageUrl(
                userInfoBean.avatar
            ),
            iv_avatar
        )
        ViewHelper.setText(
            tv_nickname,
            userInfoBean.nickName
        )
        authorId = StringUtil.getEmptyString(userInfoBean.id)
    }

    // The counts and both flags are overwritten from the server on every call, including the
    // refresh after each like or collect.
    override fun onBrowseNumResult(browseNumBean: CommonStatistics) {
        print(browseNumBean)
        loveNum = browseNumBean.loves
        collectNum = browseNumBean.collects
        tv_like_num.text = loveNum.toString()
        tv_collect_num.text = collectNum.toString()
        tv_comment_num.text = browseNumBean.comments.toString()

        isCollect = browseNumBean.collecting
        isLove = browseNumBean.loving
        iv_collect.setImageResource(
            if (isCollect) R.mipmap.ic_common_collect_selected else R.mipmap
                .ic_common_collect
        )
        iv_love.setImageResource(if (isLove) R.mipmap.like_on_icon else R.mipmap.like_icon)
    }

    override fun onDeleteLoveResult(state: Int) {
        // Only status 200 triggers a refresh; any other status leaves the counts and flags as they
        // were, so the next tap repeats the same request.
        if (200 == state) {
            //重新刷新点赞数
            detailsPresenter.getBrowseNumData(
                Constant.Ugc.getUgcTypes()[0],
                footPrintDetailsId
            )
        }
    }

    override fun onPutLoveResult(state: Int) {
        if (200 == state) {
            detailsPresenter.getBrowseNumData(
                Constant.Ugc.getUgcTypes()[0],
                footPrintDetailsId
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = web_view.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // LOAD_NO_CACHE makes the template page load from the network each time.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl() {
        LogUtils.d("loadUrl---- $webContent")
        // The page reaches the bridge methods as ybb.receiveCatalog and ybb.getTopHeight; this
        // runs again for every details result.
        web_view.addJavascriptInterface(
            JavaScriptInterface(
                this
            ),
            "ybb"
        )

        // The note is not part of this URL; it reaches the page only through getData in
        // onPageFinished.
        web_view.loadUrl("https://app.travel.example/mobile/web/templates/footprint_detail.html")

        web_view.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler, sslError: SslError
            ) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //加载完成
                Log.i("打印日志", "加载完成-onPageFinished--$webContent")
                //通过该方法传值给Web，改方法中写了JS的方法名
                // the content is passed as an escaped JS string literal
                val jsFun = "javascript:getData(" + gson.toJson(webContent) + ")"
                // For webContent a"b the script becomes javascript:getData("a\"b").
                web_view.evaluateJavascript(jsFun) { value ->
                    LogUtils.e("cocci -- $value")
                }
            }
        }
    }

    // WebView calls these methods on its own background thread, not the UI thread; only the
    // annotated methods are exposed to the page.
    inner class JavaScriptInterface//需要一个上下文参数
    internal constructor(internal var context: Context) {
        @JavascriptInterface
        fun receiveCatalog(titleArr: String) {//目录
            LogUtils.d("receiveCatalog-00- $titleArr")
            // This uses ButtonUtils' shared guard with no view id, so calls that come too close
            // together are dropped.
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("receiveCatalog-- $titleArr")
                getCatalog(titleArr)
            }
        }

        @JavascriptInterface
        fun getTopHeight(mSlideHeight: String) {//获取html在文本框滑动到顶部的高度
            LogUtils.d("getSlideHeight-00- $mSlideHeight")
            var mSlideHeight = mSlideHeight
            if (!ButtonUtils.isFastDoubleClick()) {
                LogUtils.d("getSlideHeight--1111--- $mSlideHeight")
                if (!TextUtils.isEmpty(mSlideHeight)) {
                    // The decimal part is cut off, so "312.75" becomes "312".
                    if (mSlideHeight.contains(dot)) {
                        LogUtils.d("getSlideHeight---222--- $mSlideHeight")
                        LogUtils.d("getSlideHeight---333--- " + dot.indexOf(mSlideHeight))
                        mSlideHeight = mSlideHeight.substring(
                            0,
                            mSlideHeight.indexOf(dot)
                        )
                    }
                    // Text that is not an integer after the cut makes toInt throw.
                    val titleHeight = mSlideHeight.toInt()
                    // With ll_middle 400 px high and titleHeight 312, the else branch gives 712
                    // and the if branch gives 312 + 400 + 624 = 1336.
                    totalHeight = if (clickPosition > 0)
                        titleHeight + ll_middle.getHeight() + titleHeight * 2
                    else
                        titleHeight + ll_middle.getHeight()

                    // The two posts run in order on the UI thread: the view first jumps to the
                    // top, then scrolls smoothly to 150 px above totalHeight, which is 562 for
                    // 712.
                    sv_scrollview.post(Runnable {
                        sv_scrollview.fullScroll(
                            View.FOCUS_UP
                        )
                    })
                    sv_scrollview.post(Runnable {
                        sv_scrollview.smoothScrollTo(
                            0,
                            totalHeight - 150
                        )
                    })
                }
            }
        }
    }

    // Parses the page's JSON array into CatalogBeans on the calling thread; text that is not a
    // JSON array makes getAsJsonArray throw before the dialog is touched.
    private fun getCatalog(titleArr: String) {
        LogUtils.d("receiveCatalog--00-  $titleArr")
        val newBeans = ArrayList<CatalogBean>()
        if (!TextUtils.isEmpty(titleArr)) {
            val parser = JsonParser()  //创建JSON解析器
            val element = parser.parse(titleArr)
            val jsonArray = element.getAsJsonArray()
            if (jsonArray.size() > 0) {
                for (jsonElement in jsonArray) {
                    val userBean = gson.fromJson(jsonElement, CatalogBean::class.java)
                    newBeans.add(userBean)
                }
            }
        }

        // Called from the JS thread, so the list and the dialog must be updated on the UI thread.
        runOnUiThread {
            // An empty titleArr keeps the previous list, and the dialog is still given that list.
            if (!TextUtils.isEmpty(titleArr)) {
                StringUtil.clearList(catalogBeans)
                catalogBeans.addAll(newBeans)
            }
            catalogDialog.setData(
                catalogBeans, this@TravelsDetailsActivity
            )
        }
    }

    override fun getSelectedCatalog(selectedPosition: Int) {
        // The chosen bean's index, not the list position, is passed to the page's jumpToHref.
        web_view.loadUrl("javascript:jumpToHref(" + catalogBeans[selectedPosition].index + ")")
    }

    override fun onRelatedPoiListResult(poiDetailsBeans: List<PoiDetailsBean>) {
        //相关地点有数据就显示
        if (poiDetailsBeans.isNotEmpty()) {
            // v_spac2 shows and hides together with the related list.
            related_poi_list.visibility = View.VISIBLE
            v_spac2.visibility = View.VISIBLE
            related_poi_list.initView(poiDetailsBeans)
        } else {
            related_poi_list.visibility = View.GONE
            v_spac2.visibility = View.GONE
        }
    }

    override fun onMoreTravelsListResult(travelsListData: List<FootPrintDetailsBean>) {
        // An empty result leaves whatever ms_more showed before, such as the previous note's
        // recommendations.
        if (travelsListData.isNotEmpty()) {
            ms_more.setData(travelsListData, this)
        }
    }

    //更换内容
    override fun onContentChanged(travelsId: String) {
        // An empty id keeps the current id, but the URLs and all requests are still rebuilt and
        // resent.
        if (!TextUtils.isEmpty(travelsId)) {
            footPrintDetailsId = travelsId
        }
        buildUrls()
        sv_scrollview.fullScroll(View.FOCUS_UP)
        //重新请求数据
        requestData()
    }

    // Only requestData starts this timer and onResume does not, so a timer cancelled by onPause
    // stays cancelled until the content changes.
    private fun requestRead() {
        cancelRequestRead()
        disposable = Observable.timer(
            20000L,
            TimeUnit.MILLISECONDS
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // This fires once, 20 seconds after the start, with the id current at that moment.
                postRedPresenter.postRed(
                    Constant.Ugc.getUgcTypes()[0],
                    footPrintDetailsId
                )
            }
    }

    override fun onPostRedResult(state: Boolean) {
        LogUtils.d("阅读成功！")
    }

    private fun cancelRequestRead() {
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        web_view.onResume()
        web_view.resumeTimers()
    }

    override fun onPause() {
        // The read timer is cancelled first, so leaving the screen before 20 seconds posts no
        // read.
        cancelRequestRead()
        MobclickAgent.onPause(this)
        web_view.onPause()
        web_view.pauseTimers() //调用pauseTimers()可以暂停所有的webview
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        cancelRequestRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelRequestRead()
        if (web_view != null) {
            // The pending read timer is already disposed at this point, so it cannot fire after
            // the WebView is destroyed.
            web_view.destroy()
        }
    }
}
