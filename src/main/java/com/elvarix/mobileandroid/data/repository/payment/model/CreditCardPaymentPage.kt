/*
 * Gson model holding the card payment URL, which the JSON may omit.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class CreditCardPaymentPage(
    @SerializedName("payment_url")
    var paymentUrl: String?
)
