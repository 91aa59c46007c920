/*
 * Asks the repository whether a consultation can start for the given request. It streams Loading,
 * then Success with the repository's result. The request entity goes to the repository as is.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultResultEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanValidationStartConsultUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<HealthPlanValidateStartConsultRequestEntity, HealthPlanValidateStartConsultResultEntity>() {
    override fun execute(parameters: HealthPlanValidateStartConsultRequestEntity): Flow<UseCaseResult<HealthPlanValidateStartConsultResultEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            // With no catch on this flow, an exception from the validation call is thrown out
            // after Loading instead of becoming an Error item.
            emit(UseCaseResult.Success(repository.getValidationStartConsultation(parameters)))
        }
}
