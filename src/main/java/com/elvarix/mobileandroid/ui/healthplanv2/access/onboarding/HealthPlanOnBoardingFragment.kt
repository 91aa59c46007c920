/*
 * Shows the health plan onboarding as a Compose screen inside a fragment and changes the host
 * activity's window while it is shown. onCreateView builds a ComposeView that renders
 * HealthPlanOnBoardingScreen with this fragment's NavController. onViewCreated then changes the
 * window's system UI flags and status bar colour. onDestroy puts them back. The window belongs to
 * the activity, so these changes stay in place until onDestroy runs.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanOnBoardingFragment : Hilt_HealthPlanOnBoardingFragment<ViewBinding>() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // findNavController is called when the content composes, so the fragment must
                // already be hosted by a NavHostFragment.
                HealthPlanOnBoardingScreen(navController = findNavController())
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomStatusBar()
    }
    private fun setCustomStatusBar() {
        // If the fragment has no activity, the safe-call chain skips the write and the window
        // stays as it was.
        activity?.window?.decorView?.systemUiVisibility = 0x00000500
        activity?.window?.statusBarColor = 0x00000000
    }
    override fun onDestroy() {
        activity?.window?.decorView?.systemUiVisibility = 0x00000000
        // Reads the colour with a null theme, so theme attributes do not change the restored
        // value.
        activity?.window?.statusBarColor = resources.getColor(R.color.primary_yellow, null)
        super.onDestroy()
    }
}
