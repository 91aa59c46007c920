/*
 * Copies the pay-at-clinic parameters into the request body field by field, with no conversion.
 */
@file:JvmName("PaymentClinicBodyKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase

fun PayAtClinicUseCase.Param.toRequestBody(): PaymentClinicBody {
    return PaymentClinicBody(
        orderId = this.orderId,
        orderAmount = this.orderAmount
    )

}
