/*
 * Feeds a ViewPager a fixed list of fragments with their tab titles, read by the same index, so
 * titles must have at least as many entries as fragments.
 */
package com.mk.read.center.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentBaseAdapter : FragmentPagerAdapter {
    val fragments: List<Fragment>
    val titles: List<String>

    constructor(titles: List<String>, fragments: List<Fragment>, fm: FragmentManager) : super(fm) {
        this.fragments = fragments
        this.titles = titles
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from each fragment's hash code, not its position, so after the list changes
        // FragmentPagerAdapter makes new fragments instead of reusing cached ones.
        return fragments.get(position).hashCode().toLong()
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
