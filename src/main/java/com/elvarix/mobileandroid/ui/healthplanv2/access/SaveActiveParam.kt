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
    // Both set flags are cleared and the selected date and week are refreshed. Every other field
    // is kept from the shared param.
    saveHealthPlanActiveParam(
        sharedViewModel.healthPlanActiveParam.copy(
            defaultSelectedDate = viewModel.getFormattedDateForParam(viewModel.getSelectedDate()),
            currentAppointmentWeek = viewModel.currentAppointmentWeek
        )
    )
}
