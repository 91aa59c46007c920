package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullImageFragment : Hilt_FullImageFragment() {
    /**
     * Reads url and the optional param from this fragment's arguments lazily, on first access.
     */
    private val args: FullImageFragmentArgs by navArgs()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen is a single ComposeView, so no binding layout is inflated here.
        return ComposeView(requireContext()).also { rootView ->
            rootView.apply {
                // Dispose of the Composition when the view's LifecycleOwner
                // is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    FullImageView(args = args) {
                        // Closing the image pops this screen, returning to whichever screen opened
                        // it.
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
