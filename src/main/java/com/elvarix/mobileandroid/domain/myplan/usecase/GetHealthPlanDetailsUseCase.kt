/*
 * Fetches one health plan's details for a String argument as a cold Flow that emits Loading first,
 * then Success holding the repository result.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanDetailsUseCase @Inject constructor(
    private val healthPlanRepository: HealthPlanRepository
) : FlowUseCase<String, HealthPlanDetailsEntity>(Dispatchers.IO) {
    /**
     * The flow is cold, so each collection reruns the repository call and emits Loading again.
     */
    override fun execute(parameters: String): Flow<UseCaseResult<HealthPlanDetailsEntity>> = flow {
        emit(UseCaseResult.Loading)

        // If getHealthPlanDetails throws, no Success is emitted and the exception leaves this flow
        // after Loading.
        emit(UseCaseResult.Success(
            data = healthPlanRepository.getHealthPlanDetails(parameters)
        ))
    }
}
