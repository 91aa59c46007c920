/*
 * Gson model of a consultation's fee breakdown, with integer amounts plus currency code and
 * display text, all nullable and reassignable.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model.v2.timeslot

import com.google.gson.annotations.SerializedName

/**
 * The class does not check that the parts add up to totalAmount; each amount is stored exactly as
 * parsed.
 */
data class ConsultationPaymentSummaryResponse(

    @SerializedName("consultationFee")
    var consultationFee: Int?,

    @SerializedName("discountAmount")
    var discountAmount: Int?,

    @SerializedName("platformFee")
    var platformFee: Int?,

    @SerializedName("taxAmount")
    var taxAmount: Int?,

    @SerializedName("totalAmount")
    var totalAmount: Int?,

    @SerializedName("currencyCode")
    var currencyCode: String?,

    @SerializedName("currencyDisplay")
    var currencyDisplay: String?
)
