/*
 * Requests consultation orders from the repository, passing the Boolean parameter through
 * unchanged; callers see Loading, then Success holding the one entity returned.
 */
package com.elvarix.mobileandroid.domain.orders.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrdersConsultationUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
): FlowUseCase<Boolean, ConsultationOrdersEntity>(Dispatchers.IO){

    /**
     * The flow builder is cold, so the repository call runs anew each time a collector starts, and
     * Loading is emitted before it.
     */
    override fun execute(parameters: Boolean): Flow<UseCaseResult<ConsultationOrdersEntity>>  = flow {
        emit(UseCaseResult.Loading)
        val response = ordersRepository.getOrdersConsultation(parameters)
        emit(UseCaseResult.Success(response))
    }
}
