/*
 * Lists the states of the lab-location reschedule screen: nothing requested yet, loading, a list
 * of clinics, a failure, or a finished reschedule.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

sealed class RescheduleLabTestUiState {
    object Init: RescheduleLabTestUiState()
    object Loading: RescheduleLabTestUiState()
    class Success(val clinics: List<LabTestLocation>): RescheduleLabTestUiState()
    class Error(exception: Throwable): RescheduleLabTestUiState()
    /**
     * Kept apart from Success, so a finished reschedule carries its result entity and no clinic
     * list.
     */
    class RescheduleSuccess(val rescheduleEntity: RescheduleEntity): RescheduleLabTestUiState()
}
