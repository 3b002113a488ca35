/*
 * Serves a fixed list of fragments to a ViewPager2 by position: the page count is the list size,
 * and both createFragment and getItem return the same stored instance.
 */
package com.landaria.app.homepage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragmentManager: FragmentActivity, private val fragments: List<Fragment>) :
        FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
