/*
 * Holds a consultation's price breakdown as Gson reads it from JSON, each key mapped by
 * @SerializedName to the field of the same name; toConsultationPriceEntity copies it into the
 * domain model.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Amounts fall back to BigDecimal.ZERO only when the class is built from Kotlin code; both
 * currency fields have no default and must be passed.
 */
data class ConsultationPriceDetailsResponse(
    @SerializedName("consultationFee")
    val consultationFee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,
    @SerializedName("discountAmount")
    val discountAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("platformFee")
    val platformFee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("taxAmount")
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal = BigDecimal.ZERO
)
