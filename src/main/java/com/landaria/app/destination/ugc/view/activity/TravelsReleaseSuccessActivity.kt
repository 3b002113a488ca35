/*
 * Finishes a travel note after release: it shows the cover and a list of rows (destination,
 * departure time, days, playmate, consumption, tags) plus a tag flow layout, and prefills them
 * when a footprint detail bean arrives in the intent. Each row is edited in its own way: a
 * destination search (request 4), a time picker, a playmate options picker filled by the
 * presenter, a tag page (request 8), or inline text that the edit listener copies into itemBeans.
 * Completing checks every row and the tags, builds a JSON body from the fields and calls
 * putTravelNoteData. The result either shows a points dialog that closes itself after two seconds
 * or opens the footprint detail at once. The check-in presenter's query for today's points decides
 * whether the score hints and prompt are shown.
 */
package com.landaria.app.destination.ugc.view.activity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnDismissListener
import com.bigkoo.alertview.OnItemClickListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.destination.ugc.adapter.ReleaseSuccessAdapter
import com.landaria.app.destination.ugc.beans.AddTagBean
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean
import com.landaria.app.destination.ugc.beans.LocationBean
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean
import com.landaria.app.destination.ugc.beans.RequestTagBean
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess
import com.landaria.app.destination.ugc.contract.TravelNoteReleaseSuccessContract
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener
import com.landaria.app.destination.ugc.prsenter.TravelNoteReleaseSuccessPresenter
import com.landaria.app.mine.beans.CheckInIntegralBean
import com.landaria.app.mine.beans.UserPointsToday
import com.landaria.app.mine.contract.CheckInContract
import com.landaria.app.mine.presenter.CheckInPresenter
import com.landaria.app.util.ButtonUtils
import com.landaria.app.util.DateFormatUtil
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.LogUtil
import com.landaria.app.util.StringUtil
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.MultiItemDivider
import com.landaria.app.widget.SimpleAlertView
import com.landaria.app.widget.SimpleDialog
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.router.Router
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_foot_print_release_success.*

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description : 发布成功（选目的地-出发时间-...-写游记）
 */
