/*
 * Supplies one ViewPager2 page per tab label. addTabPages replaces the label list and redraws the
 * pager, and getItemCount follows the list's size.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elvarix.mobileandroid.core.base.BaseFragment

class TestRecommendedTabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var tabItems: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = tabItems.count()

    override fun createFragment(position: Int): BaseFragment {
        // The position is never used, so every page is built the same way with no arguments.
        return TestRecommendedListFragment.newInstance()
    }

    fun addTabPages(tabItems: List<String>) {
        this.tabItems.run {
            clear()
            // Stores a copy of the new labels, so later changes to the caller's list do not change
            // the page count.
            this@TestRecommendedTabAdapter.tabItems = tabItems.toMutableList()
        }
        notifyDataSetChanged()
    }
}
