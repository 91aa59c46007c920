/*
 * Inputs for one reservation: the doctor, clinic, availability slot and consultation support type.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

data class ReserveTimeslotsUseCaseParams(
    val doctorId: String,
    val clinicId: String,
    val availabilityId: String,
    val consultationSupportTypeForReservation: ConsultationSupportType
)
