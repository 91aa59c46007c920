/*
 * Sends one meal type's logged foods to the health plan repository and reports progress as a cold
 * flow. Collectors see Loading, then either Success with the repository's entity or Error wrapping
 * what was thrown.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UpdateHealthPlanLoggedMealsUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam, DataEntity<UpdateHealthPlanLoggedMealsEntity>>() {

    /**
     * Passed to the repository unchanged, including the nested food and nutrient lists.
     */
    data class UpdateHealthPlanLoggedMealsUseCaseParam(
        val module: String,
        val referenceCode: String,
        val dayNo: Int,
        val typeCode: String,
        val foods: List<UpdateHealthPlanLoggedMealsUseCaseParamFoodItem>
    )

    data class UpdateHealthPlanLoggedMealsUseCaseParamFoodItem(
        val referenceId: String,
        val name: String,
        val servingId: String,
        val servingQuantity: Double,
        val servingUnit: String,
        val nutrients: List<UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem>,
        val dataSource: String
    )

    data class UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem(
        val nutrientType: String,
        val amount: Double
    )

    override fun execute(parameters: UpdateHealthPlanLoggedMealsUseCaseParam): Flow<UseCaseResult<DataEntity<UpdateHealthPlanLoggedMealsEntity>>> {
        return flow {
            // Loading comes before the call, so collectors see it even when the call fails.
            emit(UseCaseResult.Loading)

            // Runs again for each collector, since nothing in the flow block executes until
            // collection.
            val result = repository.updatePatientLoggedMealsByMealType(parameters)

            // If the call throws, Success is skipped and the catch below emits Error, keeping the
            // message and original throwable.
            emit(UseCaseResult.Success(result))
        }.catch { ex ->
            emit(UseCaseResult.Error(ElvarixException(ex.message, throwable = ex)))
        }
    }
}
