/*
 * Exposes the repository's tracking-agent status lookup as a cold flow of UseCaseResult values,
 * keyed by one String that is passed through unchanged; Dispatchers.IO is handed to the
 * FlowUseCase superclass.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.TrackingAgentEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTrackingAgentStatusUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : FlowUseCase<String, TrackingAgentEntity>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<TrackingAgentEntity>> {
        return flow {
            // Loading is emitted before the suspending repository call so collectors can show
            // progress; if that call throws, the flow built here never emits Success.
            emit(UseCaseResult.Loading)
            val status = ordersRepository.getTrackingAgentStatus(parameters)
            emit(UseCaseResult.Success(status))
        }
    }
}
