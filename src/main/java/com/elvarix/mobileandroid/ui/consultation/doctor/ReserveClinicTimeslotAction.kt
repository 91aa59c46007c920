/*
 * Builds a no-argument callback that asks the view model to reserve the selected timeslot for the
 * consultation's doctor and clinic, leaving the consultation entity unchanged.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ConsultationSupportType
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslot

class ReserveClinicTimeslotAction(
    private val consultationEntity: ConsultationEntity?,
    private val viewModel: ConsultationDoctorDetailViewModel,
    private val selectedTimeSlot: ConsultationTimeslot,
): () -> Unit {
    override fun invoke() {
        // A missing consultant id is sent as an empty string; the support type is INCLINIC only
        // when isInClinicConsultation is exactly true, so false or a null consultation gives
        // ONLINE.
        viewModel.reserveTimeslot(
            doctorId = consultationEntity?.consultant?.consultantId.orEmpty(),
            clinicId = consultationEntity?.consultant?.clinic?.clinicId.toString(),
            availabilityId = selectedTimeSlot.availabilityId,
            consultationSupportType = if (consultationEntity?.isInClinicConsultation == true) ConsultationSupportType.INCLINIC else ConsultationSupportType.ONLINE
        )
    }

}
