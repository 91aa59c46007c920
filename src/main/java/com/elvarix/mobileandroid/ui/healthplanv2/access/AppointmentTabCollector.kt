/*
 * Collects page indexes from a flow and records whether index 1 is showing in two view models.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentTabCollector(
    private val viewModel: HealthPlanActiveViewModel,
    private val sharedViewModel: HealthPlanSharedViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.isOnAppointmentPage = value == 1
        // Replaces the shared parameter with a copy instead of mutating it, so emitting 0 sets
        // isFromMyServiceTab false.
        sharedViewModel.healthPlanActiveParam =
            sharedViewModel.healthPlanActiveParam.copy(isFromMyServiceTab = value == 1)
    }
}
