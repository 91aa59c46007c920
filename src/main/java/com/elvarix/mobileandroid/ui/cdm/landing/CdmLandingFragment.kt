/*
 * Shows the CDM landing screen in Compose rather than an inflated layout: onCreateView returns a
 * ComposeView that renders CdmLandingScreen with this fragment's nav controller, child fragment
 * manager, Hilt-provided view model and activity. Once the view exists, the activity's decor view
 * is switched to a stable fullscreen layout. onDestroy always clears those flags, while
 * onDestroyView clears them only when the view model's first-visit check returns false.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CdmLandingFragment : Hilt_CdmLandingFragment() {

    private val viewModel: CdmLandingViewModel by viewModels()

    companion object {
        const val HeaderPageContent = "HeaderPageContent"
        const val HealthPlanProduct = "HealthPlanProduct"
        const val CustomSystemMessage = "CustomSystemMessage"
        const val CategoryId = "CategoryId"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, not the fragment's, so
            // it is rebuilt each time the fragment gets a new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CdmLandingScreen(
                    navController = findNavController(),
                    childFragmentManager = childFragmentManager,
                    viewModel = viewModel,
                    activity = activity
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomStatusBar()
    }

    /**
     * Lets content draw behind the status bar while keeping the layout insets stable.
     */
    private fun setCustomStatusBar() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroy() {
        activity?.window?.decorView?.systemUiVisibility = 0
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The check runs in a coroutine, so the flags may be reset after super.onDestroyView
        // returns; a true result leaves them set until onDestroy.
        lifecycleScope.launch {
            if (!viewModel.getFirstVisitCdmUseCase()){
                activity?.window?.decorView?.systemUiVisibility = 0
            }
        }
        super.onDestroyView()
    }

}
