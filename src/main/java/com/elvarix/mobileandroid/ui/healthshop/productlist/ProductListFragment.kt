/*
 * Hosts the Compose ProductListScreen in a Hilt-injected fragment. onCreateView returns a
 * ComposeView, and its content hands the screen a NavController and the child FragmentManager.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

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
class ProductListFragment : Hilt_ProductListFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView merely detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // findNavController resolves on the ComposeView receiver, walking up its attached
            // parents to find the NavController.
            ProductListScreen(
                findNavController(),
                childFragmentManager
            )
        }
    }
}
