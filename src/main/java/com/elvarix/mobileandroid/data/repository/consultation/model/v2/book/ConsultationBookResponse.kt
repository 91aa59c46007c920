/*
 * Holds the booking result read from JSON by Gson. Each property is bound by @SerializedName to
 * the JSON key of the same name. It covers the order with its payment status and summary, the
 * booked consultation and its start time, and the clinic and doctor.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.book

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.consultation.model.PaymentSummaryResponse

/**
 * Every property is nullable, so an absent key leaves it null. Only paymentSummary has no default
 * value, so Kotlin code that builds this class must pass it explicitly.
 */
data class ConsultationBookResponse(
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("orderType") var orderType: String? = null,
    @SerializedName("orderStatus") var orderStatus: String? = null,
    @SerializedName("paymentStatus") var paymentStatus: String? = null,
    @SerializedName("paymentSummary") var paymentSummary: PaymentSummaryResponse?,
    @SerializedName("consultationId") var consultationId: String? = null,
    @SerializedName("consultationType") var consultationType: String? = null,
    @SerializedName("consultationStartTimeUtc") var consultationStartTimeUtc: String? = null,
    @SerializedName("clinicId") var clinicId: String? = null,
    @SerializedName("clinicName") var clinicName: String? = null,
    @SerializedName("clinicAddr") var clinicAddr: String? = null,
    @SerializedName("doctorId") var doctorId: String? = null,
    @SerializedName("doctorName") var doctorName: String? = null,
)
