/*
 * Wraps the repository's survey detail lookup, keyed by the String parameter, in a cold flow that
 * emits Loading and then Success. Instead of taking an injected dispatcher, this class passes a
 * fixed Dispatchers.IO to the base.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSurveyOrderDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
) : FlowUseCase<String, SurveyOrderDetailEntity>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<SurveyOrderDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Loading has already been emitted when this call runs, so a collector sees it before
            // any repository work or failure.
            val data = orderDetailRepository.getListSurveyDetail(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
