/*
 * Hosts the Compose clinic discovery screen inside a Hilt-injected fragment. No XML layout is
 * used: onCreateView returns a ComposeView whose content is DiscoverClinicsScreen, which gets the
 * NavController found from that view.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt_DiscoverClinicsFragment is the Hilt-generated parent, and that class extends BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscoverClinicsFragment : Hilt_DiscoverClinicsFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle rather than to the
            // fragment, so it is disposed when the view is torn down, for example while the
            // fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Here this is the ComposeView, so the NavController is looked up through the view
                // hierarchy that contains it.
                DiscoverClinicsScreen(navController = this.findNavController())
            }
        }
    }

}
