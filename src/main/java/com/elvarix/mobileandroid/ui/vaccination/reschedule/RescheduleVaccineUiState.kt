package com.elvarix.mobileandroid.ui.vaccination.reschedule

import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation

/**
 * Only one state is held at a time. Error carries either the use case's exception or a
 * ElvarixException built in the view model.
 */
sealed class RescheduleVaccineUiState {
    object Init : RescheduleVaccineUiState()
    object Loading : RescheduleVaccineUiState()
    class GetClinicSuccess(val clinics: List<VaccineLocation>) : RescheduleVaccineUiState()
    class RescheduleSuccess(val vaccineOrder: VaccineOrderEntity) : RescheduleVaccineUiState()
    class Error(val exception: Throwable) : RescheduleVaccineUiState()
}
