/*
 * Packages a consultation, a selected location and the view model into a no-argument callback that
 * reruns the doctor details fetch with those captured values.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation

class RefetchAction(
    private val consultationEntity: ConsultationEntity?,
    private val selectedLocation: ConsultationUserLocation?,
    private val viewModel: ConsultationDoctorDetailViewModel,
): () -> Unit {
    override fun invoke() {
        // Both nullable values are passed on as captured, without checks.
        fetchDoctorDetailsResponse(
            consultationEntity,
            selectedLocation,
            viewModel
        )
    }
}
