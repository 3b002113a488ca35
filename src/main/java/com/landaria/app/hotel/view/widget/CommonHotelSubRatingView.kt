/*
 * Groups four EditSubScoreView rows for location, health, facility and service into one rating
 * panel, and each getter and setter delegates to that row's star mark. Setters return the view
 * itself so calls can be chained. A mask view, shown or hidden by setNotClick, has an empty click
 * handler.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.core.widget.CustomView

class CommonHotelSubRatingView(mContext: Context, attrs: AttributeSet) : CustomView(mContext, attrs) {

    @BindView(R.id.score_loc)
    lateinit var scoreLoc: EditSubScoreView
    @BindView(R.id.score_health)
    lateinit var scoreHealth: EditSubScoreView
    @BindView(R.id.score_facility)
    lateinit var scoreFacility: EditSubScoreView
    @BindView(R.id.score_service)
    lateinit var scoreService: EditSubScoreView
    @BindView(R.id.view_mask)
    lateinit var viewMask: View

    override fun contentResID(): Int {
        return R.layout.common_hotel_sub_score
    }

    fun getLocScore(): Float{
        return scoreLoc.getScore();
    }

    fun setLocScore(mScore: Float): CommonHotelSubRatingView{
        scoreLoc.setScore(mScore)
        return this;
    }

    fun getHealthScore(): Float{
        return scoreHealth.getScore();
    }

    fun setHealthScore(mScore: Float): CommonHotelSubRatingView{
        scoreHealth.setScore(mScore)
        return this;
    }

    fun getFacilityScore(): Float{
        return scoreFacility.getScore();
    }

    fun setFacilityScore(mScore: Float): CommonHotelSubRatingView{
        scoreFacility.setScore(mScore)
        return this;
    }

    fun getServiceScore(): Float{
        return scoreService.getScore();
    }

    fun setServiceScore(mScore: Float): CommonHotelSubRatingView{
        scoreService.setScore(mScore)
        return this;
    }

    /**
     * Passing true makes the mask visible; passing false sets it GONE so it takes no space.
     */
    fun setNotClick(isClick: Boolean): CommonHotelSubRatingView {
        viewMask.visibility = if (isClick) View.VISIBLE else View.GONE
        return this;
    }

    /**
     * The empty handler still makes the mask clickable, so taps landing on it are consumed rather
     * than passed to views behind it.
     */
    @OnClick(R.id.view_mask)
    fun viewClick() {

    }
}
