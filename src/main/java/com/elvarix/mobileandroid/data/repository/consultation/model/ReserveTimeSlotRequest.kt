/*
 * Builds the JSON body for reserving a doctor's availability slot at a clinic, and the extension
 * function below fills it from the domain use-case parameters one field at a time.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams

class ReserveTimeSlotRequest(

    @SerializedName("doctorId")
    var doctorId: String,

    @SerializedName("clinicId")
    var clinicId: String,

    @SerializedName("availabilityId")
    var availabilityId: String,

    @SerializedName("consultationSupportTypeForReservation")
    var consultationSupportTypeForReservation: String
)

/**
 * The support type is sent as its value property, so the body holds a plain string under
 * consultationSupportTypeForReservation rather than the params' own type.
 */
fun ReserveTimeslotsUseCaseParams.toReserveTimeSlotRequest(): ReserveTimeSlotRequest {
    return ReserveTimeSlotRequest(
        doctorId = this.doctorId,
        clinicId = this.clinicId,
        availabilityId = this.availabilityId,
        consultationSupportTypeForReservation = this.consultationSupportTypeForReservation.value
    )
}
