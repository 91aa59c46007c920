/*
 * Hands an order's id and amount to the payments repository to record payment at the clinic,
 * emitting Loading before the call and Success with Unit once it returns.
 */
package com.elvarix.mobileandroid.domain.payment.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayAtClinicUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) : FlowUseCase<PayAtClinicUseCase.Param, Unit>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<Unit>> = flow {
        emit(UseCaseResult.Loading)
        // No value comes back from this call, and a throw here leaves Loading as the last
        // emission.
        paymentsRepository.payAtClinic(parameters)
        emit(UseCaseResult.Success(Unit))
    }

    data class Param(
        val orderId: String,
        val orderAmount: BigDecimal,
    )
}
