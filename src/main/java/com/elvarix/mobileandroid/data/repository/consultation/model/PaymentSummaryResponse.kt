/*
 * Holds a consultation's payment breakdown as read from JSON by Gson, with every amount kept as
 * BigDecimal so money values avoid binary floating-point rounding.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The five amounts default to zero when built from Kotlin without them, while the two currency
 * strings have no default and may be null.
 */
data class PaymentSummaryResponse(

    @SerializedName("consultationFee")
    val consultationFee: BigDecimal = BigDecimal.ZERO,

    @SerializedName("discountAmount")
    val discountAmount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("platformFee")
    val platformFee: BigDecimal = BigDecimal.ZERO,

    @SerializedName("taxAmount")
    val taxAmount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("totalAmount")
    val totalAmount: BigDecimal = BigDecimal.ZERO,

    @SerializedName("currencyCode")
    val currencyCode: String?,

    @SerializedName("currencyDisplay")
    val currencyDisplay: String?,

)
