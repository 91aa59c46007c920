/*
 * Wraps one repository call that saves a day's exercise log in a cold flow, so collectors receive
 * Loading, then Success carrying the repository's result, then Complete. The nested data classes
 * form the request tree passed as-is to the repository: the request holds exercise groups, each
 * group holds exercises, and each exercise lists its equipment.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanExerciseEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateHealthPlanExerciseUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam, DataEntity<UpdateHealthPlanExerciseEntity>>() {
    override fun execute(parameters: UpdateHealthPlanExerciseUseCaseParam): Flow<UseCaseResult<DataEntity<UpdateHealthPlanExerciseEntity>>> =
        flow {
            emit(UseCaseResult.Loading)
            // Nothing here runs until the flow is collected, and each new collection calls the
            // repository again.
            val data = repository.updateExerciseLogs(parameters)
            // If updateExerciseLogs throws, this flow block ends with that exception before
            // Success or Complete is emitted.
            emit(UseCaseResult.Success(data = data))
            emit(UseCaseResult.Complete)
        }

    data class UpdateHealthPlanExerciseUseCaseParam(
        val referenceCode: String,
        val dayNo: Int,
        val isCompleted: Boolean,
        val dailyExercises: List<UpdateHealthPlanExerciseUseCaseParamDailyExerciseItem>
    )

    data class UpdateHealthPlanExerciseUseCaseParamDailyExerciseItem(
        val typeCode: String,
        val typeName: String,
        val exercises: List<UpdateHealthPlanExerciseUseCaseParamExerciseItem>
    )

    data class UpdateHealthPlanExerciseUseCaseParamExerciseItem(
        val referenceId: String,
        val name: String,
        val activityId: String,
        val categoryCode: String,
        val categoryName: String,
        val imageUrlPath: String,
        val videoUrlPath: String,
        val mets: Float,
        val setDuration: Int,
        val sets: Int,
        val reps: Int,
        val setCalories: Double,
        val completedSets: Int,
        val equipments: List<UpdateHealthPlanExerciseUseCaseParamEquipmentItem>,
        val dataSource: String
    )

    data class UpdateHealthPlanExerciseUseCaseParamEquipmentItem(
        val name: String,
        val imageUrlPath: String,
    )
}
