/*
 * Holds the details of one consultation order as Gson reads them from JSON, with one nested object
 * that says whether a video call is present.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.consultation

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ConsultationOrderDetailResponse(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("orderStatus")
    val orderStatus: String?,
    @SerializedName("orderStatusAXWAY")
    val orderStatusAXWAY: String?,
    @SerializedName("bookingCode")
    val bookingCode: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
    @SerializedName("consultationId")
    val consultationId: String?,
    @SerializedName("consultationType")
    val consultationType: String?,
    @SerializedName("consultationStatus")
    val consultationStatus: String?,
    @SerializedName("consultationComplaints")
    val consultationComplaints: String?,
    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String?,
    @SerializedName("doctorId")
    val doctorId: String?,
    @SerializedName("doctorName")
    val doctorName: String?,
    @SerializedName("doctorSpeciality")
    val doctorSpeciality: String?,
    @SerializedName("doctorQualification")
    val doctorQualification: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,
    @SerializedName("allowReschedule")
    val allowReschedule: Boolean?,
    @SerializedName("videoCall")
    val videoCall: VideoCall?,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?,
    @SerializedName("totalTaxes")
    val totalTaxes: BigDecimal?,
    @SerializedName("discount")
    val discount: BigDecimal?,
    @SerializedName("totalPrice")
    val totalPrice: BigDecimal?,
    @SerializedName("clinicId")
    val clinicId: String?,
    @SerializedName("clinicName")
    val clinicName: String?,
    @SerializedName("clinicAddress")
    val clinicAddress: String?,
    @SerializedName("clinicDistance")
    val clinicDistance: String?,
    @SerializedName("healthPlanSubscriptionId")
    val healthPlanSubscriptionId: String?
) {
    // A null videoCall and a videoCall whose present flag is null are separate cases that readers
    // must check one after the other.
    data class VideoCall(
        @SerializedName("present")
        val present: Boolean?
    )
}
