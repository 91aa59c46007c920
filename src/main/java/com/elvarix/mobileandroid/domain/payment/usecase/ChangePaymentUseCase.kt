/*
 * Wraps a repository request that changes an order's payment in a cold flow of results. Each
 * collection first emits Loading, then calls changePayment once and emits Success with the
 * returned entity. The Param carries the whole order, along with both the current and the latest
 * payment method, and is passed to the repository unchanged.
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

class ChangePaymentUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : FlowUseCase<ChangePaymentUseCase.Param, CheckoutPaymentEntity>(Dispatchers.IO) {
    /**
     * Loading is emitted before the suspending call. If the repository throws, the exception ends
     * the flow with no Success, since nothing here catches it.
     */
    override fun execute(parameters: Param): Flow<UseCaseResult<CheckoutPaymentEntity>> = flow {
        emit(UseCaseResult.Loading)
        val result = paymentsRepository.changePayment(parameters)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Unlike the checkout parameters, this class holds paymentMethodLatest beside paymentMethod.
     * Callers may omit paymentToken.
     */
    data class Param(
        val orderId: String,
        val totalAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val discountAmount: BigDecimal,
        val orderType: OrderType,
        val orderItems: List<PaymentOrderItem>,
        val paymentMethod: String,
        val paymentMethodLatest: String,
        val paymentToken: String = ""
    )
}