class TravelsReleaseSuccessActivity : BaseMVPActivity(), TravelNoteReleaseSuccessContract.View,
    CheckInContract.View, OnItemClickListener, OnDismissListener {

    private val checkInPresenter = CheckInPresenter()
    /**
     * Both presenters are registered in initData through addPresenter before they are called.
     */
    private val successPresenter = TravelNoteReleaseSuccessPresenter()
    private var successAdapter: ReleaseSuccessAdapter? = null
    /**
     * Built on the first selectDate call and reused after that.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Built with no options in selectPeople; its options are only set in onPlayMateResult.
     */
    private var pvOptions: OptionsPickerView<String>? = null
    @JvmField
    var mIsDraft: Boolean = false
    /**
     * Used both as the target of putTravelNoteData and as the id passed to the footprint detail
     * page.
     */
    private var footprintId: String = ""
    private var pictures = arrayListOf<String>()
    /**
     * Raw timestamp string sent as departureTime; row 1 holds only the formatted text shown to the
     * user.
     */
    private var departureTime: String = ""
    private var destination: String = ""
    /**
     * Assigned only from the detail bean or a destination search result, and each path also fills
     * row 0, so verifyEmpty's row 0 check comes before updateFootprint reads it.
     */
    private lateinit var locationBean: LocationBean
    /**
     * The single playmate sent, wrapped in a one-element array.
     */
    private var playString: String = ""
    /**
     * Request tag list; updateFootprint clears it and rebuilds it from arrayBeans before each
     * submit.
     */
    private var arrayTags: MutableList<RequestTagBean> = ArrayList()
    /**
     * Tags shown in the flow layout; the tag page result replaces the whole list.
     */
    private var arrayBeans: ArrayList<AddTagBean?> = ArrayList()
    private var currentScore: Int = 0
    /**
     * Row models; their values are what verifyEmpty checks and what updateFootprint sends for days
     * and consumption.
     */
    private var itemBeans: MutableList<ReleaseSuccessItemBean> = ArrayList()
    private var footPrintDetailBean: FootPrintDetailsBean? = null
    private var mStateDialog: SimpleDialog? = null
    private var mTimerDisposable: Disposable? = null
    /**
     * Stays empty until onPlayMateResult gets a non-empty list; the row 3 click uses this to
     * choose between fetching and showing.
     */
    private var playmateList: List<String> = ArrayList()
    /**
     * Reused on every submit, and each key is overwritten each time.
     */
    private val paramsMap: MutableMap<String, Any> = HashMap()
    private var mAlertView: AlertView? = null
    private var peopleArray: Array<String>? = null
    private var mPrintBean: FromH5FootPrintBean? = null
    /**
     * Set to false when the detail bean already has a consumption value, which keeps the points
     * prompt hidden.
     */
    var isFirst = true
    override fun layoutResId(): Int {
        return R.layout.activity_foot_print_release_success
    }

    /**
     * The "pictures" extra is force-unwrapped, and initDisPlay later force-unwraps mPrintBean, so
     * both "pictures" and "jsonData" must be in the intent.
     */
    override fun initData() {
        super.initData()
        mPrintBean = intent.getParcelableExtra("jsonData")
        //直接进入页面的 标签回显数据
        footPrintDetailBean = intent.getParcelableExtra("footPrintDetailBean")
        footprintId = intent.getStringExtra("footprintId")
        pictures = intent.getStringArrayListExtra("pictures")!!
        LogUtils.d("initData--000-footprintId--$footprintId")

        addPresenter(checkInPresenter)
        addPresenter(successPresenter)
    }

    /**
     * initDisPlay creates successAdapter, and initRvList and initTopTagFlow dereference it with
     * !!, so it must run first.
     */
    override fun initViews() {
        titleBar.visibility = View.GONE
        initDisPlay()
        initRvList()
        initTopTagFlow(arrayBeans)
    }

    override fun onFinishInit() {
        super.onFinishInit()
        //查今日积分
        checkInPresenter.getUserTodayPoints()
    }

    /**
     * Collects prefill values in valueList in row order, builds the rows from the constant lists,
     * copies the values in, then creates the adapter and the playmate picker.
     */
    private fun initDisPlay() {
        // 封面
        val coverPath = mPrintBean!!.cover
        ImageLoaderUtils.loadImage(this, coverPath, iv_cover)
        // 目的地-出发时间-...-写游记
        val valueList = ArrayList<String>()
        if (this.footPrintDetailBean != null) {
            LogUtils.d("initDisPlay----" + footPrintDetailBean!!.consumption)
            LogUtils.d("initDisPlay----" + TextUtils.isEmpty(footPrintDetailBean!!.days))
            // A non-empty consumption means the details were filled in before, so the points
            // prompt is not shown.
            if (!TextUtils.isEmpty(footPrintDetailBean!!.consumption)) {
                isFirst = false
            }
            // Latitude and longitude are stored as strings in the LocationBean that is submitted
            // later.
            val intentLatLng = LocationBean()
            intentLatLng.lat = footPrintDetailBean!!.location.lat.toString()
            intentLatLng.lon = footPrintDetailBean!!.location.lon.toString()
            locationBean = intentLatLng
            LogUtils.d("initDisPlay--000-address--" + footPrintDetailBean!!.address)
            destination = StringUtil.getEmptyString(footPrintDetailBean!!.address)
            valueList.add(StringUtil.getEmptyString(footPrintDetailBean!!.address))

            val mDepartureTime = footPrintDetailBean!!.departureTime
            var departureText = ""
            // With no departure time, row 1 stays empty and the departureTime field keeps "".
            if (mDepartureTime != null) {
                departureTime = mDepartureTime.toString()
                departureText = DateFormatUtil.convertTimeToString(
                    mDepartureTime, 0
                )
            }
            valueList.add(if (TextUtils.isEmpty(departureText)) "" else departureText)

            // The days value goes through getEmptyStringNumber; verifyEmpty later treats "0" the
            // same as empty.
            valueList.add(StringUtil.getEmptyStringNumber(footPrintDetailBean!!.days))
            val playMate = footPrintDetailBean!!.playmate
            LogUtils.d("initDisPlay---" + playMate!!)
            // Only the first playmate is kept; an empty list leaves row 3 empty.
            if (playMate.isNotEmpty()) {
                playString = StringUtil.getEmptyString(playMate[0])
                valueList.add(playString)
            } else {
                playString = ""
                valueList.add("") //默认值是“空”
            }
            LogUtils.d("initDisPlay--getConsumption---" + footPrintDetailBean!!.consumption)
            valueList.add(StringUtil.getEmptyString(footPrintDetailBean!!.consumption))
            // Row 5 (tags) gets an empty value, because the tags are shown in the flow layout
            // instead.
            valueList.add("")
            // Each tag name is copied into both the request list and the flow-layout list.
            if (footPrintDetailBean!!.tags != null && !footPrintDetailBean!!.tags.isEmpty()) {
                for (i in footPrintDetailBean!!.tags.indices) {
                    val tagBean = RequestTagBean()
                    tagBean.name = StringUtil.getEmptyString(footPrintDetailBean!!.tags[i].name)
                    arrayTags.add(tagBean)
                    val addTagBean = AddTagBean()
                    addTagBean.tagName =
                        StringUtil.getEmptyString(footPrintDetailBean!!.tags[i].name)
                    arrayBeans.add(addTagBean)
                }
            }
        }
        for (i in Constant.Ugc.getReleaseItemStrings().indices) {
            val itemBean = ReleaseSuccessItemBean()
            itemBean.setmName(Constant.Ugc.getReleaseItemStrings()[i])
            itemBean.imgUrl = Constant.Ugc.getReleaseItemLeftImgs()[i]
            itemBeans.add(itemBean)
        }

        // valueList[i] is read for every row, so there must be no more rows than the six values
        // collected above, or the index goes out of bounds.
        if (this.footPrintDetailBean != null) {
            for (i in itemBeans.indices) {
                LogUtils.d("initDisPlay--valueList---" + valueList[i])
                itemBeans[i].value = valueList[i]
            }
        }
        successAdapter = ReleaseSuccessAdapter(itemBeans, this)
        //编辑 同行
        selectPeople()
    }

    private fun initRvList() {
        // Vertical scrolling is turned off so the list does not scroll by itself inside the outer
        // sv_scrollview.
        val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_list.layoutManager = layoutManager
        rv_list.adapter = successAdapter
        val itemDecoration = MultiItemDivider(this, RecyclerView.VERTICAL, R.drawable.shape_divider)
        itemDecoration.setDividerMode(0)
        rv_list.addItemDecoration(itemDecoration)
        // Positions 0, 1, 3 and 5 open the destination search, the date picker, the playmate
        // picker and the tag page. Positions 2 and 4 have no click action; their values arrive
        // through the edit listener below.
        successAdapter!!.setOnItemClickListener { position ->
            when (position) {
                0 -> {
                    //发布成功 - 目的地。 搜索目的地。
                    if (!ButtonUtils.isFastDoubleClick()) {
                        val intentSearch = Intent(
                            this@TravelsReleaseSuccessActivity,
                            SearchDestinationActivity::class.java
                        )
                        // Request code 4 is handled in onActivityResult, which sets the location,
                        // the destination and row 0.
                        startActivityForResult(intentSearch, 4)
                    }

                }
                1 -> {
                    //出发时间
                    selectDate(position)
                }
                3 -> {
                    //同行
                    if (playmateList.isEmpty()) {
                        successPresenter.getPlatMate()
                    } else {
                        pvOptions!!.show()
                    }
                }
                5 -> {
                    //选标签
                    toAddTag()
                }
            }
        }
        successAdapter!!.setEditClickListener(object : ReleaseSuccessAdapter.OnTextClickListener {
            override fun onContentClicked(pos: Int) {
                if (pos == 4) { //点击“开销” 的EditText 时滚动到底部
                    sv_scrollview.fullScroll(View.FOCUS_DOWN)
                }
            }

        })
        successAdapter!!.setEditListener(object : onTextChangeListener {
            override fun onContentChanged(pos: Int, str: String) {
                // Keeps the row models in step with the typed text, so validation and submit read
                // what the user entered.
                itemBeans[pos].value = StringUtil.getEmptyString(str)
            }

        })

    }

    /**
     * 设置默认标签
     */
    private fun initTopTagFlow(arrayBeans: ArrayList<AddTagBean?>) {
        // The end-item score is shown only while there are no tags.
        if (arrayBeans.isEmpty()) {
            successAdapter!!.showEndItemScore(true)
        } else {
            successAdapter!!.showEndItemScore(false)
        }
        //添加标签
        tf_flowlayout.adapter = object : TagAdapter<AddTagBean?>(arrayBeans) {
            override fun getView(parent: FlowLayout, position: Int, tagArrayBean: AddTagBean?): View {
                val view: View = LayoutInflater.from(this@TravelsReleaseSuccessActivity)
                    .inflate(R.layout.add_tags_item_layout, tf_flowlayout, false)
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                val ivClos = view.findViewById<ImageView>(R.id.iv_clos)
                // The close icon is hidden because tags cannot be removed here; they are edited on
                // the tag page.
                ivClos.visibility = View.INVISIBLE
                tvContent.text = StringUtil.getEmptyString(tagArrayBean!!.tagName)
                return view
            }
        }
        tf_flowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                //编辑"标签"
                toAddTag()
                // Returning true consumes the tap after opening the tag page.
                return true
            }

        })
    }

    private fun toAddTag() {
        // Passes the current tags to the tag page under request code 8; the returned "tags" list
        // replaces arrayBeans in onActivityResult.
        val postcard = Router.build("/ugc/add_tags")
        postcard!!.withParcelableArrayList("arrayBeans", arrayBeans)
            .navigation(this, 8)
    }

    override fun onDismiss(o: Any) {
        LogUtils.e("")
    }

    /**
     * Reacts only to mAlertView; position -1 is ignored, and any other position writes that entry
     * of peopleArray into row 3.
     */
    override fun onItemClick(o: Any, position: Int) {
        if (o === mAlertView) {
            if (position != -1) {
                val string = peopleArray!![position]
                itemBeans[3].value = string
                successAdapter!!.notifyItemChanged(3)
            }
        }
    }

    /**
     * The listener captures the position from the first call, which builds the picker. Later calls
     * reuse it, so every selection writes to that first row. Only row 1 calls this method.
     */
    private fun selectDate(position: Int) {
        if (pvTime == null) {
            pvTime = TimePickerBuilder(this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        dismissTime()
                        LogUtils.d("date -00-  " + date.time)
                        //将 返回的时间戳 必须放到接口体中， 比较特殊，在此赋值给成员变量
                        departureTime = date.time.toString()
                        val stringDate = DateFormatUtil.date2String(date, 0)
                        itemBeans[position].value = stringDate
                        successAdapter!!.notifyItemChanged(position)

                    }
                }).build()
        }
        // Toggles the picker: it hides the picker if it is showing and shows it otherwise.
        if (pvTime!!.isShowing) {
            pvTime!!.dismiss()
        } else {
            pvTime!!.show()
        }
    }

    /**
     * 销毁时间选择器
     */
    private fun dismissTime() {
        if (pvTime!!.isShowing) {
            pvTime!!.dismiss()
        } else {
            pvTime!!.show()
        }
    }

    private fun selectPeople() {
        val builder = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, _: View? ->
                playString = playmateList[options1]
                itemBeans[3].value = playString
                successAdapter!!.notifyItemChanged(3)
            })
        builder.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { option1, option2, options3 -> })
        this.pvOptions = builder.build()
    }

    /**
     * verifyEmpty(0) shows the prompt dialog whether or not the data is complete, so Back never
     * submits; leaving goes through the dialog's "放弃" button.
     */
    override fun onBackPressed() {
        if (!ButtonUtils.isFastDoubleClick()) {
            verifyEmpty(0)
        }
    }

    @OnClick(R.id.rl_complete, R.id.ll_close_prompt)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.rl_complete -> {
                //完成
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Flag 1 is the only path that submits.
                    verifyEmpty(1)
                }
            }
            R.id.ll_close_prompt -> {
                //收起提示
                rl_integral_prompt.visibility = View.GONE

            }
        }
    }

    /**
     * A score of -1 does nothing. A score above 0 shows the points dialog; any other value opens
     * the detail page at once. For example, a score of 5 shows "+5", while 0 navigates straight
     * away.
     */
    override fun onReleaseSuccessResult(releaseSuccess: ResponseTravelsReleaseSuccess) {
        if (releaseSuccess.score != -1) {
            currentScore = releaseSuccess.score
            LogUtils.d("ModifyDraft---upLoadFootPrintData--333")
            if (currentScore > 0) {
                showStateView()
            } else {
                //没有积分，跳足迹详情
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ModifyDraftActivity::class.java)
                Router.build("/ugc/foot_print_details")!!.withString(
                    "footPrintDetailsId",
                    footprintId
                ).navigation()
                finish()
            }
        }
    }

    /**
     * An empty list leaves playmateList empty and shows no picker, so the next row 3 tap fetches
     * again.
     */
    override fun onPlayMateResult(playMates: List<String>) {
        LogUtils.d("onPlayMateResult-00--")
        if (playMates.isNotEmpty()) {
            LogUtils.d("onPlayMateResult-111--")
            playmateList = playMates
            pvOptions!!.setPicker(playMates)
            LogUtils.d("onPlayMateResult-222--")
            if (!pvOptions!!.isShowing) {
                LogUtils.d("onPlayMateResult-333--")
                pvOptions!!.show()
            }
        }
    }

    /**
     * 显示获得积分的弹窗。
     */
    @SuppressLint("CheckResult")
    private fun showStateView() {
        mStateDialog = SimpleDialog.Builder.newBuilder(this)
            .widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .layoutResID(R.layout.pop_travels_release_success)
            .animation(R.anim.slide_left_in, R.anim.slide_left_out)
            .gravity(Gravity.CENTER)
            .setFullScreen(true)
            .build()
        mStateDialog!!.show()
        val contentView = mStateDialog!!.view
        handleView(contentView)
    }

    @SuppressLint("CheckResult")
    private fun handleView(contentView: View) {
        val tvEarnedPoints = contentView.findViewById<TextView>(R.id.tv_earned_points)
        ViewHelper.setText(tvEarnedPoints, "+" + currentScore)
        // After 2000 ms on the main thread, closes the dialog and navigates the same way as the
        // no-score path. onDestroy disposes the timer.
        mTimerDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                if (mStateDialog != null) {
                    mStateDialog?.dismiss()
                }
                com.blankj.utilcode.util.ActivityUtils.finishActivity(ModifyDraftActivity::class.java)
                Router.build("/ugc/foot_print_details")!!.withString(
                    "footPrintDetailsId",
                    footprintId
                ).navigation()
                finish()
            }
    }

    /**
     * The check-in callbacks here only log.
     */
    override fun postUserCheckIn(bindingDataBean: String?) {
        LogUtils.e()
        LogUtils.d("getUserTodayPoints--00-postUserCheckIn-")
    }

    override fun getUserCheckInPointsList(inIntegralBeans: List<CheckInIntegralBean>?) {
        LogUtils.e()
        LogUtils.d("getUserTodayPoints--00-getUserCheckInPointsList-")
    }

    //item 标签评分
    private var mItemScore: Int = 0
    /**
     * Hints show while today's remaining count is above zero. For example, a limit of 3 with 1
     * created today leaves 2, so rows show "完善+N积分" with N being createFootprintExScore; with 3
     * created the result is 0, which hides the prompt and clears the hints. A null result changes
     * nothing.
     */
    override fun getUserTodayPoints(todayPoints: UserPointsToday?) {
        if (todayPoints != null) {
            //今天日记限制数量
            val limitCreateTravels = todayPoints.limitDayCreateFootprintTimes
            //今天添加数量
            val todayCreateTravels = todayPoints.todayTotalCreateFootprintTimes
            mItemScore = todayPoints.createFootprintExScore
            val hintText = "完善+" + mItemScore + "积分"
            if (limitCreateTravels - todayCreateTravels > 0) {
                //首次进入时显示积分提示
                if (isFirst) {
                    rl_integral_prompt.visibility = View.VISIBLE
                }
                //设置 item 评分
                successAdapter!!.showItemScore(true, hintText)
            } else {
                //隐藏提示
                rl_integral_prompt.visibility = View.GONE
                //设置默认评分
                successAdapter!!.showItemScore(false, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            LogUtil.i("接收到---")
            // The list is replaced rather than changed in place, so a new TagAdapter is bound
            // below, because the old adapter still holds the previous list.
            arrayBeans = data!!.getParcelableArrayListExtra("tags")!!
            if (arrayBeans.isNotEmpty()) {
                LogUtil.i("接收到---" + arrayBeans[0]!!.tagName)
            }
            if (arrayBeans.isEmpty()) {
                successAdapter!!.showEndItemScore(true)
            } else {
                successAdapter!!.showEndItemScore(false)
            }
            tf_flowlayout.adapter =
                object : TagAdapter<AddTagBean?>(arrayBeans) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        tagArrayBean: AddTagBean?
                    ): View {
                        val view: View = LayoutInflater.from(this@TravelsReleaseSuccessActivity)
                            .inflate(R.layout.add_tags_item_layout, tf_flowlayout, false)
                        val tvContent = view.findViewById<TextView>(R.id.tv_content)
                        val ivClos = view.findViewById<ImageView>(R.id.iv_clos)
                        ivClos.visibility = View.INVISIBLE
                        tvContent.text = StringUtil.getEmptyString(tagArrayBean!!.tagName)
                        return view
                    }
                }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // The location and the destination text are set together with row 0, which keeps them
            // in step for updateFootprint.
            locationBean = data!!.getSerializableExtra("bean") as LocationBean
            destination = data.getStringExtra("destination")
            itemBeans[0].value = destination
            successAdapter!!.notifyItemChanged(0)
        }
    }

    /**
     * 校验 所有数据是否填写完整
     */
    private fun verifyEmpty(mFlag: Int) {
        if (TextUtils.isEmpty(itemBeans[0].value)) {
            promptDialog()
            return
        }
        if (TextUtils.isEmpty(itemBeans[1].value)) {
            promptDialog()
            return
        }
        if (TextUtils.isEmpty(itemBeans[2].value) || itemBeans[2].value == "0") {
            promptDialog()
            return
        }
        if (TextUtils.isEmpty(itemBeans[3].value)) {
            promptDialog()
            return
        }
        if (TextUtils.isEmpty(itemBeans[4].value)) {
            promptDialog()
            return
        }
        if (arrayBeans.isEmpty()) {
            promptDialog()
            return
        }
        if (mFlag == 1) {
            // 提交足迹数据
            updateFootprint()
        } else {
            promptDialog()
        }
    }

    /**
     * 数据未填写完整 弹窗
     */
    private fun promptDialog() {
        // The left "放弃" button leaves to the footprint list through leftClick.
        SimpleAlertView.newInstance(this)
            .cancelOnTouchOutside(true)
            .disableBackPressed()
            .title("请完善出行资料")
            .content("否则您发表的内容将无法展示\n如放弃，可在我的游记内进行编辑")
            .leftText("放弃")
            .rightText("去完善")
            .rightTextColor(SimpleAlertView.COLOR_YELLOW)
            .leftTextColor(SimpleAlertView.COLOR_GRAY)
            .leftClick { leftClick() }
            .show()
    }

    private fun leftClick() {
        Router.build("/mine/mine_footprint").navigation(this)
        finish()
    }

    /**
     * Rebuilds the tag list and sends the full footprint. When there are fewer than 5 tags, those
     * with cwId == 1 are removed from arrayBeans itself, walking backwards so that removals do not
     * shift the indices still to visit. For example, 4 tags with one cwId == 1 send 3, while 5 or
     * more send all of them.
     */
    private fun updateFootprint() {
        StringUtil.clearList(arrayTags)
        if (arrayBeans.size < 5) {
            for (i in arrayBeans.indices.reversed()) {
                if (arrayBeans[i]!!.cwId == 1) {
                    arrayBeans.removeAt(i)
                }
            }
        }
        for (i in arrayBeans.indices) {
            val tagBean = RequestTagBean()
            tagBean.name = arrayBeans[i]!!.tagName
            arrayTags.add(tagBean)
        }

        paramsMap["title"] = StringUtil.getEmptyString(mPrintBean!!.title)
        paramsMap["content"] = StringUtil.getEmptyString(mPrintBean!!.content)
        paramsMap["pictures"] = pictures
        // isDraft is always sent as "false", whatever mIsDraft holds.
        paramsMap["isDraft"] = "false"
        // departureTime comes from the raw timestamp field, not from row 1's formatted text.
        paramsMap["departureTime"] = StringUtil.getEmptyString(departureTime)
        paramsMap["days"] = StringUtil.getEmptyString(itemBeans[2].value)
        paramsMap["consumption"] = StringUtil.getEmptyString(itemBeans[4].value)
        paramsMap["playmate"] = arrayOf(playString)
        paramsMap["location"] = locationBean
        paramsMap["address"] = StringUtil.getEmptyString(destination)
        paramsMap["tags"] = arrayTags
        LogUtil.d("update-- " + Gson().toJson(paramsMap))
        // The map is serialized to JSON with Gson and sent as a UTF-8 JSON request body.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), Gson().toJson(paramsMap)
        )
        successPresenter.putTravelNoteData(body, footprintId)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each ACTION_DOWN outside the focused EditText, the keyboard is hidden; the event
        // still goes to super, so the touch proceeds.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the EditText's window bounds from getLocationInWindow. For
     * example, a field at left 100 with width 200 ends at 300, so a touch at x 350 returns true.
     * Views that are not an EditText, including null, return false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return event.x < left || event.x > right || event.y < top || event.y > bottom
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // With no window token, nothing is hidden.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the timer stops the delayed navigation and finish from running after the
        // screen is destroyed.
        mTimerDisposable?.dispose()
        if (mStateDialog != null) {
            mStateDialog!!.dismiss()
        }
    }
}
