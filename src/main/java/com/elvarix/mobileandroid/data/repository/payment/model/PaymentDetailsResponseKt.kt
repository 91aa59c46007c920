/*
 * Turns a parsed PaymentDetailsResponse into a PaymentDetailsEntity from the domain layer. Each
 * nullable field of the wrapped data goes through the imported orEmpty helper before it is handed
 * to the entity. The two instruction lists are each copied item by item into
 * PaymentInstructionEntity.
 */
@file:JvmName("PaymentDetailsResponseKt")

package com.elvarix.mobileandroid.data.repository.payment.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentInstructionEntity

/**
 * The Bahasa and English lists go through the same steps; a null list skips map and goes straight
 * to orEmpty.
 */
fun PaymentDetailsResponse.toPaymentDetailsEntity(): PaymentDetailsEntity =
    PaymentDetailsEntity(
        paymentGroupCode = data.paymentGroupCode.orEmpty(),
        paymentMethod = data.paymentMethod.orEmpty(),
        paymentExpiredTime = data.paymentExpiredTime.orEmpty(),
        paymentCreatedTime = data.paymentCreatedTime.orEmpty(),
        paymentTimeCCDC = data.paymentTimeCCDC.orEmpty(),
        paymentInstructionBahasa = data.paymentInstructionBahasa?.map {
            // Builds a new domain object for each instruction, copying its title and value
            // unchanged.
            PaymentInstructionEntity(
                title = it.title,
                value = it.value
            )
        }.orEmpty(),
        paymentInstructionEnglish = data.paymentInstructionEnglish?.map {
            PaymentInstructionEntity(
                title = it.title,
                value = it.value
            )
        }.orEmpty(),
        virtualAccountNumber = data.virtualAccountNumber.orEmpty(),
        totalPayment = data.totalPayment.orEmpty(),
        paymentStatus = data.paymentStatus.orEmpty()
    )
