/*
 * Emits Loading, then a Success wrapping the active health plan the repository returns for the
 * subscription id and date held in GetHealthPlanActiveUseCaseParams.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetHealthPlanActiveUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository
) : FlowUseCase<GetHealthPlanActiveUseCaseParams, DataEntity<HealthPlanActiveEntity>>(Dispatchers.IO) {

    override fun execute(parameters: GetHealthPlanActiveUseCaseParams): Flow<UseCaseResult<DataEntity<HealthPlanActiveEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // Both values reach the repository unchanged as strings, and the date's format is not
        // checked here. If this call throws, the flow ends after Loading and no Success is
        // emitted.
        val result = healthPlanV2Repository.getHealthPlanActive(parameters.subscriptionId, parameters.date)
        emit(UseCaseResult.Success(result))
    }


}
