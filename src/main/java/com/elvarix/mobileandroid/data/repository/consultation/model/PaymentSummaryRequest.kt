/*
 * Carries the price breakdown sent to the server for a payment summary, serialized by Gson under
 * the same keys as ConsultationPriceDetailsResponse.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Unlike the response, every field is nullable with no default, so callers must pass each one
 * explicitly.
 */
data class PaymentSummaryRequest(
    @SerializedName("consultationFee")
    val consultationFee: BigDecimal?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,
    @SerializedName("discountAmount")
    val discountAmount: BigDecimal?,
    @SerializedName("platformFee")
    val platformFee: BigDecimal?,
    @SerializedName("taxAmount")
    val taxAmount: BigDecimal?,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal?
)
