/*
 * Loads a consultation order detail from the repository. The whole Param (order id plus optional
 * coordinates) is passed to the repository, and the flow emits Loading and then Success.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConsultationOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetConsultationOrderDetailUseCase.Param, ConsultationOrderDetailEntity>(ioDispatcher) {
    override fun execute(parameters: Param): Flow<UseCaseResult<ConsultationOrderDetailEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(data = orderDetailRepository.getOrderDetailConsultation(parameters)))
        }

    /**
     * lat and lon are nullable but default to empty strings, so a caller that leaves them out
     * passes empty text rather than null. The repository gets whatever value was given.
     */
    data class Param(
        val orderId: String,
        val lat: String? = "",
        val lon: String? = "",
    )
}
