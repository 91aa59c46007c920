/*
 * Reserves a chosen timeslot after first writing the selection into the consultation entity, so
 * its time, slot and combined date-time match the choice before the view model's reserveTimeslot
 * runs. The entity is changed in place, so every holder of that same instance sees the new values.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ConsultationSupportType
import com.elvarix.mobileandroid.ui.consultation.home.components.ConsultationTimeslot
import com.elvarix.mobileandroid.utils.toTime

import java.time.LocalDateTime

class ReserveTimeslotAction(
    private val selectedTimeSlot: ConsultationTimeslot,
    private val consultationEntity: ConsultationEntity?,
    private val viewModel: ConsultationDoctorDetailViewModel,
): () -> Unit {
    override fun invoke() {
        // An empty timeslot string skips all entity updates, yet the reservation below still runs
        // with the slot's availability id.
        if (selectedTimeSlot.timeslotString.isNotEmpty()) {
            consultationEntity?.consultationTime = selectedTimeSlot.timeslotString.toTime()
            // The stored slot is always marked FREE and carries the availability id plus local and
            // UTC start times.
            consultationEntity?.consultationTimeSlot = DoctorDetailsTimeslotEntity(
                selectedTimeSlot.availabilityId, TimeslotStatus.FREE,
                selectedTimeSlot.startTimeLocal, selectedTimeSlot.startTimeUtc
            )
            // The combined date-time is set only when both the date and the parsed time are
            // non-null.
            if (consultationEntity?.consultationDate != null && consultationEntity.consultationTime != null) {
                consultationEntity.consultationDateTime = LocalDateTime.of(
                    consultationEntity.consultationDate,
                    consultationEntity.consultationTime
                )
            }
        }
        viewModel.reserveTimeslot(
            doctorId = consultationEntity?.consultant?.consultantId.orEmpty(),
            clinicId = consultationEntity?.consultant?.clinic?.clinicId.toString(),
            availabilityId = selectedTimeSlot.availabilityId,
            consultationSupportType = if (consultationEntity?.isInClinicConsultation == true) ConsultationSupportType.INCLINIC else ConsultationSupportType.ONLINE
        )
    }
}
