/*
 * Maps a payment change response onto the domain checkout entity.
 */
@file:JvmName("ChangePaymentResponseKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.CreditCardPaymentPageEntity

fun ChangePaymentResponse.toCheckoutPaymentEntity(): CheckoutPaymentEntity {
    // A missing data object or page gives a null page entity. When a page exists, its paymentUrl
    // is passed on even if that URL is null.
    return CheckoutPaymentEntity(
        if (data?.creditCardPaymentPage != null) {
            CreditCardPaymentPageEntity(data?.creditCardPaymentPage?.paymentUrl)
        } else {
            null
        }
    )
}
