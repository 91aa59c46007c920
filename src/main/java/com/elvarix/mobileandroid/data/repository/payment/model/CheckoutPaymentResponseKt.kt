/*
 * Maps the Gson checkout response to the domain entity and copies only the payment URL across.
 */
@file:JvmName("CheckoutPaymentResponseKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.CreditCardPaymentPageEntity

fun CheckoutPaymentResponse.toCheckoutPaymentEntity(): CheckoutPaymentEntity {
    return CheckoutPaymentEntity(
        creditCardPaymentPage = this.creditCardPaymentPage?.let {
            CreditCardPaymentPageEntity(
                paymentUrl = it.paymentUrl
            )
        }
    )
}
