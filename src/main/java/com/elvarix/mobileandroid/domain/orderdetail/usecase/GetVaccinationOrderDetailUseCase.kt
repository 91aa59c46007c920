/*
 * Fetches one vaccination order's detail by its String parameter inside a cold flow that emits
 * Loading and then Success. The injected CoroutineDispatcher goes straight to the FlowUseCase
 * constructor.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccinationOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<String, VaccinationOrderDetailEntity>(ioDispatcher){
    override fun execute(parameters: String): Flow<UseCaseResult<VaccinationOrderDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // This runs once per collection, after Loading. An exception here ends the flow with
            // no Success emitted.
            val data = orderDetailRepository.getOrderDetailVaccination(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
