/*
 * Shows a hotel summary in a dialog that slides up from the bottom of the screen. setData builds a
 * fresh dialog, binds the view fields to it, and fills them from a HotelDetail. When the start
 * price is missing it asks the presenter for it, and the price block is updated when that value
 * arrives. The navigation and details buttons act on the same HotelDetail, and
 * dismissDetailsDialog closes whichever dialog is current.
 */
package com.landaria.app.map.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.landaria.app.R
import com.landaria.app.hotel.model.CheckinCheckoutDate
import com.landaria.app.hotel.model.HotelDetail
import com.landaria.app.hotel.view.widget.HotelCommonPriceView
import com.landaria.app.map.prsenter.MapExploreTheSurroundingsPresenter
import com.landaria.app.tools.arcamera.daohang.Location
import com.landaria.app.tools.arcamera.daohang.NativeDialog
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.StringHelper
import com.landaria.app.util.Utils
import com.landaria.app.widget.SimpleDialog
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.router.Router

class PopHotelDetail(var mContext: Context) {
    @BindView(R.id.iv_cover)
    internal lateinit var ivCover: ImageView

    @BindView(R.id.tv_hotel_name)
    lateinit var tvHotelName: TextView

    @BindView(R.id.tv_distance)
    internal lateinit var tvDistance: TextView

    @BindView(R.id.tv_open_date)
    internal lateinit var tvOpenDate: TextView

    @BindView(R.id.tv_decoration_date)
    internal lateinit var tvDecorationDate: TextView

    @BindView(R.id.btn_to_details)
    internal lateinit var btnToDetails: TextView

    @BindView(R.id.ll_score)
    internal lateinit var llScore: LinearLayout

    @BindView(R.id.tv_navigation)
    internal lateinit var tvNavigation: TextView

    @BindView(R.id.tv_comments)
    internal lateinit var tvComments: TextView

    @BindView(R.id.tv_hotel_score)
    internal lateinit var tvHotelScore: TextView

    @BindView(R.id.tv_hotel_type)
    internal lateinit var tvHotelType: TextView

    @BindView(R.id.tv_total_rooms)
    internal lateinit var tvTotalRooms: TextView

    @BindView(R.id.priceView)
    internal lateinit var priceView: HotelCommonPriceView

    @BindView(R.id.tv_no_price)
    internal lateinit var tvNoPrice: TextView

    @BindView(R.id.tv_price)
    internal lateinit var tvPrice: TextView

    /**
     * Null until the first setData, then replaced on every call. It also marks which dialog an
     * async price result belongs to.
     */
    private var mSimpleDialog: SimpleDialog? = null


    private fun initDialog() {
        mSimpleDialog = SimpleDialog.Builder.newBuilder(mContext)
            .layoutResID(R.layout.pop_hotel_details_layout)
            .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .gravity(Gravity.BOTTOM)
            .animation(R.anim.push_buttom_in, R.anim.push_buttom_out)
            .duration(200)
            .build()
        ButterKnife.bind(this, mSimpleDialog!!.view)
    }

    fun setData(hotelDetail: HotelDetail, mPresenter: MapExploreTheSurroundingsPresenter) {
        initDialog()
        tvHotelName.text = StringHelper.nullToEmpty(hotelDetail.chineseName)
        tvDistance.text = hotelDetail.run {
            // Latitude and longitude must be non-null here, or the !! throws.
            Utils.getDistance("距您直线", LatLng(latitude!!, longitude!!))
        }
        // Only the first picture is used. The mipmap is the default image.
        ImageLoaderUtils.loadImage(
            mContext,
            if (hotelDetail.pictures != null && !hotelDetail.pictures.isEmpty()) hotelDetail.pictures[0].path else "",
            ivCover,
            R.mipmap.ic_hotel_list_default_img
        )
        tvOpenDate.text = StringHelper.nullToEmpty(hotelDetail.debutYear)
        // toInt truncates toward zero, so a roomCount of 120.0 shows "120".
        tvTotalRooms.text = hotelDetail.roomCount.toInt().toString()
        tvDecorationDate.text = StringHelper.nullToEmpty(hotelDetail.decorateDate)
        LogUtils.d("setData--000--" + hotelDetail.fakeStartPrice)
        // A null or 0.0 start price counts as unknown, so the presenter is asked for it.
        if (hotelDetail.fakeStartPrice == null || hotelDetail.fakeStartPrice == 0.0) {
            // No usable start price yet: fetch it, then show it
            val requestDialog = mSimpleDialog
            mPresenter.getStarPriceByHotelID(hotelDetail.hotelId!!, object : ValueConsumer<Double> {
                override fun accept(it: Double) {
                    hotelDetail.fakeStartPrice = it
                    if (requestDialog === mSimpleDialog) {
                        showRealPrice(hotelDetail)
                    }
                }
            })
        } else {
            showRealPrice(hotelDetail)
        }
        // Stats are filled at once. They do not wait for the price request.
        showStats(hotelDetail)
        tvNavigation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val locEnd = Location(
                    hotelDetail.latitude!!,
                    hotelDetail.longitude!!,
                    hotelDetail.chineseName
                )
                // The end point is the hotel's own coordinates, labelled with its Chinese name.
                NativeDialog(mContext, locEnd).show()
            }

        })

        btnToDetails.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Passes a newly created CheckinCheckoutDate together with the hotel id and name.
                Router.build("/hotel/hotel_detail").withLong("mHotelID", hotelDetail.hotelId!!)
                    .withSerializable("mInOutDate", CheckinCheckoutDate.newInstance())
                    .withString("mHotelName", hotelDetail.chineseName).navigation(mContext)
            }
        })
        // Shows the dialog built above, if it is not already showing.
        if (!mSimpleDialog!!.isShowing) {
            mSimpleDialog!!.show()
        }
    }

    /**
     * A positive price shows priceView and writes the number as a Double string, so 268.0 becomes
     * "268.0". A negative price hides priceView and shows the no-price label. Exactly 0.0 changes
     * neither view. The price must be non-null.
     */
    private fun showRealPrice(item: HotelDetail) {
        LogUtils.d("showRealPrice--000--" + item.fakeStartPrice)
        if (item.fakeStartPrice!! > 0.0) {
            LogUtils.d("showRealPrice--111--" + item.fakeStartPrice)
            priceView.visibility = View.VISIBLE
            tvNoPrice.visibility = View.GONE
            tvPrice.text = item.fakeStartPrice!!.toString()
        } else if (item.fakeStartPrice!! < 0.0) {
            LogUtils.d("showRealPrice--222--" + item.fakeStartPrice)
            priceView.visibility = View.GONE
            tvNoPrice.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showStats(item: HotelDetail) {
        val comments = item.statistics.comments
        if (comments > 0) {
            llScore.visibility = View.VISIBLE
            tvComments.text = item.statistics.comments.toString() + "条点评"
            tvHotelScore.setText(item.statistics.commentsScore.toDouble().toString())
            tvHotelType.setText(if (TextUtils.isEmpty(item.starName)) "" else " / " + item.starName)
        } else if (comments <= 0) {
            llScore.visibility = View.GONE
            tvHotelType.setText(if (TextUtils.isEmpty(item.starName)) "" else "暂无评价 / " + item.starName)
        }
    }

    /**
     * Does nothing before the first setData or when the dialog is already hidden.
     */
    fun dismissDetailsDialog() {
        if (mSimpleDialog != null) {
            if (mSimpleDialog!!.isShowing) {
                mSimpleDialog!!.dismiss()
            }
        }
    }

}
