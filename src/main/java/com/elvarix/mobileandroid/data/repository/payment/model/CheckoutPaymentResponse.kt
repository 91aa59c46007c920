/*
 * Gson model for the checkout response, where the card payment page may be absent.
 */
package com.elvarix.mobileandroid.data.repository.payment.model

import com.google.gson.annotations.SerializedName

data class CheckoutPaymentResponse(

    @SerializedName("credit_card_payment_page")
    var creditCardPaymentPage: CreditCardPaymentPage?
)
