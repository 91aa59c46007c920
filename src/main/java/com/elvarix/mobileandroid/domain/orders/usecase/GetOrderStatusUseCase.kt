/*
 * Fetches the visit status of the order named by the String parameter, emitting Loading before the
 * suspending repository call and Success with its result after it.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderStatusUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FlowUseCase<String, OrderVisitStatus>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<OrderVisitStatus>> = flow {
        emit(UseCaseResult.Loading)

        // Nothing here catches a failure, so a throw here ends the flow with Loading as its last
        // emission.
        val response = ordersRepository.getOrderStatus(parameters)

        emit(UseCaseResult.Success(response))
    }
}
