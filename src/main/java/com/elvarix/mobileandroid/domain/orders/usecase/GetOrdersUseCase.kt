/*
 * Fetches a list of order items, handing the whole Param, not its separate fields, to the
 * repository and wrapping the list in Loading then Success emissions.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FlowUseCase<GetOrdersUseCase.Param, List<OrderItemEntity>>(Dispatchers.IO) {
    override fun execute(parameters: Param): Flow<UseCaseResult<List<OrderItemEntity>>> =
        flow {
            emit(UseCaseResult.Loading)
            val response = ordersRepository.getOrders(parameters)

            emit(UseCaseResult.Success(response))
        }

    /**
     * All three fields are nullable and default to null, so Param() is valid; as a data class, two
     * Params with equal fields compare equal.
     */
    data class Param(
        val age: DateFilter? = null,
        val pageNumber: Int? = null,
        val pageSize: Int? = null
    )
}
