/*
 * Fetches one health plan's detail for the given string and wraps it in a flow that emits Loading
 * and then Success.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase.catalog.detail

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanDetailUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<String, HealthPlanDetailResult>() {

    override fun execute(parameters: String): Flow<UseCaseResult<HealthPlanDetailResult>> = flow {
        emit(com.elvarix.mobileandroid.domain.common.UseCaseResult.Loading)

        // This runs inside the flow builder, so the fetch happens only when the flow is collected,
        // and again on each collection.
        val result = repository.getHealthPlanDetail(parameters)

        emit(com.elvarix.mobileandroid.domain.common.UseCaseResult.Success(result))
    }
}
