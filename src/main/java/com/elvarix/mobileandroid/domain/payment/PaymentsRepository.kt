/*
 * Declares the suspending payment operations the domain layer calls on a data source: listing
 * payment options, starting or changing a checkout, reading payment details, fetching a payment
 * URL and paying at the clinic. Five of the six take the Param type nested in the matching use
 * case, so that use case defines their inputs.
 */
package com.elvarix.mobileandroid.domain.payment

import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentUrlUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase

interface PaymentsRepository {
    /**
     * orderType is nullable, so options can be requested without an order type.
     */
    suspend fun getPaymentOptions(orderType: OrderType?, isHomeService: Boolean): List<PaymentOptionEntity>
    suspend fun checkoutPayment(param: CheckoutPaymentUseCase.Param): CheckoutPaymentEntity
    suspend fun getPaymentDetails(param: GetPaymentDetailsUseCase.Param): PaymentDetailsEntity
    suspend fun getPaymentUrl(param: GetPaymentUrlUseCase.Param): String
    suspend fun changePayment(param: ChangePaymentUseCase.Param): CheckoutPaymentEntity
    /**
     * Returns Unit, so callers learn only whether the call completed or threw.
     */
    suspend fun payAtClinic(param: PayAtClinicUseCase.Param)
}
