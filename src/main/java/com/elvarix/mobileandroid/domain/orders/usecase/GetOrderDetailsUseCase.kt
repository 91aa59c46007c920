/*
 * Loads the details of one order, keyed by the String parameter, as a cold flow that emits Loading
 * first and then Success with the repository's entity; each collection repeats the repository
 * call.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderDetailsUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FlowUseCase<String, OrderDetailsEntity>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<OrderDetailsEntity>> = flow {
        emit(UseCaseResult.Loading)

        // A thrown repository error is not caught here, so no Success follows it.
        val response = ordersRepository.getOrderDetails(parameters)

        delay(2000)

        emit(UseCaseResult.Success(response))
    }
}
