/*
 * States for loading lab test locations during rescheduling: idle, loading, failure, or success
 * with the location list.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

sealed class RescheduleTimeUiState {
    object Init : RescheduleTimeUiState()
    object Loading : RescheduleTimeUiState()
    class Success(val clinics: List<LabTestLocation>) : RescheduleTimeUiState()
    class Error(exception: Throwable) : RescheduleTimeUiState()
}
