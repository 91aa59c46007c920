/*
 * Shows the health plan purchase screen as a Compose view returned from onCreateView, and gives
 * the composable the NavController found from that Compose view.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanPurchaseFragment : Hilt_HealthPlanPurchaseFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
    override fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives as
            // long as the fragment's view, not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Runs inside the ComposeView's apply block, so findNavController is called on the
                // Compose view.
                HealthPlanPurchaseScreen(
                    navController = findNavController()
                )
            }
        }
    }
}
