/*
 * Wraps one repository fetch of exercise logs for a reference code and day in a cold flow, so a
 * collector first gets Loading and then Success carrying the repository's result.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanExerciseUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<GetHealthPlanExerciseUseCase.GetExerciseLogsParams, DataEntity<HealthPlanExerciseEntity>>() {
    override fun execute(parameters: GetExerciseLogsParams): Flow<UseCaseResult<DataEntity<HealthPlanExerciseEntity>>> = flow {
        emit(UseCaseResult.Loading)
        // Runs only when the flow is collected, and each new collection repeats the fetch.
        val result = repository.getExerciseLogs(parameters.referenceCode, parameters.dayNo)
        emit(UseCaseResult.Success(result))
    }

    /**
     * Carries the two lookup keys passed straight to getExerciseLogs.
     */
    data class GetExerciseLogsParams(
        val referenceCode: String,
        val dayNo: Int
    )
}
