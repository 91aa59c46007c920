/*
 * Wraps PaymentDetailsData under the JSON key "data".
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Its data property is typed non-null, and the mapper reads it without a null check.
 */
class PaymentDetailsResponse(
    @SerializedName("data")
    var data: PaymentDetailsData
)
