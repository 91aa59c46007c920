/*
 * Hosts the Compose tier benefit screen in a Hilt-injected fragment: onCreateView returns a
 * ComposeView that renders TierBenefitScreen and hands it this fragment's navigation controller.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TierBenefitFragment : Hilt_TierBenefitFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view leaves the window, so the UI lasts as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TierBenefitScreen(
                navController = findNavController()
            )
        }
    }

}
