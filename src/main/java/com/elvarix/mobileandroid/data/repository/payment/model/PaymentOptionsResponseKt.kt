/*
 * Maps a PaymentOptionsResponse straight onto a PaymentOptionEntity and changes no value.
 */
@file:JvmName("PaymentOptionsResponseKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity

/**
 * The arguments are positional, so their order must stay in step with the parameter order of
 * PaymentOptionEntity.
 */
fun PaymentOptionsResponse.toPaymentOptionEntity(): PaymentOptionEntity =
    PaymentOptionEntity(
        groupCode,
        methodCode,
        isDisabled,
        isInMaintenance,
        cutOffStartTime,
        cutOffEndTime,
        minAmount,
        cutOffTime,
        orderType
    )
