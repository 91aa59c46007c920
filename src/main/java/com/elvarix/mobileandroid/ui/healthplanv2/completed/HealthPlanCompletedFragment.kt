/*
 * Hosts HealthPlanCompletedScreen as Compose content and gives it this fragment's NavController.
 * It also passes the completedMealPlanArgs taken from the fragment's navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

/**
 * Passing BaseFragment makes the generated Hilt_HealthPlanCompletedFragment extend it, so this
 * class inherits BaseFragment through that base.
 */
@AndroidEntryPoint(BaseFragment::class)
class HealthPlanCompletedFragment : Hilt_HealthPlanCompletedFragment() {
    /**
     * navArgs parses the fragment's arguments Bundle through fromBundle on first access, so a
     * missing or null value throws there.
     */
    private val args: HealthPlanCompletedFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        HealthPlanCompletedScreen(findNavController(), args.completedMealPlanArgs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
