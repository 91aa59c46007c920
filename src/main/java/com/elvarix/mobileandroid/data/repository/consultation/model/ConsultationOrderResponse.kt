/*
 * Maps a consultation order received as JSON into domain entities, and converts its payment
 * summary in both directions. ConsultationOrderResponse holds the fields Gson fills from the
 * payload. toConsultationOrderEntity copies them one-to-one into ConsultationOrderEntity and
 * builds the nested PaymentSummaryEntity itself. toEntity and toDto convert the payment summary on
 * its own, one in each direction.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.PaymentSummaryEntity

/**
 * Every property except paymentSummary has a default, and orderStatus and paymentStatus may also
 * be null. The clinicAddress property is read from the JSON key clinicAddr, so renaming the
 * property does not change the key that is read.
 */
data class ConsultationOrderResponse(
    @SerializedName("orderId")
    val orderId: String = "",

    @SerializedName("orderType")
    val orderType: String = "",

    @SerializedName("orderCreatedDateTimeUtc")
    val orderCreatedDateTimeUtc: String = "",

    @SerializedName("orderStatus")
    val orderStatus: String? = "",

    @SerializedName("paymentStatus")
    val paymentStatus: String? = "",

    @SerializedName("paymentSummary")
    val paymentSummary: PaymentSummaryResponse,

    @SerializedName("consultationId")
    val consultationId: String = "",

    @SerializedName("consultationType")
    val consultationType: String = "",

    @SerializedName("consultationStartTimeUtc")
    val consultationStartTimeUtc: String = "",

    @SerializedName("clinicId")
    val clinicId: String = "",

    @SerializedName("clinicName")
    val clinicName: String = "",

    @SerializedName("clinicAddr")
    val clinicAddress: String = "",

    @SerializedName("doctorId")
    val doctorId: String = "",

    @SerializedName("doctorName")
    val doctorName: String = ""
)

/**
 * A null currencyCode or currencyDisplay becomes an empty string, so the entity never holds null
 * for these two fields. The amounts are copied unchanged.
 */
fun PaymentSummaryResponse.toEntity() = PaymentSummaryEntity(
    consultationFee = consultationFee,
    platformFee = platformFee,
    discountAmount = discountAmount,
    taxAmount = taxAmount,
    totalAmount = totalAmount,
    currencyCode = currencyCode ?: "",
    currencyDisplay = currencyDisplay ?: ""
)

/**
 * Reverse of toEntity: a currency that toEntity turned from null into an empty string comes back
 * as an empty string, not null.
 */
fun PaymentSummaryEntity.toDto() = PaymentSummaryResponse(
    consultationFee = consultationFee,
    discountAmount = discountAmount,
    platformFee = platformFee,
    taxAmount = taxAmount,
    totalAmount = totalAmount,
    currencyCode = currencyCode,
    currencyDisplay = currencyDisplay
)

/**
 * Builds the payment summary inline instead of calling toEntity, so currency values pass through
 * without the empty-string substitution. The nullable orderStatus and paymentStatus are copied as
 * they are.
 */
fun ConsultationOrderResponse.toConsultationOrderEntity() = ConsultationOrderEntity(
    orderId = orderId,
    orderType = orderType,
    orderCreatedDateTimeUtc = orderCreatedDateTimeUtc,
    orderStatus = orderStatus,
    paymentStatus = paymentStatus,
    paymentSummary = PaymentSummaryEntity(
        consultationFee = paymentSummary.consultationFee,
        platformFee = paymentSummary.platformFee,
        discountAmount = paymentSummary.discountAmount,
        taxAmount = paymentSummary.taxAmount,
        totalAmount = paymentSummary.totalAmount,
        currencyCode = paymentSummary.currencyCode,
        currencyDisplay = paymentSummary.currencyDisplay
    ),
    consultationId = consultationId,
    consultationType = consultationType,
    consultationStartTimeUtc = consultationStartTimeUtc,
    clinicId = clinicId,
    clinicName = clinicName,
    clinicAddress = clinicAddress,
    doctorId = doctorId,
    doctorName = doctorName,
)
