/*
 * Loads lab test orders as one whole list instead of pages, wrapping the repository call in a cold
 * flow that reports a loading state before the result.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrdersLabTestUseCase @Inject constructor(
    private val ordersV2Repository: OrdersV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<GetOrdersListUseCaseParams, List<OrderLabTestEntity>>(ioDispatcher) {
    /**
     * Only the status field of the parameters reaches the repository; no other field is read here.
     */
    override fun execute(parameters: GetOrdersListUseCaseParams): Flow<UseCaseResult<List<OrderLabTestEntity>>> {
        return flow {
            // Loading goes out first so a collector can show progress before the repository call,
            // which runs only when the flow is collected.
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    ordersV2Repository.getOrdersLabTest(
                        status = parameters.status,
                    )
                )
            )
        }
    }
}
