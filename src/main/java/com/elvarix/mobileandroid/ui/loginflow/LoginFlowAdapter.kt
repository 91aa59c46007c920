/*
 * Feeds a two-page ViewPager2 with the register container at position 0 and, at position 1, the
 * login container built from the payload bundle. listFragment starts with one unattached instance
 * of each page, and createFragment overwrites that slot with every new fragment it makes, so
 * getFragment returns the latest one for that position, or null outside 0..1.
 */
package com.elvarix.mobileandroid.ui.loginflow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.loginflow.login.LoginContainerFragment
import com.elvarix.mobileandroid.ui.loginflow.register.RegisterContainerFragment

class LoginFlowAdapter(
    fragmentManager: FragmentManager, 
    lifecycle: Lifecycle, 
    private val payload: Bundle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val listFragment = arrayListOf<BaseFragment>(
        RegisterContainerFragment(),
        LoginContainerFragment.newInstance(payload)
    )

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): BaseFragment {
        val fragment: BaseFragment = if (position == 0) RegisterContainerFragment() else LoginContainerFragment.newInstance(payload)
        listFragment[position] = fragment
        return fragment
    }
    
    fun getFragment(position: Int): Fragment? {
        return listFragment.getOrNull(position)
    }
}
