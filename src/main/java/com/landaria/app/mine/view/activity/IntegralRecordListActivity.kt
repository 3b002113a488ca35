/*
 * Shows the user's points records as tabs, one FragmentIntegralRecord per tab in a ViewPager
 * linked to a tab layout. Tab titles and each fragment's filter come from two Constant.Mine lists
 * read by index, so the titles must line up with the filter list.
 */
package com.landaria.app.mine.view.activity

import androidx.fragment.app.Fragment
import com.landaria.app.Constant
import com.landaria.app.R
import com.landaria.app.mine.adapter.SimpleFragmentAdapter
import com.landaria.app.mine.presenter.UserIntegralPresenter
import com.landaria.app.mine.view.fragment.FragmentIntegralRecord
import com.landaria.core.mvp.view.BaseMVPActivity
import kotlinx.android.synthetic.main.activity_integral_record_list.*

class IntegralRecordListActivity : BaseMVPActivity() {

    private val userIntegralPresenter = UserIntegralPresenter()

   // Holds the page fragments, filled in the same order as listTitle so the adapter pairs each
   // page with its title.
   private var listFragment : MutableList<Fragment> = ArrayList()
    private var listTitle : MutableList<String> = ArrayList()

    override fun layoutResId(): Int {
        return R.layout.activity_integral_record_list
    }

    override fun initData() {
        super.initData()
        addPresenter(userIntegralPresenter)
    }

    override fun initViews() {
        titleBar.setTitle("积分记录")
        titleBar.hideBottomShade()
        initTabLayout()
    }

    private fun initTabLayout() {
        listTitle.addAll(Constant.Mine.getIntegralRecordListTabTexts())
        (0 until Constant.Mine.getIntegralRecordListTabTexts().size).mapTo(listFragment) {
            // Tab i gets the i-th filter value; a filter list shorter than the title list would
            // throw IndexOutOfBoundsException.
            FragmentIntegralRecord.newInstance(Constant.Mine.getIntegralRecordScorePomPare()[it])
        }
        viewPager.adapter = SimpleFragmentAdapter(supportFragmentManager, listFragment, listTitle)
        xTabLayout.setupWithViewPager(viewPager)
    }
}
