package com.elvarix.mobileandroid.ui.diagnostics.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reads its launch flags from arguments built by getBundle, or from a deep link, and hosts
 * DiagnosticDetailsScreen in a ComposeView.
 */
@AndroidEntryPoint
class DiagnosticDetailsFragment : Hilt_DiagnosticDetailsFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Navigation component stores the launching deep link intent under this key, so its
        // presence marks a deep link launch.
        val isFromDeepLink =
            arguments?.containsKey("android-support-nav:controller:deepLinkIntent") ?: false

        val isFromCart = arguments?.getBoolean(IS_HIDE_CART, false) ?: false

        // With no arguments the screen gets id "-1" and a shown bottom bar.
        var id = "-1"
        var isBottomBarShown = true

        val isHeatPlanDetail = arguments?.getBoolean(IS_FROM_HEALTH_PLAN_DETAIL, false) ?: false
        val isFromCdm = arguments?.getBoolean(IS_FROM_CDM, false) ?: false

        arguments?.let {
            id = it.getString(LAB_TEST_ID, "-1")
            isBottomBarShown = it.getBoolean(IS_BOTTOM_BAR_SHOWN, true)
            // On a deep link the "id" argument overrides any LAB_TEST_ID value.
            if (isFromDeepLink) {
                id = it.getString("id").toString()
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
            // rebuilt with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val navController = findNavController()
                val childFragmentManager = this@DiagnosticDetailsFragment.childFragmentManager

                DiagnosticDetailsScreen(
                    id,
                    isBottomBarShown,
                    isFromCart,
                    isFromDeepLink,
                    isHeatPlanDetail,
                    isFromCdm,
                    navController,
                    childFragmentManager,
                    { message ->
                        showMessage(message)
                    }
                )
            }
        }
    }

    companion object {
        const val LAB_TEST_ID = "LAB_TEST_ID"
        const val IS_BOTTOM_BAR_SHOWN = "IS_BOTTOM_BAR_SHOWN"
        const val IS_HIDE_CART = "IS_HIDE_CART"
        const val IS_FROM_HEALTH_PLAN_DETAIL = "IS_FROM_HEALTH_PLAN_DETAIL"
        const val IS_FROM_CDM = "IS_FROM_CDM"

        /**
         * Builds the arguments read in onCreateView; the keys must match. It never sets the deep
         * link flag.
         */
        fun getBundle(
            id: String,
            isBottomBarShown: Boolean = true,
            isHideCart: Boolean = false,
            isFromHealthPlanDetail: Boolean = false,
            isFromCdm: Boolean = false
        ) = bundleOf(
            LAB_TEST_ID to id,
            IS_BOTTOM_BAR_SHOWN to isBottomBarShown,
            IS_HIDE_CART to isHideCart,
            IS_FROM_HEALTH_PLAN_DETAIL to isFromHealthPlanDetail,
            IS_FROM_CDM to isFromCdm,
        )
    }
}
