package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * @param appointmentDate Appointment date
 * @param amountOriginal Total original amount
 * @param amountDiscount Total discount amount
 * @param amountTax Total tax amount
 * @param amountSaving Total saving amount
 * @param amountFinal Total final amount
 * @param availableHomeService Available home service or not?
 * @param referralCode Referral code
 */

data class CartInfoResponse (

    /* Appointment date */
    @SerializedName("appointment-date")
    val appointmentDate: kotlin.String? = null,

    /* Total original amount */
    @SerializedName("amount-original")
    val amountOriginal: java.math.BigDecimal? = null,

    /* Total discount amount */
    @SerializedName("amount-discount")
    val amountDiscount: java.math.BigDecimal? = null,

    /* Total tax amount */
    @SerializedName("amount-tax")
    val amountTax: java.math.BigDecimal? = null,

    /* Total saving amount */
    @SerializedName("amount-saving")
    val amountSaving: java.math.BigDecimal? = null,

    /* Total final amount */
    @SerializedName("amount-final")
    val amountFinal: java.math.BigDecimal? = null,

    /* Available home service or not? */
    @SerializedName("available-home-service")
    val availableHomeService: kotlin.Boolean? = null,

    /* Referral code */
    @SerializedName("referral-code")
    val referralCode: kotlin.String? = null,

    @SerializedName("items")
    val items: kotlin.collections.List<CartInfoResponseItem>? = null
)
