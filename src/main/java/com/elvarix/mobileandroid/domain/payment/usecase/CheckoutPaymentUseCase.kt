/*
 * Wraps a repository checkout request in a cold flow of results. Every collection emits Loading,
 * then calls checkoutPayment once with the given Param and emits Success holding the returned
 * CheckoutPaymentEntity. The work reruns on each new collection, so collecting the flow twice
 * calls the repository twice.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckoutPaymentUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : FlowUseCase<CheckoutPaymentUseCase.Param, CheckoutPaymentEntity>(Dispatchers.IO) {
    /**
     * The repository call starts only after Loading is emitted. If it throws, the exception ends
     * the flow and no Success follows.
     */
    override fun execute(parameters: Param): Flow<UseCaseResult<CheckoutPaymentEntity>> = flow {
        emit(UseCaseResult.Loading)
        val result = paymentsRepository.checkoutPayment(parameters)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Holds the same order fields as the change-payment parameters but only a single
     * paymentMethod. Callers may omit paymentToken.
     */
    data class Param(
        val orderId: String,
        val totalAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val discountAmount: BigDecimal,
        val orderType: OrderType,
        val orderItems: List<PaymentOrderItem>,
        val paymentMethod: String,
        val paymentToken: String = ""
    )
}
