/*
 * Models one consultation order as Gson parses it, with every field nullable so that a key absent
 * from the JSON stays null. Each SerializedName key equals its property name. totalAmount is read
 * as BigDecimal, which keeps the exact decimal value, and the toEntity mapper later turns the
 * nulls into defaults.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.consultation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderConsultationResponse(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("doctorSpeciality")
    val doctorSpeciality: String?,
    @SerializedName("consultationStatus")
    val consultationStatus: String?,
    @SerializedName("orderStatus")
    val orderStatus: String?,
    @SerializedName("allowReschedule")
    val allowReschedule: Boolean?,
    @SerializedName("videoCall")
    val videoCall: VideoCall?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("consultationId")
    val consultationId: String?,
    @SerializedName("consultationType")
    val consultationType: String?,
    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String?,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyDisplay")
    val currencyDisplay: String?
) {
    /**
     * The nested video-call object carries only a present flag; when the object is missing,
     * videoCall is null rather than a VideoCall instance.
     */
    data class VideoCall(
        @SerializedName("present")
        val present: Boolean?
    )
}
