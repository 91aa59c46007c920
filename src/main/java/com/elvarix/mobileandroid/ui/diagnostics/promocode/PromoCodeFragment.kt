package com.elvarix.mobileandroid.ui.diagnostics.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is cleared
     * when the fragment is destroyed.
     */
    private val viewModel: PromoCodeViewModel by viewModels()

    /**
     * Resizes the window for the on-screen keyboard so the composed content shrinks above it
     * instead of being covered.
     */
    override val softInputMode: Int get() = SOFT_INPUT_ADJUST_RESIZE

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolves the NavController from this ComposeView, which needs the view to sit
                // inside a NavHost's hierarchy.
                PromoCodeScreenContent(findNavController(), viewModel)
            }
        }
    }
}
