/*
 * Fetches the recommended meals for one plan day from the repository and delivers them as a cold
 * Flow of use-case results. The execute method emits Loading first, then a single Success holding
 * whatever the repository returned, so a collector sees exactly two values on the normal path.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.RecommendedMealEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendedMealUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetRecommendedMealUseCase.GetRecommendedMealParams, DataEntity<List<RecommendedMealEntity>>>(dispatcher) {
    override fun execute(parameters: GetRecommendedMealParams): Flow<UseCaseResult<DataEntity<List<RecommendedMealEntity>>>> {
        return flow {
            // Loading goes out before the suspending repository call, so collectors can show
            // progress while it runs.
            emit(UseCaseResult.Loading)

            emit(
                UseCaseResult.Success(
                    healthPlanV2Repository.getRecommendedMeals(
                        parameters.dayNo,
                        parameters.referenceCode
                    )
                )
            )
        }
    }

    data class GetRecommendedMealParams(
        val dayNo: Int,
        val referenceCode: String,
    )
}
