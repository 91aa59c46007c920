/*
 * Asks the payments repository for a payment URL for one order, as a flow that emits Loading first
 * and then Success with the returned string. The Param bundle reaches the repository unchanged,
 * and the base class is given Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentUrlUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) : FlowUseCase<GetPaymentUrlUseCase.Param, String>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<String>> = flow {
        emit(UseCaseResult.Loading)
        // If this call throws, nothing here catches it, so the flow ends after Loading and Success
        // is never emitted.
        val result = paymentsRepository.getPaymentUrl(parameters)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Callers that leave these fields out get orderType LABTEST and a null taxAmount.
     */
    data class Param(
        val orderId: String,
        val orderNumber: String,
        val orderType: OrderType = OrderType.LABTEST,
        val orderAmount: BigDecimal,
        val taxAmount: BigDecimal? = null,
        val callbackUrl: String,
        val orderItems: List<PaymentOrderItem>,
    )
}
