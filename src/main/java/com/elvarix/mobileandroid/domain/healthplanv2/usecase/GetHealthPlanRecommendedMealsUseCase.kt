package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetHealthPlanRecommendedMealsUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository
) : FlowUseCase<GetHealthPlanRecommendedMealsUseCase.GetPatientLoggedMealsParams, DataEntity<HealthPlanRecommendedMealsEntity>>() {
    /**
     * Loading is always emitted first. The catch sits below the flow builder, so any exception
     * from the repository call becomes an Error wrapping ElvarixException, with the original kept
     * as cause. Collectors then get an Error item instead of a thrown exception.
     */
    override fun execute(parameters: GetPatientLoggedMealsParams): Flow<UseCaseResult<DataEntity<HealthPlanRecommendedMealsEntity>>> =
        flow {
            emit(UseCaseResult.Loading)
            with(parameters) {
                emit(UseCaseResult.Success(repository.getPatientRecommendedMeals(module, referenceCode, dayNo)))
            }
        }.catch { e ->
            emit(
                UseCaseResult.Error(
                    ElvarixException(
                        e.message,
                        throwable = e
                    )
                )
            )
        }

    /**
     * module defaults to "healthplan", so callers usually pass only referenceCode and dayNo.
     */
    data class GetPatientLoggedMealsParams(
        val module: String = "healthplan",
        val referenceCode: String,
        val dayNo: Int
    )
}
