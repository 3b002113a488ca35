/*
 * Runs the home page of the app as a chain of presenter calls and view callbacks. A
 * pull-to-refresh either loads the tag list or, once tags are loaded, loads the city detail. The
 * city detail result then rebuilds the pager and banner and requests the module list, and each
 * module type fires its own list request whose callback shows or hides one section. State shared
 * across these steps lives in tags, selectedTag, isLeafNode and currentChangeCity, and in the
 * global Content.city, Config.instance.cityInfoDetail and the cached last city id. The city-change
 * entry points write those globals and then trigger another refresh.
 */
package com.landaria.app.homepage.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.OnClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.landaria.app.Content
import com.landaria.app.MainActivity
import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.model.PoiDetailsBean
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity
import com.landaria.app.homepage.adapter.FragmentAdapter
import com.landaria.app.homepage.contract.CityDetailContract
import com.landaria.app.homepage.contract.CouponContract
import com.landaria.app.homepage.contract.HomePageDataContract
import com.landaria.app.homepage.contract.RequestCouponContract
import com.landaria.app.homepage.contract.TagsContract
import com.landaria.app.homepage.controller.CityChangeInterface
import com.landaria.app.homepage.event.CityChangeEvent
import com.landaria.app.homepage.event.HideLocalMustKnowEvent
import com.landaria.app.homepage.event.JPushCouponEvent
import com.landaria.app.homepage.event.LocationChangeEvent
import com.landaria.app.homepage.model.Banner
import com.landaria.app.homepage.model.CityInfo
import com.landaria.app.homepage.model.CouponInfo
import com.landaria.app.homepage.model.HomePageData
import com.landaria.app.homepage.model.InnerCityIdData
import com.landaria.app.homepage.model.Module
import com.landaria.app.homepage.model.Tags
import com.landaria.app.homepage.model.WrappedCityDetail
import com.landaria.app.homepage.presenter.CityDetailPresenter
import com.landaria.app.homepage.presenter.CouponCenterPresenter
import com.landaria.app.homepage.presenter.CouponPresenter
import com.landaria.app.homepage.presenter.CouponRequestPresenter
import com.landaria.app.homepage.presenter.HomePageDataPresenter
import com.landaria.app.homepage.presenter.TagsPresenter
import com.landaria.app.homepage.util.CarRelatedUtil
import com.landaria.app.homepage.util.SimpleUtil
import com.landaria.app.homepage.widget.AttractionsNearMeLayout
import com.landaria.app.homepage.widget.BannerLayout
import com.landaria.app.homepage.widget.DialogCityChange
import com.landaria.app.homepage.widget.HomePageCouponDialog
import com.landaria.app.homepage.widget.HotdestinationListLayout
import com.landaria.app.homepage.widget.LineIndicator
import com.landaria.app.homepage.widget.MorePlaceListLayout
import com.landaria.app.homepage.widget.MustSwimListLayout
import com.landaria.app.homepage.widget.PlayListLayout
import com.landaria.app.homepage.widget.PopCenterCoupon
import com.landaria.app.homepage.widget.TagsListLayout
import com.landaria.app.homepage.widget.ThemeListLayout
import com.landaria.app.homepage.widget.TravelNotesListLayout
import com.landaria.app.message.event.PublicMessageEvent
import com.landaria.app.message.presenter.PublicMessagePresenter
import com.landaria.app.mine.beans.CouponCity
import com.landaria.app.mine.beans.ReceiverCoupon
import com.landaria.app.mine.contract.CouponCenterContract
import com.landaria.app.tools.choosecitys.CityListChooseActivity
import com.landaria.app.tools.search.event.RefreshMainEvent
import com.landaria.app.util.CacheDataUtil
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ListUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.util.controller.GetCityInterface
import com.landaria.app.util.controller.MainActivityInterface
import com.landaria.core.definition.GlobalEvent
import com.landaria.core.mvp.view.BaseMVPFragment
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.router.Router
import org.greenrobot.eventbus.ThreadMode

/**
 * The only constructor parameter has a default, so Kotlin also emits a no-argument constructor. An
 * instance built that way has a null mainActivityInterface, which the safe call in
 * onCityDetailResult tolerates.
 */
@SuppressLint("ValidFragment")
class HomePageFragment(private var mainActivityInterface: MainActivityInterface? = null) : BaseMVPFragment(), HomePageDataContract.View, TagsContract.View, CityDetailContract.View, GetCityInterface, CouponContract.View, CouponCenterContract.View , CityChangeInterface, RequestCouponContract.View{
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Taken from ivExplore's background in initDisplay; the cast throws ClassCastException if that
     * background is not an AnimationDrawable.
     */
    private lateinit var aExplore: AnimationDrawable

