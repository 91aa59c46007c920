/*
 * Gson model for a checkout response that carries only the payment URL.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

class PaymentCheckoutResponse(
    @SerializedName("paymentUrl")
    var paymentUrl: String
)
