/*
 * Fetches logged meals for one module, reference code and day as a cold flow that emits Loading,
 * then Success with the repository result. An exception from the repository call is caught after
 * Loading has gone out and becomes an Error result, so collectors get a final result instead of
 * the exception.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetHealthPlanLoggedMealsUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<GetHealthPlanLoggedMealsUseCase.GetPatientLoggedMealsParams, DataEntity<HealthPlanLoggedMealsEntity>>() {
    override fun execute(parameters: GetPatientLoggedMealsParams): Flow<UseCaseResult<DataEntity<HealthPlanLoggedMealsEntity>>> =
        flow {
            emit(UseCaseResult.Loading)
            val result = repository.getPatientLoggedMeals(
                parameters.module,
                parameters.referenceCode,
                parameters.dayNo
            )
            emit(UseCaseResult.Success(result))
        }.catch {
            // Keeps the original throwable as the cause next to its message, which may be null.
            emit(UseCaseResult.Error(ElvarixException(it.message, throwable = it)))
        }

    /**
     * Because module defaults to HEALTHPLAN, callers can supply only referenceCode and dayNo.
     */
    data class GetPatientLoggedMealsParams(
        val module: String = "HEALTHPLAN",
        val referenceCode: String,
        val dayNo: Int
    )
}
