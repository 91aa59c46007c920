/*
 * Shows the missions screen in a ComposeView rather than an inflated binding, starting on the tab
 * passed under PILL_TYPE. The composition is disposed when the view tree's lifecycle is destroyed,
 * so it follows the fragment's view and not the fragment.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MissionsFragment : Hilt_MissionsFragment<ViewBinding>() {

    companion object {
        const val PILL_TYPE = "PILL_TYPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Null only when there are no arguments at all; a bundle without the key yields 0 from
        // getInt.
        val defaultPill = arguments?.getInt(PILL_TYPE)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = findNavController()

                MissionsScreen(
                    navController = navController,
                    currentTab = defaultPill ?: 0
                )

                // Clearing the key means a later onCreateView, such as on return from the back
                // stack, starts on tab 0 instead of the first requested tab.
                arguments?.remove(PILL_TYPE)
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = TODO("Not yet implemented")

}
