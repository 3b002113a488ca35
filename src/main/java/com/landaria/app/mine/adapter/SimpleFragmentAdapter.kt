/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment in list order, with
 * optional tab titles at the same positions.
 */
package com.landaria.app.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentAdapter(fm: FragmentManager, mFragments: List<Fragment>, mTitles: MutableList<String>) : FragmentPagerAdapter(fm) {

    private val mFragments : List<Fragment>
    private val mTitles : MutableList<String>

    init {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // An empty title list yields blank titles. A non-empty one needs an entry for each
        // fragment position, or the lookup throws.
        return if (mTitles.isNotEmpty()) mTitles[position] else ""
    }
}
