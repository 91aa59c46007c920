/*
 * Payload under data, holding the credit card payment page, which may be absent.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class ChangePaymentResponseData(
    @SerializedName("credit_card_payment_page")
    var creditCardPaymentPage: CreditCardPaymentPage?,
)
