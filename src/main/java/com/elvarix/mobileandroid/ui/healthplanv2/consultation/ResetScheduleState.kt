/*
 * No-argument callback that returns the booking schedule state to BookingConsultationUiState.Init
 * through the view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.BookingConsultationUiState

internal class ResetScheduleState(
    private val viewModel: ConsultationPlanViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setUIScheduleState(BookingConsultationUiState.Init)
    }
}
