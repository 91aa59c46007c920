/*
 * Hosts a full-page error screen in a fragment, built from a fixed drawable and literal texts. It
 * reads no arguments and passes no click handling.
 */
package com.elvarix.mobileandroid.ui.general.error

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ElvarixFullPageErrorFragment : Hilt_ElvarixFullPageErrorFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the destruction of the view tree lifecycle, so
            // it is torn down with the fragment's view and not only when the view is detached.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                ElvarixFullPageErrorScreen(
                    imageInt = R.drawable.illustration_payment_expired,
                    title = "some title",
                    subTitle = "There was no activity for a while so the session has expired. Refresh to continue your activity.",
                    buttonText = "some button",
                )
            }
        }
    }
}
