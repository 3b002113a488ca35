/*
 * One rating row: a prefix label read from XML attributes, a Star widget, and a suffix TextView
 * that ViewHelper.setTextRating rewrites each time the star mark changes. getScore and setScore
 * read and write the Star's mark directly.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import butterknife.BindView

import com.landaria.app.R
import com.landaria.app.util.ViewHelper
import com.landaria.app.util.view.Star
import com.landaria.core.widget.CustomView

class EditSubScoreView(mContext: Context, attrs: AttributeSet) : CustomView(mContext, attrs) {

    @BindView(R.id.tv_prefix_score)
    lateinit var  tvPrefix: TextView
    @BindView(R.id.starScore)
    lateinit var  starScore: Star
    @BindView(R.id.tv_suffix_score)
    lateinit var  tvSuffix: TextView

    private var scorePrefix = ""
    private var scoreSuffix = ""

    init {
        val ta = mContext.obtainStyledAttributes(attrs, R.styleable.EditSubScoreView);

        // Indexes 0 and 1 of the EditSubScoreView styleable hold prefix and suffix; a missing
        // attribute becomes an empty string.
        scorePrefix = ta.getString(0) ?: ""
        scoreSuffix = ta.getString(1) ?: ""
        ta.recycle();

        tvPrefix.text = scorePrefix
        // The row starts at a mark of 5, set before the listener is attached, so this initial
        // value does not pass through it.
        starScore.setMark(5f)
        starScore.setStarChangeLister(object : Star.OnStarChangeListener{
            override fun onStarChange(mark: Float) {
                ViewHelper.setTextRating(mark, tvSuffix)
            }

        })
    }

    override fun contentResID(): Int {
        return R.layout.widget_edit_sub_score_layout;
    }

    fun getScore(): Float{
        return starScore.getMark();
    }

    fun setScore(mScore: Float){
        starScore.setMark(mScore);
    }
}
