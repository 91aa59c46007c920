package com.elvarix.mobileandroid.ui.healthshop.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthShopSearchFragment : BaseFragment() {

    private val viewModel: HealthShopSearchViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun initView() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so transient detaches don't drop state.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolved on the ComposeView via the apply receiver; this lookup needs the view
                // attached under a NavHost, which holds once composition runs.
                HealthShopSearchScreen(findNavController(), viewModel)
            }
        }
    }

}
