/*
 * Sends a meal log for one plan day through the repository and reports the outcome as a cold Flow.
 * Loading is emitted first, then one Success holding the repository's DataEntity<Int>, and each
 * new collection runs the log call again.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogHealthPlanMealEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogMealUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LogMealUseCase.LogMealParams, DataEntity<Int>>(dispatcher) {
    override fun execute(parameters: LogMealParams): Flow<UseCaseResult<DataEntity<Int>>> {
        return flow {
            emit(UseCaseResult.Loading)
            // If logMeals throws, the exception leaves this flow builder and no Success follows
            // Loading.
            emit(
                UseCaseResult.Success(
                    healthPlanV2Repository.logMeals(
                        parameters.dayNo,
                        parameters.referenceCode,
                        parameters.body
                    )
                )
            )
        }
    }

    /**
     * Holds the day number, reference code and request body, which are passed unchanged to
     * logMeals.
     */
    data class LogMealParams(
        val dayNo: Int,
        val referenceCode: String,
        val body: LogHealthPlanMealEntity,
    )
}
