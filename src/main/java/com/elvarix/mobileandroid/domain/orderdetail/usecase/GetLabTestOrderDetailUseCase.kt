/*
 * Builds a cold flow that reports Loading, fetches one lab test order's detail from the repository
 * by the given String, then reports Success with it. The dispatcher injected here is handed
 * straight to the FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLabTestOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<String, LabTestOrderDetailEntity>(ioDispatcher){
    override fun execute(parameters: String): Flow<UseCaseResult<LabTestOrderDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // This runs only when the flow is collected. If it throws, no Success follows the
            // Loading in this flow.
            val data = orderDetailRepository.getOrderDetailLabTest(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
