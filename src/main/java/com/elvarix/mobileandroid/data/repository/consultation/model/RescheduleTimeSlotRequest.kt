/*
 * Builds the JSON body that moves a consultation to another availability slot, filled from the
 * use-case parameters by the extension function below.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams

class RescheduleTimeSlotRequest(

    @SerializedName("consultationId")
    var consultationId: String,

    @SerializedName("newAvailabilityId")
    var newAvailabilityId: String
)

/**
 * Copies the params' availabilityId into newAvailabilityId, the key the body sends it under, while
 * consultationId passes through unchanged.
 */
fun RescheduleTimeslotsUseCaseParams.toRescheduleTimeSlotRequest(): RescheduleTimeSlotRequest {
    return RescheduleTimeSlotRequest(
        consultationId = this.consultationId,
        newAvailabilityId = this.availabilityId,
    )
}
