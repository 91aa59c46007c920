/*
 * Wraps the repository's reschedule request in a cold flow that emits Loading, then Success
 * carrying the returned RescheduleEntity. ReschedParam bundles the four inputs, and execute
 * forwards them to the repository unchecked and unformatted.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RescheduleOrderUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FlowUseCase<RescheduleOrderUseCase.ReschedParam, RescheduleEntity>(Dispatchers.IO) {

    /**
     * Both date-time fields are plain strings; nothing here parses them, so their format is
     * whatever the repository accepts.
     */
    data class ReschedParam(
        val orderId: String,
        val rescheduleDateTime: String,
        val rescheduleDateTime2: String,
        val isHomeService: Boolean
    )

    override fun execute(reschedParam: ReschedParam): Flow<UseCaseResult<RescheduleEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Arguments are positional, so swapping the two date-time strings would still compile
            // but send them reversed; an exception here ends the flow after Loading.
            val reschedInfo = ordersRepository.rescheduleOrder(
                reschedParam.orderId,
                reschedParam.rescheduleDateTime,
                reschedParam.rescheduleDateTime2,
                reschedParam.isHomeService,
            )
            emit(UseCaseResult.Success(reschedInfo))
        }
    }
}
