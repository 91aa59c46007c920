/*
 * Top-level Gson response for a payment change; data may be null.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class ChangePaymentResponse(
    @SerializedName("data")
    var data: ChangePaymentResponseData?,
)
