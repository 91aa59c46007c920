/*
 * Fetches the list of health plans for a String argument as a cold Flow that emits Loading first,
 * then Success holding the repository list.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlansUseCase @Inject constructor(
    private val healthPlanRepository: HealthPlanRepository
) : FlowUseCase<String, List<HealthPlanEntity>>(Dispatchers.IO) {
    /**
     * Each collection reruns getHealthPlans; nothing is cached between collectors.
     */
    override fun execute(parameters: String): Flow<UseCaseResult<List<HealthPlanEntity>>> = flow {
        emit(UseCaseResult.Loading)

        // An exception from the repository ends the flow after Loading, with no Success emitted.
        emit(UseCaseResult.Success(
            data = healthPlanRepository.getHealthPlans(parameters)
        ))
    }
}
