package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * UseCase to fetch a user's health plan nutrient quota for a given day.
 */
class GetHealthPlanNutrientQuotaUseCase @Inject constructor(
    private val repository: HealthPlanV2Repository,
) : FlowUseCase<GetHealthPlanNutrientQuotaUseCase.GetHealthPlanNutrientQuotaParams, DataEntity<HealthPlanNutrientQuotaEntity>>() {

    /**
     * Always emits Loading first, then exactly one Success or one Error, so collectors see at most
     * two values.
     */
    override fun execute(parameters: GetHealthPlanNutrientQuotaParams): Flow<UseCaseResult<DataEntity<HealthPlanNutrientQuotaEntity>>> = flow {
        emit(UseCaseResult.Loading)
        val quota = repository.getNutrientQuota(
            module = parameters.module,
            referenceCode = parameters.referenceCode,
            dayNo = parameters.dayNo,
        )
        // If getNutrientQuota throws, this Success is skipped and the catch below emits Error
        // instead, wrapping the exception in ElvarixException with its message and cause.
        emit(UseCaseResult.Success(quota))
    }.catch { e ->
        emit(UseCaseResult.Error(ElvarixException(e.message, throwable = e)))
    }

    /**
     * module has a default, so callers usually pass only referenceCode and dayNo.
     */
    data class GetHealthPlanNutrientQuotaParams(
        val module: String = "healthplan",
        val referenceCode: String,
        val dayNo: Int,
    )
}
