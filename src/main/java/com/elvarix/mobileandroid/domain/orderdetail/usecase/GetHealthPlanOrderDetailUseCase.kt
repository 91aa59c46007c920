/*
 * Loads a health plan order detail for the given order identifier string, emitting Loading and
 * then Success with the repository result.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Unlike the other order detail use cases, this one passes no dispatcher to FlowUseCase and uses
 * whatever its no-argument constructor sets up.
 */
class GetHealthPlanOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository
) : FlowUseCase<String, HealthPlanOrderDetailEntity>() {
    override fun execute(parameters: String): Flow<UseCaseResult<HealthPlanOrderDetailEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(data = orderDetailRepository.getOrderDetailHealthPlan(parameters)))
        }
}
