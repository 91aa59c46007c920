package com.elvarix.mobileandroid.ui.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment<ViewBinding>() {
    override fun initView() {}

    /**
     * Resize shrinks the window above the soft keyboard so focused inputs and buttons stay on
     * screen.
     */
    override fun getSoftInputMode(): Int {
        return SOFT_INPUT_ADJUST_RESIZE
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // ANDROIDX COMPOSE: we don't need to initiate view binding for a composable
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is drawn in Compose, so this returns a ComposeView instead of inflating a
        // binding.
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle, not the fragment's, which can outlive its
            // view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteAccountScreen(
                    navController = this.findNavController()
                )
            }
        }
    }
}
