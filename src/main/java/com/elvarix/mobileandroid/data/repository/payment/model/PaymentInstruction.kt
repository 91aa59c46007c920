/*
 * Holds one payment-instruction step, parsed from the JSON keys "title" and "value".
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentInstruction(
    @SerializedName("title")
    var title: String,
    @SerializedName("value")
    var value: String
)
