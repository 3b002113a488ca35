/*
 * Shows a hotel filter panel with a star-level grid, a grid of preset price ranges and a two-thumb
 * price slider from 0 to 1000, and writes the chosen stars and price range into the presenter's
 * filter data. The slider's listener formats both thumbs' values into a label and into each
 * thumb's indicator text. getPriceParam later reads the prices back from that indicator text
 * rather than from the slider progress. The confirm and clear buttons, and incoming refresh
 * events, update the third tab of the filter bar and post a refresh event. setHotelFilterBar must
 * be called before either button is clicked.
 */
package com.landaria.app.hotel.view.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.destination.poi.widget.EasyTabLayout
import com.landaria.app.hotel.adapter.PriceRangeFilterAdapter
import com.landaria.app.hotel.adapter.StarLevelFilterAdapter
import com.landaria.app.hotel.event.LevelRefreshEvent
import com.landaria.app.hotel.event.PriceRangeRefreshEvent
import com.landaria.app.util.FormatUtils
import com.landaria.app.util.StringUtil
import com.landaria.app.widget.PriceFilterItemDecoration
import com.landaria.core.definition.BaseEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PriceFilterFragment : BaseHotelFilterFragment() {

    @BindView(R.id.rv_star)
    lateinit var rvStar: RecyclerView
    @BindView(R.id.rv_price)
    lateinit var rvPrice: RecyclerView
    @BindView(R.id.rsb_seek_bar)
    lateinit var rangeBar: RangeSeekBar
    @BindView(R.id.tv_runtime_price)
    lateinit var tvPrice: TextView
    @BindView(R.id.nsv)
    lateinit var nsv: NestedScrollView


    private var mStarAdapter: StarLevelFilterAdapter = StarLevelFilterAdapter()
    /**
     * Set in initPriceRange, which runs after initRangeBar; the slider listener reads it only when
     * a drag starts.
     */
    private lateinit var mPriceAdapter: PriceRangeFilterAdapter
    /**
     * lateinit: stays unset until setHotelFilterBar is called, and both button branches use it.
     */
    private lateinit var mHotelFilterBar: EasyTabLayout

    companion object {

        @JvmStatic
        fun newInstance(): PriceFilterFragment {
            return PriceFilterFragment()
        }
    }

    override fun layoutResID(): Int {
        return R.layout.fragment_price_filter
    }

    override fun initViews() {
        initRangeBar()
        initStarLevel()
        initPriceRange()
    }

    private fun initStarLevel() {
        rvStar.layoutManager = GridLayoutManager(activity, 3)
        rvStar.setHasFixedSize(true)
        rvStar.addItemDecoration(PriceFilterItemDecoration())
        rvStar.adapter = mStarAdapter
    }

    private fun initPriceRange() {
        mPriceAdapter = PriceRangeFilterAdapter(rangeBar)
        rvPrice.layoutManager = GridLayoutManager(activity, 3)
        rvPrice.setHasFixedSize(true)
        rvPrice.addItemDecoration(PriceFilterItemDecoration())
        rvPrice.adapter = mPriceAdapter
    }

    fun setHotelFilterBar(hotelFilterBar: EasyTabLayout) {
        this.mHotelFilterBar = hotelFilterBar
    }

    private fun setInitRange() {
        // Full range. getPriceParam turns this range into an empty string, meaning no price
        // filter.
        rangeBar.setProgress(0f, 1000f)
    }

    /**
     * 设置显示文字
     */
    @SuppressLint("DefaultLocale")
    private fun setDisplayText(leftValue: Float, rightValue: Float) {
        // Both values go through FormatUtils.round with 10f before display, and getPrice does the
        // same when reading them back.
        val mLeftValue = FormatUtils.round(leftValue, 10f)
        val mRightValue = FormatUtils.round(rightValue, 10f)

        // The top of the scale is open-ended, so 1000 shows as "1000+" and any other value, for
        // example 600, shows as "600".
        val result = if (mRightValue == 1000f) "1000+" else mRightValue.toInt().toString()

        // With the full range this reads "（¥0 ~ ¥1000+）".
        tvPrice.text = String.format("（¥%d ~ ¥%s）", mLeftValue.toInt(), result)

        // getPrice parses these indicator strings later, so they hold the filter state that is
        // actually sent.
        rangeBar.getLeftSeekBar().setIndicatorText("￥" + mLeftValue.toInt())
        rangeBar.getRightSeekBar().setIndicatorText("￥" + result)
    }

    private fun initRangeBar() {
        // The 1000 upper bound matches the cap that setDisplayText and getPriceParam treat as
        // unbounded.
        rangeBar.setRange(0f, 1000f, 100f)
        rangeBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                setDisplayText(leftValue, rightValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Dragging a thumb deselects any preset price chip, so the slider value takes
                // over.
                mPriceAdapter.clearSelected()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                LogUtils.e()
            }

        })
        // The listener is registered first, so any change notification from this initial
        // setProgress reaches setDisplayText.
        setInitRange()
    }

    override fun pushData(){
        mPresenter.getFilterData().mStartLevels = mStarAdapter.getSelectedData()
        mPresenter.getFilterData().priceRange = getPriceParam()
    }

    private fun getPriceParam(): String {
        val startPrice = getPrice(0, 0f)
        // Index 0 is the left thumb and index 1 the right thumb, with their respective default
        // values.
        var endPrice = getPrice(1, 1000f)
        if (endPrice == 1000){
            //最后一项最大值传一个超大的数值
            endPrice = 1000000
        }
        // For example, 0 and 1000 give "", while 200 and 500 give "200-500" and 300 and 1000 give
        // "300-1000000".
        return if (startPrice == 0 && endPrice == 1000000) "" else "$startPrice-$endPrice"
    }

    private fun getPrice(index: Int, defaultValue: Float): Int {
        val indicatorText = rangeBar.getRangeSeekBarState()[index].indicatorText
        // Parses a string such as "￥300" or "￥1000+" with FormatUtils.getFloat, passing
        // defaultValue, and then rounds the result with 10f.
        return FormatUtils.round(FormatUtils.getFloat(indicatorText, defaultValue), 10f).toInt()
    }

    @OnClick(R.id.tv_clear_all, R.id.tv_filter_confirm)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.tv_clear_all -> {
                mStarAdapter.clearSelected()
                mPriceAdapter.clearSelected()
                setInitRange()
                // Clearing only resets the widgets and the tab text. No refresh event is posted
                // until the user confirms.
                nsv.scrollTo(0,0)

                //改变顶部滤镜栏文字
                mHotelFilterBar.changeItemTabText(2, "")
            }
            R.id.tv_filter_confirm -> {
                val starList = mStarAdapter.getSelectedData()
                if (starList.isNotEmpty()) {
                    // Only the first selected star level names the tab. A level of 2 maps to index
                    // 0 of STAR_LEVEL_NAME.
                    val starName = Constant.Hotel.STAR_LEVEL_NAME[starList[0].level - 2]
                    //改变顶部滤镜栏文字
                    mHotelFilterBar.changeItemTabText(2, starName)
                } else {
                    // The price appears on the tab only when no star is selected, and nothing
                    // changes when the range is the full default.
                    val priceParam = getPriceParam()
                    if (!TextUtils.isEmpty(priceParam)) {
                        //改变顶部滤镜栏文字
                        mHotelFilterBar.changeItemTabText(2, StringUtil.appendRmb(priceParam, "-"))
                    }
                }
                postRefreshFilterDataEvent()
            }
        }
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: BaseEvent) {
        if (event is LevelRefreshEvent) {
            LogUtils.d("onEventReceived--00--" + event.level)
            // The new selection is applied at once, and the refresh event is posted 500 ms later
            // on the main thread.
            mStarAdapter.setSelectedPosList(event.level)
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{
                        postRefreshFilterDataEvent()
                    }
        }else if (event is PriceRangeRefreshEvent){
            //替换价格重置
            mPriceAdapter.clearSelected()
            // Resets both the preset chips and the slider to the full range, which getPriceParam
            // reports as no price filter.
            setInitRange()
            nsv.scrollTo(0,0)

            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{
                        postRefreshFilterDataEvent()
                    }
        }
    }

}
