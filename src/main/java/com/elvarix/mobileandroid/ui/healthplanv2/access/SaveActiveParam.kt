package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel

/**
 * Helper function to save HealthPlanActiveParam
 */
suspend fun saveActiveParam(
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    sharedViewModel: HealthPlanSharedViewModel,
    viewModel: HealthPlanActiveViewModel
) {
    // The selected date and week are refreshed. Every other field, the chat-return and services
    // tab flags included, is kept from the shared param, so the same tab comes back.
    saveHealthPlanActiveParam(
        sharedViewModel.healthPlanActiveParam.copy(
            defaultSelectedDate = viewModel.getFormattedDateForParam(viewModel.getSelectedDate()),
            currentAppointmentWeek = viewModel.currentAppointmentWeek
        )
    )
}
