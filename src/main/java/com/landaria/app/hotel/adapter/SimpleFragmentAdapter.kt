/*
 * Pages through a fixed list of fragments in a ViewPager, keeping only the saved state of pages
 * that are out of view.
 */
package com.landaria.app.hotel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class SimpleFragmentAdapter(var fragmentManager: FragmentManager, private val fragments: List<Fragment>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]


    override fun getCount(): Int = fragments.size

    override fun getItemPosition(any: Any): Int {
        //每次调用notifyDataSetChanged，都重新实例化fragment
        return PagerAdapter.POSITION_NONE
    }

    /**
     * This is not an override, since the base adapter declares no such method; it returns the
     * fragment's hashCode widened to Long.
     */
    fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

}
