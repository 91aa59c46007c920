package com.elvarix.mobileandroid.ui.promobanner.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoBannerDetailFragment: Hilt_PromoBannerDetailFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // This lookup runs during composition, which starts only once the view is attached to
            // a parent chain holding the NavController.
            val navController = view.findNavController()
            PromoBannerDetailScreen(navController, childFragmentManager)
        }

        return view
    }
}
