/*
 * Creates one LearningCardFragment per page index for a ViewPager, and only the visible page's
 * fragment reaches the resumed state.
 */
package de.elvetra.ui.learning_card

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class LearningCardPagerAdapter(manager: FragmentManager)
    : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each assignment tells the pager to rebuild its pages.
     */
    var pageCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = LearningCardFragment.newInstance(position)

    override fun getCount(): Int = pageCount
}
