/*
 * Reads the server's reply to a slot reservation and turns it into the domain
 * ReserveTimeslotEntity, carrying the same three values across.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity

data class ReserveTimeSlotResponse(

    @SerializedName("scheduleId")
    val scheduleId: String,

    @SerializedName("consultationId")
    val consultationId: String,

    @SerializedName("reservationExpiryTimeUtc")
    val reservationExpiryTimeUtc: String

)

/**
 * The expiry time stays the raw string from the JSON, with no parsing or time-zone conversion
 * here, so any format handling falls to users of the entity.
 */
fun ReserveTimeSlotResponse.toReserveTimeslotEntity(): ReserveTimeslotEntity {
    return ReserveTimeslotEntity(
        scheduleId = this.scheduleId,
        consultationId = this.consultationId,
        reservationExpiryTimeUtc = this.reservationExpiryTimeUtc,
    )
}
