/*
 * Backs a FragmentPagerAdapter with a list of Fragment classes, creating each page by reflection
 * and reporting a page's position as the index of its class in that list.
 */
package com.game.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(
        fragmentManager: FragmentManager,
        private val fragments: MutableList<Class<out Fragment>>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // newInstance needs a public no-argument constructor on each class. If a class is listed
        // twice, getItemPosition maps its pages back to the first index.
        return fragments[position].newInstance()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(`object`: Any): Int {
        val fragment: Fragment = `object` as Fragment
        return fragments.indexOf(fragment.javaClass)
    }
}
