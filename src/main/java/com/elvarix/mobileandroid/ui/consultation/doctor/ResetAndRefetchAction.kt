/*
 * Builds a callback that first clears the view model's reservation state, then its screen state,
 * and only then refetches doctor details for the captured consultation and location.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

class ResetAndRefetchAction(
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val consultationEntity: ConsultationEntity?,
    private val selectedLocation: ConsultationUserLocation?
): () -> Unit {
    override fun invoke() {
        viewModel.resetUiStateReserveTimeslot()
        viewModel.resetUiState()
        fetchDoctorDetailsResponse(
            consultationEntity,
            selectedLocation,
            viewModel
        )
    }
}
