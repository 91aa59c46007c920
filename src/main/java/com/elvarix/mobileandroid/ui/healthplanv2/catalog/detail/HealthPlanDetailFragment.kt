/*
 * Hosts the health plan detail screen in Compose. It stores the device language on the view model,
 * reads a boolean flag once, and passes the nav controller, child fragment manager, flag and view
 * model to the screen. Once the view exists it sets the status bar color.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.getResultStateFlow
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanDetailFragment : Hilt_HealthPlanDetailFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    private val viewModel: HealthPlanDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set before the content is built, so the screen reads the current language from
        // its first composition.
        viewModel.currentLanguage = LocaleHelper.getLanguage(requireContext())
        // The value is read once, here, and falls back to false when either the flow or its value
        // is null.
        val isFromCompleteProfile: Boolean =
            getResultStateFlow("isFromHealthPlanDetail", false) {}?.value ?: false

        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view lifecycle, not on a plain
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolved from the ComposeView itself, which composes only once it is attached
                // inside the navigation host's view hierarchy.
                val navController = findNavController()
                HealthPlanDetailScreen(navController, childFragmentManager, isFromCompleteProfile, viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.apply {
            statusBarColor = resources.getColor(R.color.primary_white, null)
        }
    }
}
