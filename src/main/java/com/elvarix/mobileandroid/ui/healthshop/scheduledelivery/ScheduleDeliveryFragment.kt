/*
 * Hosts the schedule-delivery screen in a fragment, handing its Compose content a view model
 * scoped to this fragment and the fragment's navigation controller.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ScheduleDeliveryFragment : Hilt_ScheduleDeliveryFragment() {

    /**
     * Created lazily on first access and kept across configuration changes while the fragment
     * lives.
     */
    private val viewModel: ScheduleDeliveryViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        ScheduleDeliveryScreen(
            viewModel = viewModel,
            navController = findNavController()
        )
    }
}
