/*
 * Lists the states the scheduling screen can be in: idle, loading, a failure with its Throwable,
 * loaded clinic locations, or the order returned after booking.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation

sealed class ScheduleVaccineUiState {
    object Init : ScheduleVaccineUiState()
    object Loading : ScheduleVaccineUiState()
    class Error(val exception: Throwable) : ScheduleVaccineUiState()
    class GetClinicSuccess(val clinics: List<VaccineLocation>) : ScheduleVaccineUiState()
    class SetAppointmentSuccess(val vaccineOrder: VaccineOrderEntity) : ScheduleVaccineUiState()
}