    private val mTag = "HomePageFragment---"
    /**
     * Compared with the code passed to onHomePageDataResult; any other code leaves the module
     * sections as they were.
     */
    private var successCode = 200
    private var mMsgPresenter: PublicMessagePresenter<BaseView> = PublicMessagePresenter()
    /**
     * Reused for every home page request; requestData overwrites all four keys each time, so no
     * stale value survives between cities.
     */
    private var homePageParamMap:MutableMap<String, String> = HashMap()
    /**
     * Filled only when the city is a leaf node and positioning succeeded; lat and lon are stored
     * as their original types, not strings.
     */
    private var nearMeParamMap:MutableMap<String, Any> = HashMap()
    /**
     * Either empty or the server's tags with one entry added at index 0. A size above 1 is what
     * onRefresh reads as "tags already loaded".
     */
    private var tags:MutableList<Tags> = ArrayList()
    /**
     * An empty string stands for the entry at index 0; any other value is a tag name sent as the
     * "tag" parameter of several requests and screen launches.
     */
    private var selectedTag = ""
    /**
     * Prefix placed directly in front of the city name in tvExploreCityName.
     */
    private var mTextExplore = "探索"
    /**
     * ButterKnife fills these fields from the layout. Several of the same ids are also looked up
     * again later with requireView().findViewById, so both paths reach the same section views.
     */
    @BindView(R.id.nsv_scroll_view)
    lateinit var nestedScrollView: NestedScrollView
    @BindView(R.id.iv_message_entrance)
    lateinit var ivMessageEntrance:ImageView
    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.ll_banner)
    lateinit var banner: BannerLayout
    @BindView(R.id.mustswim_list)
    lateinit var mustSwimListLayout: MustSwimListLayout
    @BindView(R.id.hotdetination_list)
    lateinit var hotDestinationListLayout: HotdestinationListLayout
    @BindView(R.id.travel_notes_list_layout)
    lateinit var travelNotesListLayout: TravelNotesListLayout
    @BindView(R.id.play_list)
    lateinit var playListLayout: PlayListLayout
    @BindView(R.id.theme_list)
    lateinit var themeListLayout: ThemeListLayout
    @BindView(R.id.tv_search_name)
    lateinit var tvExploreCityName: TextView
    @BindView(R.id.types_list)
    lateinit var typeList: RelativeLayout
    @BindView(R.id.rl_explorer_map)
    lateinit var rlExploreMap: RelativeLayout
    @BindView(R.id.im_ld)
    lateinit var ivExplore: ImageView

    /**
     * Visible only for leaf-node cities. requestData hides it otherwise, and an empty near-me
     * result hides it too.
     */
    @BindView(R.id.attraction_near_me)
    lateinit var nearMeLayout: AttractionsNearMeLayout

    @BindView(R.id.iv_load_img)
    lateinit var ivImage: ImageView

    /**
     * Shown only when the pager holds two pages; initViewPager toggles it.
     */
    @BindView(R.id.mIndicator)
    lateinit var mIndicator: LineIndicator

    @BindView(R.id.viewPagerIndicator)
    lateinit var viewPagerIndicator: ViewPagerIndicator

    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager2

    /**
     * Assigned in initParam. Any refresh callback that reaches these before initParam has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tagsPresenter: TagsPresenter
    private lateinit var homePagePresenter: HomePageDataPresenter
    private lateinit var cityDetailPresenter: CityDetailPresenter
    /**
     * Built at construction because popCenterCoupon receives both coupon presenters in initParam.
     */
    private var couponPresenter = CouponPresenter()
    private var couponCenterPresenter = CouponCenterPresenter()
    private var postCouponRequestPresenter = CouponRequestPresenter();
    private lateinit var popCenterCoupon: PopCenterCoupon
    private lateinit var dialogCityChange: DialogCityChange
    /**
     * Shared by requestCoupon and notLimitedRequestCoupon. It starts at size 10 and page 0. Once
     * requestCoupon sets size to 3, later city-change requests keep sending 3, because
     * notLimitedRequestCoupon only rewrites the location keys.
     */
    private var couponParamMap:MutableMap<String, Any> = HashMap()
    private lateinit var couponHomePageDialog: HomePageCouponDialog

    /**
     * Set by isSameCity and onItemListener when the cached city id is non-empty and differs from
     * the new one. Cleared at the start of notLimitedRequestCoupon. Read by requestCoupon,
     * onActivityResult and the CityChangeEvent handler.
     */
    private var currentChangeCity = false

    /**
     * Sent only for logged-in users; holds just the three location keys.
     */
    private val postCouponMessageParamMap = HashMap<String, Any>()

    /**
     * The same list object is handed to FragmentAdapter, so initViewPager changes the adapter's
     * pages by mutating it in place and then notifying.
     */
    private var listFragment: MutableList<Fragment> = ArrayList()

    /**
     * Copied from each successful city detail. It decides the pager page count, the map entry, the
     * near-me section, and whether hot destinations are POIs or cities.
     */
    private var isLeafNode = false

    override fun layoutResID(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * The adapter must exist before initViewPager, which calls notifyDataSetChanged on it. The
     * pager starts with two pages until the first city detail supplies the real leaf flag.
     */
    override fun initViews() {
        initDisplay()
        fragmentAdapter = FragmentAdapter(mContext as FragmentActivity, listFragment)
        viewPager.adapter = fragmentAdapter
        initViewPager(true)
        initListener()
    }

    override fun initData() {
        super.initData()
        initParam()
    }

    /**
     * autoRefresh makes SmartRefreshLayout invoke the listener set in initListener, which starts
     * the whole load chain.
     */
    override fun onFinishInit() {
        super.onFinishInit()
        refreshLayout.autoRefresh()
    }

    /**
     * The dialogs need mContext and the already-built presenters, so they are created here after
     * the presenter fields exist. Each presenter is also passed to addPresenter.
     */
    private fun initParam(){
        tagsPresenter = TagsPresenter()
        homePagePresenter = HomePageDataPresenter()
        cityDetailPresenter = CityDetailPresenter()
        addPresenter(cityDetailPresenter)
        addPresenter(tagsPresenter)
        addPresenter(homePagePresenter)
        addPresenter(mMsgPresenter)
        addPresenter(couponPresenter)
        addPresenter(couponCenterPresenter)
        addPresenter(postCouponRequestPresenter)
        couponHomePageDialog = HomePageCouponDialog(mContext, refreshLayout)
        popCenterCoupon = PopCenterCoupon(mContext, couponCenterPresenter, couponPresenter)
        dialogCityChange = DialogCityChange(mContext,  this)
        couponParamMap["size"] = 10
        couponParamMap["page"] = 0
    }

    private fun initDisplay(){
        ImageLoaderUtils.loadGif(mContext, R.drawable.toploading, ivImage)
        aExplore = ivExplore.background as AnimationDrawable
        aExplore.start()
    }

    /**
     * Rebuilds the page list from scratch. A non-leaf city gets one page and a hidden indicator; a
     * leaf city gets FragmentOne and FragmentTwo with the indicator shown. The indicator is
     * reattached after notifying so that it matches the new page count.
     */
    private fun initViewPager(leafNode: Boolean){
        ListUtils.clearList(listFragment)
        if (!leafNode){
            mIndicator.visibility = View.GONE
            listFragment.add(FragmentOne.newInstance())
        }else{
            mIndicator.visibility = View.VISIBLE
            listFragment.add(FragmentOne.newInstance())
            listFragment.add(FragmentTwo.newInstance())
        }

        fragmentAdapter.notifyDataSetChanged()
        mIndicator.setupWithViewPager(viewPager)

    }

    /**
     * Refreshes the unread-message count each time the fragment becomes shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mMsgPresenter.getUnreadMessages()
        }
    }

    private fun initListener(){

        refreshLayout.setOnRefreshListener (object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                (mActivity as MainActivity).checkCarPlatformVersion()
                mMsgPresenter.getUnreadMessages()
                // After a non-empty tag result, tags holds at least two entries: the added one
                // plus one from the server. Example: the server returns [A], so tags is [added, A]
                // and later refreshes go straight to the city detail. An empty or null result
                // leaves tags empty, so the next refresh asks for tags again.
                if (tags.size > 1){
                    requestCityDetail()
                }else{
                    requestTags()
                }
            }
        })

        // Opens the full list, filtered by the currently selected tag.
        mustSwimListLayout.all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                Router.build("/poi/local_should_experience")!!
                    .withString("mTag", selectedTag)
                    .navigation(mContext)
            }
        })

        // For leaf cities this opens the POI list. Otherwise it opens the city list for result
        // with request code 2100, and onActivityResult acts on the reply only when the result code
        // is 100.
        hotDestinationListLayout.all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                if (isLeafNode){
                    Router.build("/poi/poi_list")
                        .navigation()
                }else{
                    val intent = Intent(activity, MoreDestinationCitysActivity::class.java)
                    intent.putExtra("tag", selectedTag)
                    startActivityForResult(intent, 2100)
                }

            }
        })

        // Passes the tag (empty-safe) and the location of Content.city, which onCityDetailResult
        // keeps in step with the page.
        travelNotesListLayout.all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                val mIntent = Intent()
                mContext.startActivity(mIntent.setClass(mContext, FootprintListActivity::class.java).putExtra("selectedTag", StringUtil.getEmptyString(selectedTag))
                    .putExtra("country",Content.city.country).putExtra("province",Content.city.province).putExtra("city",Content.city.city))
            }
        })

        playListLayout.all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                val mIntent = Intent()
                // Sends the tag twice: empty-safe under "selectedTag" and as is under "tag".
                mContext.startActivity(mIntent.setClass(mContext, RecommendedPlayActivity::class.java).putExtra("selectedTag", StringUtil.getEmptyString(selectedTag))
                    .putExtra("country",Content.city.country).putExtra("province",Content.city.province).putExtra("city",Content.city.city).putExtra("tag", selectedTag))
            }
        })

        themeListLayout.all.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                Router.build("/ugc/theme_strategy_list")!!
                    .withString("mTag", selectedTag)
                    .navigation(mContext)
            }
        })

    }

    @OnClick(R.id.iv_message_entrance, R.id.iv_switch_platform, R.id.rl_explorer_map, R.id.rl_search)
    fun viewClick(view: View){
        when(view.id){
            R.id.rl_search -> {
                Router.build("/global/search")!!
                    .navigation(mContext)
            }
            R.id.rl_explorer_map -> {
                Router.build("/map/map_view")!!
                    .navigation(mContext)
            }

            R.id.iv_switch_platform -> {
                CarRelatedUtil.switchPlatform(mActivity)
            }

            R.id.iv_message_entrance -> {
                Router.build("/message/center")
                    .navigation(context)
            }


        }
    }

    /**
     * Prefers the id cached by the city-change paths, so a refresh loads the last chosen city. It
     * falls back to Content.cityId only when nothing is cached.
     */
    private fun requestCityDetail(){
        var cityId = CacheDataUtil.getHomePageLastCityId()
        if (TextUtils.isEmpty(cityId)){
            cityId = Content.cityId
        }
        cityDetailPresenter.getCityDetailData(cityId)
    }

    private fun requestTags(){
        tagsPresenter.getTagsData()
    }

    /**
     * Reads Config.instance.cityInfoDetail, which onCityDetailResult sets just before calling here
     * when the detail has a country. The near-me request is made only for a leaf city with a
     * successful location fix; in every other case the section is hidden.
     */
    fun requestData(){
        homePageParamMap["country"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.country)
        homePageParamMap["province"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.province)
        homePageParamMap["city"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.city)
        homePageParamMap["tag"] = StringUtil.getEmptyString(selectedTag)
        homePagePresenter.getHmePageData(homePageParamMap)

        if (isLeafNode && Config.instance.positioningSuccess){
            nearMeParamMap["country"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.country)
            nearMeParamMap["province"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.province)
            nearMeParamMap["city"] = StringUtil.getEmptyString(Config.instance.cityInfoDetail.city)
            nearMeParamMap["tag"] = StringUtil.getEmptyString(selectedTag)
            nearMeParamMap["lat"] = Config.instance.lat
            nearMeParamMap["lon"] = Config.instance.lon
            homePagePresenter.getNearMePoiListResult(nearMeParamMap)
            LogUtils.d("isLeafNode---" + Gson().toJson(nearMeParamMap))
        }else{
            nearMeLayout.visibility = View.GONE
        }

    }

    /**
     * Copies the server tags and inserts a fixed entry at index 0. selectedTag becomes the name of
     * the last entry flagged isSelect; if none is flagged, it keeps its previous value. Example:
     * [A, B(selected)] gives tags [added, A, B] and selectedTag "B". The city detail is requested
     * even when the tag list is empty.
     */
    override fun onTagsResult(tagList: List<Tags>?) {
        StringUtil.clearList(tags)
        if (!tagList.isNullOrEmpty()){
            LogUtils.d("onTagsResult--111--")
            tagList.forEach {
                tags.add(it)
            }
            tags.add(0, Tags("全部", "", false, false))
            tags.forEachIndexed { _, tags ->
                if (tags.isSelect){
                    selectedTag = tags.name
                }
            }
            Config.instance.homePageSelectedTag = selectedTag
        }
        LogUtils.d("onTagsResult--111--")
        setTagsView()
        requestCityDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun onCityDetailResult(cityDetail: WrappedCityDetail) {
        refreshLayout.finishRefresh()
        if(cityDetail.cityInfo.country.isNotEmpty()){
            CacheDataUtil.saveHomePageLastCityId(cityDetail.cityInfo.id)
            Config.instance.cityInfoDetail = cityDetail.cityInfo
            Content.city = cityDetail.cityInfo
            isLeafNode = cityDetail.isLeafNode
            rlExploreMap.visibility = if (isLeafNode) View.VISIBLE else View.GONE
            nearMeLayout.visibility = if (isLeafNode) View.VISIBLE else View.GONE
            initViewPager(isLeafNode)
            // Sticky: the pager's pages are created after this, and read it when they register.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(HideLocalMustKnowEvent(isLeafNode))
            mainActivityInterface?.getCityName(StringUtil.getEmptyString(Content.city.city))
            tvExploreCityName.text = mTextExplore + Content.city.city
            // Must come after the globals above are set, because requestCoupon reads
            // Config.instance.cityInfoDetail.
            requestCoupon()
        }
        setBannerView()
        requestData()
    }

    // Coupons are fetched on the first visit of a day, otherwise only after a city change
    private fun requestCoupon(){
        val time = CacheDataUtil.getUserEnterFirstTime()
        if (TextUtils.isEmpty(time) || !DateFormatUtil.isSameDay(TimeUtils.string2Date(time))){
            CacheDataUtil.saveUserEnterFirstTime(TimeUtils.getNowString())
            couponParamMap["country"] = Config.instance.cityInfoDetail.country
            couponParamMap["province"] = Config.instance.cityInfoDetail.province
            couponParamMap["city"] = Config.instance.cityInfoDetail.city
            couponParamMap["size"] = 3
            couponParamMap["page"] = 0
            couponPresenter.getCouponListData(couponParamMap)
        }else{
            if (currentChangeCity){
                notLimitedRequestCoupon(Config.instance.cityInfoDetail)
            }
        }
    }

    /**
     * Selecting a row flags only that index as selected and maps index 0 to an empty tag. The
     * refresh that follows finds more than one tag and skips straight to the city detail, so the
     * tag list itself is not reloaded.
     */
    private fun setTagsView(){
        requireView().findViewById<TagsListLayout>(R.id.tags_list).removeView()
        requireView().findViewById<TagsListLayout>(R.id.tags_list).bringToFront()
        requireView().findViewById<TagsListLayout>(R.id.tags_list).initView(tags)
        requireView().findViewById<TagsListLayout>(R.id.tags_list).listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            tags.forEachIndexed { index, tags -> tags.isSelect = position == index }
            selectedTag = if (position == 0) {
                ""
            } else {
                tags[position].name
            }

            Config.instance.homePageSelectedTag = selectedTag

            requireView().findViewById<TagsListLayout>(R.id.tags_list).notifyDataSetChanged()
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Builds the banner list in order. At most one tag entry comes first, taken from the last
     * selected tag other than the fixed first entry and only when it has a resource; it uses
     * urlType 1. Then comes one urlType 0 entry per city picture, or a single fallback image when
     * there are none. Example: a selected tag with a resource plus a city with 3 pictures gives 4
     * banners.
     */
    private fun setBannerView(){
        val list = ArrayList<Banner>()

        var videoUrl:String? = null
        var videoPurl = ""
        tags.forEachIndexed { _, tags ->
            if (tags.isSelect && tags.name != "全部" && tags.resource != null) {
                videoUrl = "https://cdn.example/gkiwi/osvc/audio" + tags.resource
                videoPurl = "https://cdn.example/gkiwi/osvc/image" +tags.picture
            }
        }

        if (videoUrl != null) {
            val listBean = Banner()
            listBean.bannerVpUrl = videoPurl
            listBean.bannerName = "视频"
            listBean.bannerUrl = videoUrl
            listBean.playTime = 7500
            listBean.urlType = 1
            list.add(listBean)
        }
        if (Content.city.pictures != null && Content.city.pictures.size > 0){
            for (i in 0 until Content.city.pictures.size){
                val listBean = Banner()
                listBean.bannerName = "图片"
                listBean.bannerUrl = "https://cdn.example/gkiwi/osvc/image" + Content.city.pictures[i]
                listBean.playTime = 7500
                listBean.urlType = 0
                list.add(listBean)
            }
        }else{
            val listBean = Banner()
            listBean.bannerName = "图片"
            listBean.bannerUrl = "https://static.example/imgs/view/appweb/home/page3_body_slogan_continent.png"
            listBean.playTime = 7500
            listBean.urlType = 0
            list.add(listBean)
        }
        banner.setActivity(activity)
        banner.initView(list, Content.city)
        banner.bannerPlay(2000L)

        // Each call replaces the click listeners on the banner's three location views. All three
        // open the city chooser with request code 2100.
        banner.getiv_choice().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, CityListChooseActivity::class.java)
                startActivityForResult(intent, 2100)
            }
        })

        banner.gettv_place().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, CityListChooseActivity::class.java)
                startActivityForResult(intent, 2100)
            }

        })

        banner.gettv_place2().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity, CityListChooseActivity::class.java)
                startActivityForResult(intent, 2100)
            }

        })
    }

    override fun onHomePageDataResult(homePageData: HomePageData?, code: Int) {
        if(code == successCode && homePageData != null){
            setModulesTitle(homePageData.modules)
        }
    }

    /**
     * Hides sections whose type is absent before handling the present ones. Each type must parse
     * as an integer after trimming. An unrecognised number hides every section, although a later
     * result callback can make a section visible again.
     */
    private fun setModulesTitle(modules: List<Module>){
        doHideList(modules)
        LogUtils.d("setModulesTitle---00--" + modules.size)
        for (i in 0 until modules.size){
            when(modules[i].type.trim().toInt()){
                1 ->{
                    requireView().findViewById<MustSwimListLayout>(R.id.mustswim_list).title.text = modules[i].name
                    // The ids are handed to requestPoiList as a list whose ArrayList elements hold
                    // string ids.
                    val listData = SimpleUtil.getIdListByType(modules, "1")
                    requestPoiList(listData)
                }
                2 ->{
                    setHotDestinationModule(modules, i)
                }
                3 ->{
                    setThemeModule(modules, i)
                }
                4 ->{
                    requireView().findViewById<PlayListLayout>(R.id.play_list).title.text = modules[i].name
                    val listData = SimpleUtil.getIdListByType(modules, "4")
                    if (listData.isNotEmpty()){
                        homePagePresenter.getItineraryListDetailsData(listData as List<String>)
                    }else{
                        requireView().findViewById<PlayListLayout>(R.id.play_list).visibility = View.GONE
                    }
                }
                5 ->{
                    requireView().findViewById<TravelNotesListLayout>(R.id.travel_notes_list_layout).title.text = modules[i].name
                    val listData = SimpleUtil.getIdListByType(modules, "5")
                    if (listData.isNotEmpty()){
                        homePagePresenter.getFootPrintListData(listData as List<String>)
                    }else{
                        requireView().findViewById<TravelNotesListLayout>(R.id.travel_notes_list_layout).visibility = View.GONE
                    }
                }
                6 ->{
                    requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).title.text = modules[i].name
                    val listData = SimpleUtil.getIdListByType(modules, "6")
                    if (listData.isNotEmpty()){
                        homePagePresenter.getMoreCityListResult(listData as List<String>)
                    }else{
                        requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).visibility = View.GONE
                    }
                }
                else ->{
                    hideList()
                }
            }
        }
    }

    /**
     * Used to turn each generic list element into an InnerCityIdData by serializing it and parsing
     * it back.
     */
    private val mGson = Gson()
    /**
     * Leaf cities request POI details from the ids as given. Other cities read areaId from each
     * element and request city details. Each of the two result callbacks rechecks isLeafNode and
     * hides the section if the flag no longer matches.
     */
    private fun setHotDestinationModule(modules: List<Module>, index: Int){
        requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).title.text = modules[index].name
        val listData = SimpleUtil.getIdListByType(modules, "2")
        if (listData.isNotEmpty()){
            if (isLeafNode){
                homePagePresenter.getDestinationListResult(listData as List<String>)
            }else{
                val cityIdList:MutableList<String> = ArrayList()
                for (i in listData.indices){
                    val cityIdDataBean = mGson.fromJson(mGson.toJson(listData[i]), InnerCityIdData::class.java)
                    cityIdList.add(cityIdDataBean.areaId)
                }
                homePagePresenter.getCityListResult(cityIdList)
            }
        }else{
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).visibility = View.GONE
        }

    }

    private fun setThemeModule(modules: List<Module>, index: Int){
        requireView().findViewById<ThemeListLayout>(R.id.theme_list).title.text = modules[index].name
        val listData = SimpleUtil.getIdListByType(modules, "3")
        if (listData.isNotEmpty()){
            homePagePresenter.getStrategyListData(listData as List<String>)
        }else{
            requireView().findViewById<ThemeListLayout>(R.id.theme_list).visibility = View.GONE
        }
    }

    /**
     * The six section types this layout knows; doHideList and the when block in setModulesTitle
     * must stay in step with it.
     */
    private var mAllTypes = arrayOf("1","2", "3", "4", "5", "6")
    /**
     * Scratch lists, cleared and refilled on every doHideList call.
     */
    private val allList:MutableList<String> = ArrayList()
    private val oldList:MutableList<String> = ArrayList()
    // Hides every module section whose type is missing from the server response
    private fun doHideList(modules: List<Module>){

        ListUtils.clearList(allList)
        ListUtils.clearList(oldList)

        allList.addAll(mAllTypes)

        for (it in modules.indices){
            oldList.add(modules[it].type)
        }

        allList.removeAll(oldList)

        for (a in allList.indices){

            LogUtils.d("doHideList----${allList[a]}")
            when(allList[a]){
                "1" -> mustSwimListLayout.visibility = View.GONE
                "2" -> hotDestinationListLayout.visibility = View.GONE
                "3" -> themeListLayout.visibility = View.GONE
                "4" -> playListLayout.visibility = View.GONE
                "5" -> travelNotesListLayout.visibility = View.GONE
                "6" -> requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).visibility = View.GONE
            }


        }


    }

    /**
     * Flattens the nested ids and skips any element that is not an ArrayList. Example:
     * [["a","b"],["c"]] becomes ["a","b","c"]. The request is still sent when flattening yields
     * nothing; only an empty outer list hides the section.
     */
    private fun requestPoiList(idList: List<Any>){
        if (idList.isNotEmpty()){
            val flatIds: MutableList<String> = ArrayList()
            for (i in idList.indices){
                val bean = idList[i]
                if (bean is ArrayList<*>){
                    for (b in bean){
                        flatIds.add(b as String)
                    }
                }
            }
            val poiIds:MutableList<String> = ArrayList()
            for (j in flatIds.indices){
                poiIds.add(flatIds[j])
            }
            homePagePresenter.getPoiListDetailsData(poiIds)
        }else{
            requireView().findViewById<MustSwimListLayout>(R.id.mustswim_list).visibility = View.GONE
        }
    }

    /**
     * Like the other list callbacks below, this shows and fills its section for a non-empty list
     * and hides it for an empty one.
     */
    override fun onFootPrintListResult(footPrintList: List<FootPrintDetailsBean>) {
        if (footPrintList.isNotEmpty()){
            requireView().findViewById<TravelNotesListLayout>(R.id.travel_notes_list_layout).visibility = View.VISIBLE
            requireView().findViewById<TravelNotesListLayout>(R.id.travel_notes_list_layout).initView(footPrintList)
        }else{
            requireView().findViewById<TravelNotesListLayout>(R.id.travel_notes_list_layout).visibility = View.GONE
        }

    }

    override fun onStrategyListResult(themeList: List<ThemeStrategyDetailsBean>) {
        if (themeList.isNotEmpty()){
            requireView().findViewById<ThemeListLayout>(R.id.theme_list).visibility = View.VISIBLE
            requireView().findViewById<ThemeListLayout>(R.id.theme_list).initView(themeList)
        }else{
            requireView().findViewById<ThemeListLayout>(R.id.theme_list).visibility = View.GONE
        }
    }

    override fun onItineraryListResult(itineraryList: List<RecommenPlayDetailsBean>) {
        if (itineraryList.isNotEmpty()){
            requireView().findViewById<PlayListLayout>(R.id.play_list).visibility = View.VISIBLE
            requireView().findViewById<PlayListLayout>(R.id.play_list).initView(itineraryList)
        }else{
            requireView().findViewById<PlayListLayout>(R.id.play_list).visibility = View.GONE
        }
    }

    override fun onPoiListResult(poiList: List<PoiDetailsBean>) {
        if (poiList.isNotEmpty()){
            requireView().findViewById<MustSwimListLayout>(R.id.mustswim_list).visibility = View.VISIBLE
            requireView().findViewById<MustSwimListLayout>(R.id.mustswim_list).initView(poiList)
        }else{
            requireView().findViewById<MustSwimListLayout>(R.id.mustswim_list).visibility = View.GONE
        }
    }

    /**
     * Requires the leaf flag as well, so a POI result arriving after the city became non-leaf
     * hides the section.
     */
    override fun onDestinationListResult(poiList: List<PoiDetailsBean>) {
        if (isLeafNode && poiList.isNotEmpty()){
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).visibility = View.VISIBLE
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).initView(poiList)
        }else{
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).visibility = View.GONE
        }
    }

    /**
     * The mirror of onDestinationListResult: city results are shown only while the city is not a
     * leaf node.
     */
    override fun onCityListResult(cityInfoList: List<CityInfo>) {
        if (!isLeafNode && cityInfoList.isNotEmpty()){
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).visibility = View.VISIBLE
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).initView(cityInfoList, this)
        }else{
            requireView().findViewById<HotdestinationListLayout>(R.id.hotdetination_list).visibility = View.GONE
        }
    }

    override fun onMoreCityListResult(cityInfoList: List<CityInfo>) {
        if (cityInfoList.isNotEmpty()){
            requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).visibility = View.VISIBLE
            requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).initView(cityInfoList, this)
        }else{
            requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).visibility = View.GONE
        }
    }

    override fun getCity(city: CityInfo?) {
        LogUtils.d("")

    }

    override fun getCitys(cities: MutableList<CityInfo>?, type: Int) {
        LogUtils.d("")

    }

    /**
     * Compares the cached id with the clicked one before overwriting the cache. Example: cached
     * "12" and clicked "34" set currentChangeCity true. The refresh then loads "34" through
     * requestCityDetail, and requestCoupon may issue the city-change coupon request.
     */
    override fun onItemListener(position: Int, cityId: String) {
        Content.cityId = cityId
        nestedScrollView.fullScroll(ScrollView.FOCUS_UP)
        val lastCityId = CacheDataUtil.getHomePageLastCityId()
        currentChangeCity = !TextUtils.isEmpty(lastCityId) && lastCityId != cityId
        CacheDataUtil.saveHomePageLastCityId(cityId)
        refreshLayout.autoRefresh()
    }

    override fun isLeafListener(isLeaf: Boolean) {
        LogUtils.d("")

    }


    /**
     * Hides all six sections, whatever their current state.
     */
    private fun hideList(){
        mustSwimListLayout.visibility = View.GONE
        hotDestinationListLayout.visibility = View.GONE
        travelNotesListLayout.visibility = View.GONE
        playListLayout.visibility = View.GONE
        themeListLayout.visibility = View.GONE
        requireView().findViewById<MorePlaceListLayout>(R.id.moreplace_list).visibility = View.GONE
    }

    /**
     * A non-empty list for a non-leaf city leaves the section's visibility as it is; requestData
     * has already hidden it in that case.
     */
    override fun onNearMePoiListResult(poiList: List<PoiDetailsBean>) {
        if (poiList.isNotEmpty()){
            if (isLeafNode){
                nearMeLayout.visibility = View.VISIBLE
                nearMeLayout.initView(poiList)
            }
        }else{
            nearMeLayout.visibility = View.GONE
        }
    }

    /**
     * Returns when the info or its content is null, and ignores an empty list; the state argument
     * is not read.
     */
    override fun onCouponListResult(couponInfo: CouponInfo?, state:Int) {
        val listData = couponInfo?.content ?: return
        if (listData.size > 0){
            popCenterCoupon.setData(listData)
        }
    }

    override fun onReceiveCouponResult(result: ReceiverCoupon) {
        // An empty result code is treated as failure and shows a toast; any other code opens the
        // coupon list.
        if (TextUtils.isEmpty(result.code)){
            ToastUtils.showShort("领取失败，请重试！")
        }else{
            //领取成功，跳转到我的/优惠券
            Router.build("/mine/mine_coupon_list")
                .navigation()
        }
    }

    companion object{
      @JvmStatic
      fun newInstance(mainActivityInterface: MainActivityInterface) = HomePageFragment(mainActivityInterface)
    }

    /**
     * Acts only on request code 2100 with result code 100, and requires data to be non-null.
     * isSameCity has to run before the new id is cached, because afterwards the two ids would
     * always match. notLimitedRequestCoupon then clears the flag, so the refresh's requestCoupon
     * does not repeat the city-change request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ( requestCode == 2100 && resultCode == 100 ) {
            Content.city = data!!.getSerializableExtra("city") as CityInfo
            Config.instance.cityInfoDetail = data.getSerializableExtra("city") as CityInfo
            Content.cityId = Content.city.id
            isSameCity()
            CacheDataUtil.saveHomePageLastCityId(Content.city.id)
            if (currentChangeCity){
                notLimitedRequestCoupon(Config.instance.cityInfoDetail)
            }
            refreshLayout.autoRefresh()
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(even: RefreshMainEvent?) {
        // Config.instance.cityInfoDetail is set here too, as in onActivityResult and
        // cityChangeResult.
        if (even != null && even.city != null) {
            Content.city = even.city
            Config.instance.cityInfoDetail = Content.city
            Content.cityId = Content.city.id
            isSameCity()
            CacheDataUtil.saveHomePageLastCityId(Content.city.id)
            refreshLayout.autoRefresh()
        }
    }

    /*公共消息*/
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: PublicMessageEvent) {
        // Only events of type 16 change the icon. A logged-out user always gets the normal icon,
        // whatever the unread count.
        if (event.type == 16) {
            //消息
            val unreadCount = event.unreadCount
            if (!CacheDataUtil.getIsLogin()){
                ivMessageEntrance.setImageResource(R.mipmap.ic_home_message_normal)
            }else{
                if (unreadCount > 0) {
                    ivMessageEntrance.setImageResource(R.mipmap.ic_home_message_unread)
                } else {
                    ivMessageEntrance.setImageResource(R.mipmap.ic_home_message_normal)
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: GlobalEvent) {
        // Event type 4098 resets the icon, and only while the user is logged out.
        if (event.type == 4098 && !CacheDataUtil.getIsLogin()){
            ivMessageEntrance.setImageResource(R.mipmap.ic_home_message_normal)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: CityChangeEvent) {
        // isSameCity works on Config.instance.cityInfoDetail, which this handler leaves as it is.
        // The coupon request, when made, uses the event's city.
        if (!TextUtils.isEmpty(event.cityInfo.country)) {
            dialogCityChange.showDialog(event.cityInfo)
            isSameCity()
            if (currentChangeCity){
                notLimitedRequestCoupon(event.cityInfo)
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: LocationChangeEvent) {
        LogUtils.d(mTag,"onCityInfoResult--onEventReceived ---000 -")
        val cityInfo = event.cityInfo
        LogUtils.d(mTag,"onCityInfoResult--onEventReceived ---111 -")
        notLimitedRequestCoupon(cityInfo)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceivedPushCoupon(event: JPushCouponEvent) {
        // A push coupon with an empty title is dropped.
        if (!TextUtils.isEmpty(event.jPushCouponContent.title)){
            couponHomePageDialog.setData(event.jPushCouponContent)
        }
    }



    /**
     * The CityChangeInterface callback. It applies the city, compares against the cache before
     * saving, refreshes, and then requests coupons for the city unconditionally.
     */
    override fun cityChangeResult(cityInfo: CityInfo) {
        if (!TextUtils.isEmpty(cityInfo.country)) {
            Config.instance.cityInfoDetail = cityInfo
            Content.city = cityInfo
            Content.cityId = Content.city.id
            isSameCity()
            CacheDataUtil.saveHomePageLastCityId(cityInfo.id)
            refreshLayout.autoRefresh()
            notLimitedRequestCoupon(cityInfo)
        }
    }

    override fun onCouponCityListResult(result: List<CouponCity>) {
        LogUtils.e("")
    }

    /**
     * The flag is cleared even when the country is empty and nothing is sent. The list request
     * reuses whatever size and page couponParamMap last held. Logged-in users also get a post
     * whose result reaches onRequestCouponResult.
     */
    private fun notLimitedRequestCoupon(cityInfo: CityInfo){
        currentChangeCity = false
        if (!TextUtils.isEmpty(cityInfo.country)){
            couponParamMap["country"] = cityInfo.country
            couponParamMap["province"] = cityInfo.province
            couponParamMap["city"] = cityInfo.city
            couponPresenter.getCouponListData(couponParamMap)
            if (CacheDataUtil.getIsLogin()){
                postCouponMessageParamMap["country"] = cityInfo.country
                postCouponMessageParamMap["province"] = cityInfo.province
                postCouponMessageParamMap["city"] = cityInfo.city
                postCouponRequestPresenter.postCouponRequest(postCouponMessageParamMap)
            }
        }
    }

    override fun onRequestCouponResult(result: String?) {
        // Only the exact string "true" triggers an unread-count refresh; null and any other text
        // are ignored.
        if ("true" == result){
            mMsgPresenter.getUnreadMessages()
        }
    }


    // Flags a city change when the cached home page city differs from the current one
    private fun isSameCity(){
        val cityId = CacheDataUtil.getHomePageLastCityId()
        currentChangeCity = !TextUtils.isEmpty(cityId) && (Config.instance.cityInfoDetail.id != cityId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
