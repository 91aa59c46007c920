/*
 * Hosts the Compose onboarding screen inside a fragment: onCreateView returns a ComposeView whose
 * content is CdmOnBoardingScreen, given this fragment's NavController for its navigation. The
 * window is set to draw behind a transparent status bar when the view is built, again after it is
 * created, and again on destroy. The composition lives only as long as the view's lifecycle.
 */
package com.elvarix.mobileandroid.ui.cdm.onboarding

import com.elvarix.mobileandroid.base.BaseFragment
import android.graphics.Color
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
class CdmOnBoardingFragment : Hilt_CdmOnBoardingFragment<ViewBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { composeView ->
        setCustomStatusBar()
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it is
        // released with the fragment's view even while the fragment itself stays on the back
        // stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            CdmOnBoardingScreen(navController = findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setCustomStatusBar()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Lets content lay out fullscreen and stable behind the status bar, then clears the bar's
     * color. If the fragment has no activity, the safe calls skip both steps.
     */
    private fun setCustomStatusBar() {
        activity?.window?.decorView?.let {
            it.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Applied once more on destroy, so the window keeps the transparent, fullscreen layout after
     * this fragment goes.
     */
    override fun onDestroy() {
        setCustomStatusBar()
        super.onDestroy()
    }
}
