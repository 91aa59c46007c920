/*
 * Wraps a repository lookup of payment details in a flow that runs on the IO dispatcher. It emits
 * Loading first, then Success carrying whatever the repository returns for the order.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentDetailsUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) : FlowUseCase<GetPaymentDetailsUseCase.Param, PaymentDetailsEntity>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<PaymentDetailsEntity>> = flow {
        emit(UseCaseResult.Loading)

        // The whole Param, including the optional payment method, goes to the repository
        // unchanged, and this flow itself emits no failure result.
        val data = paymentsRepository.getPaymentDetails(parameters)

        emit(UseCaseResult.Success(data))
    }

    data class Param(
        val orderId: String,
        val paymentMethod: String? = null
    )
}
