package com.elvarix.mobileandroid.ui.articles.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleWebViewFragment : Hilt_ArticleWebViewFragment() {

    private val viewModel by viewModels<ArticleWebViewViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is built entirely in Compose, so this returns a ComposeView rather than an
        // inflated binding.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ArticleWebViewScreen(
                    navigator = findNavController(),
                    url = viewModel.url
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar comes back after returning from another
        // screen.
        requireActivity().window.statusBarColor = resources.getColor(
            R.color.primary_white,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the yellow status bar back only when the fragment is destroyed, not when it is
        // merely paused.
        requireActivity().window.statusBarColor = resources.getColor(
            R.color.primary_yellow,
            null
        )
    }

}
