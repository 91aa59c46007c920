/*
 * Loads a health shop order detail for the given identifier string from the repository, as a cold
 * flow of Loading followed by Success.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthShopOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<String, HealthShopOrderDetailEntity>(ioDispatcher) {
    override fun execute(parameters: String): Flow<UseCaseResult<HealthShopOrderDetailEntity>> =
        flow {
            // Loading comes before the repository call, so collectors see it even when the call
            // then throws. That failure reaches them as an exception, not as a result.
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(data = orderDetailRepository.getOrderDetailHealthShop(parameters)))
        }
}
