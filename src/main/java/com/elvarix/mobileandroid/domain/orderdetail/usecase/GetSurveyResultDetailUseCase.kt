/*
 * Emits Loading, looks up one survey result detail by the String parameter through the repository,
 * then emits Success carrying the returned entity. The base class receives a hard-coded
 * Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSurveyResultDetailUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
) : FlowUseCase<String, SurveyResultDetailEntity>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<SurveyResultDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The flow builder is cold, so this lookup runs again on every new collection of the
            // returned flow.
            val data = orderDetailRepository.getSurveyResultDetail(parameters)
            emit(UseCaseResult.Success(data))
        }
    }
}
