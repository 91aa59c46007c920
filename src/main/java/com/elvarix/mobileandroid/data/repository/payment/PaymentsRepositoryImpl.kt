/*
 * Implements the domain payments repository by passing each use-case parameter to the remote
 * PaymentService and turning replies into domain types. Parameters go through extension converters
 * before the call, and responses go through them after it. The class holds no state beyond the
 * injected service, so calls need no order and nothing is cached. There is no try/catch, so any
 * exception the service throws reaches the caller unchanged.
 */
package com.elvarix.mobileandroid.data.repository.payment

import com.elvarix.mobileandroid.data.repository.payment.model.toChangePayment
import com.elvarix.mobileandroid.data.repository.payment.model.toCheckoutPaymentEntity
import com.elvarix.mobileandroid.data.repository.payment.model.toCheckoutPayment
import com.elvarix.mobileandroid.data.repository.payment.model.toPaymentCheckoutBody
import com.elvarix.mobileandroid.data.repository.payment.model.toPaymentDetailsEntity
import com.elvarix.mobileandroid.data.repository.payment.model.toPaymentOptionEntity
import com.elvarix.mobileandroid.data.repository.payment.model.toRequestBody
import com.elvarix.mobileandroid.data.repository.payment.remote.PaymentService
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentUrlUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase

import javax.inject.Inject

class PaymentsRepositoryImpl @Inject constructor(
    private val paymentService: PaymentService
) : PaymentsRepository {
    /**
     * A null orderType is passed to the service as-is. Each option in the reply is converted one
     * by one, so an empty reply gives an empty list.
     */
    override suspend fun getPaymentOptions(
        orderType: OrderType?,
        isHomeService: Boolean
    ): List<PaymentOptionEntity> =
        paymentService.getPaymentOptions(
            orderType,
            isHomeService
        )
            .map { it.toPaymentOptionEntity() }

    override suspend fun checkoutPayment(param: CheckoutPaymentUseCase.Param): CheckoutPaymentEntity =
        paymentService.checkoutPayment(param.toCheckoutPayment())
            .toCheckoutPaymentEntity()

    /**
     * orderId and paymentMethod go to the service directly, with no conversion step.
     */
    override suspend fun getPaymentDetails(param: GetPaymentDetailsUseCase.Param): PaymentDetailsEntity =
        paymentService.getPaymentDetails(param.orderId, param.paymentMethod)
            .toPaymentDetailsEntity()

    override suspend fun changePayment(param: ChangePaymentUseCase.Param): CheckoutPaymentEntity =
        paymentService.changePayment(param.toChangePayment())
            .toCheckoutPaymentEntity()

    /**
     * Only the paymentUrl field of the reply is returned, and the rest of the response is dropped.
     */
    override suspend fun getPaymentUrl(param: GetPaymentUrlUseCase.Param): String =
        paymentService.getPaymentUrl(param.toPaymentCheckoutBody())
            .paymentUrl

    /**
     * The service reply is ignored. Returning normally is the only sign of success, and a failure
     * surfaces as an exception.
     */
    override suspend fun payAtClinic(param: PayAtClinicUseCase.Param) {
        paymentService.payAtClinic(param.toRequestBody())
    }
}
