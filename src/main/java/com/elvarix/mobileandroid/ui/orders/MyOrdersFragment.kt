/*
 * Hosts the orders screen in a fragment by returning a ComposeView whose content is
 * MyOrdersNewScreen. The starting tab comes from an int argument stored under PILL_TYPE. That
 * argument is read once in onCreateView and passed to the screen along with the navigation
 * controller found from the view. Once the content composes, the argument is removed from the
 * fragment's arguments.
 */
package com.elvarix.mobileandroid.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.base.BaseFragment
import com.elvarix.mobileandroid.ui.ordersnew.MyOrdersNewScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Injection is set up through the Hilt_MyOrdersFragment superclass, which the annotation places on
 * top of BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyOrdersFragment : Hilt_MyOrdersFragment<ViewBinding>() {

    companion object {
        /**
         * Bundle key whose int value selects the tab MyOrdersNewScreen opens on; the section
         * constants below are plain ints that are not referenced inside this class.
         */
        const val PILL_TYPE = "PILL_TYPE"
        const val NEW_LAB_TEST_SECTION = 1
        const val NEW_HEALTH_SHOP_SECTION = 3
        const val NEW_VACCINES_SECTION = 4
        const val NEW_CONSULTATIONS_SECTION = 5
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Bundle.getInt returns 0 for a missing key, so tabType is null only when the fragment has
        // no arguments at all, and both cases end up as tab 0.
        val tabType = arguments?.getInt(PILL_TYPE)
        return ComposeView(requireContext()).apply {
            setContent {
                // This is the View extension called on this ComposeView, so the controller is
                // looked up through the view hierarchy when the content composes.
                val navController = findNavController()
                // tabType was captured before setContent, so removing the key afterwards does not
                // change the value passed here; an argument of 3 still opens tab 3.
                MyOrdersNewScreen(navController, tabType ?: 0)
                // The initial pill is only applied once; later recreations start from the default tab.
                arguments?.remove(PILL_TYPE)
            }
        }
    }

    override fun initView() {
    }

    /**
     * The preview uses a local nav controller and tab 0, since no fragment arguments exist when it
     * renders.
     */
    @Preview
    @Composable
    fun MyOrdersScreenPreview() {
        MyOrdersNewScreen(rememberNavController(), 0)
    }
}
