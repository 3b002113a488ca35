/*
 * Shows four sub-scores (location, health, facility and service), each as a text value and a
 * progress bar. Each setter writes its text, sets the bar's maximum to maxValue and scales the
 * score by 10 for progress. It then returns this so calls can be chained.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.util.ViewHelper
import com.landaria.core.widget.CustomView

class HotelSubsRatingView(
    var mContext: Context,
    attrs: AttributeSet
) : CustomView(mContext, attrs) {
    @BindView(R.id.tv_location_score)
    lateinit var tvLocationScore: TextView

    @BindView(R.id.tv_health_score)
    lateinit var tvHealthScore: TextView

    @BindView(R.id.tv_service_score)
    lateinit var tvServiceScore: TextView

    @BindView(R.id.tv_facility_score)
    lateinit var tvFacility: TextView

    @BindView(R.id.pb_location)
    lateinit var pbLocation: ProgressBar

    @BindView(R.id.pb_service)
    lateinit var pbService: ProgressBar

    @BindView(R.id.pb_facility)
    lateinit var pbFacility: ProgressBar

    @BindView(R.id.pb_health)
    lateinit var pbHealth: ProgressBar
    /**
     * Bar maximum in tenths of a point, so a score of 5.0 fills a bar completely.
     */
    val maxValue = 50;

    override fun contentResID(): Int {
        return R.layout.hotel_subs_rating_layout
    }

    //设置位置分数
    fun setLocScore(mScore: Float): HotelSubsRatingView {
        // The text shows the raw float, so 4.5 stays "4.5" while a whole 4 shows as "4.0".
        ViewHelper.setText(tvLocationScore, mScore.toString())
        pbLocation.max = maxValue;
        // Multiplying by 10 keeps one decimal: 4.57 becomes 45.7, truncated to 45 out of 50.
        pbLocation.progress = (mScore * 10).toInt()
        return this
    }

    //设置健康指数
    fun setHealthScore(mScore: Float): HotelSubsRatingView {
        ViewHelper.setText(tvHealthScore, mScore.toString())
        pbHealth.max = maxValue;
        // Same scaling as the location bar, so 3.0 gives progress 30 of 50.
        pbHealth.progress = (mScore * 10).toInt()
        return this
    }

    //设置设施
    fun setFacilityScore(mScore: Float): HotelSubsRatingView {
        ViewHelper.setText(tvFacility, mScore.toString())
        pbFacility.max = maxValue;
        pbFacility.progress = (mScore * 10).toInt()
        return this
    }

    //设置服务
   fun setServiceScore(mScore: Float): HotelSubsRatingView {
        // The setters are independent; any subset can be called, and a bar that is never set keeps
        // its previous progress.
        ViewHelper.setText(tvServiceScore, mScore.toString())
        pbService.max = maxValue;
        pbService.progress = (mScore * 10).toInt()
        return this
    }

}
