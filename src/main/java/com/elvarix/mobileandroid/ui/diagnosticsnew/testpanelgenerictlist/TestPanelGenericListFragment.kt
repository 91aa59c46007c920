/*
 * Hosts the generic test-and-panel list by returning a Compose view instead of an inflated layout.
 * The screen receives this fragment's child fragment manager and navigation controller.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import com.elvarix.mobileandroid.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TestPanelGenericListFragment : Hilt_TestPanelGenericListFragment<ViewBinding>() {
    companion object {
        /**
         * Kept in the companion, so a single value is shared by every instance and outlives any
         * one fragment; it starts empty.
         */
        var cdmCategory: String = ""
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the view tree's lifecycle owner is destroyed, so it
            // goes away with the fragment's view even while the fragment itself stays on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // In Compose world
            setContent {
                TestPanelGenericListScreen(
                    childFragmentManager = childFragmentManager,
                    navController = findNavController()
                )
            }
        }
    }
}
