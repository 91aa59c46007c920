/*
 * Looks up meals by a list of reference ids through the repository and delivers the answer as a
 * cold Flow. The flow emits Loading, then one Success wrapping the repository's DataEntity list,
 * and nothing runs until a collector starts it.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchByIdsHealthPlanMealUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<SearchByIdsHealthPlanMealUseCase.SearchMealByIdsParams, DataEntity<List<MealEntity>>>(dispatcher) {
    override fun execute(parameters: SearchMealByIdsParams): Flow<UseCaseResult<DataEntity<List<MealEntity>>>> {
        return flow {
            emit(UseCaseResult.Loading)
            emit(
                UseCaseResult.Success(
                    healthPlanV2Repository.searchMealByIds(
                        parameters.referenceIds
                    )
                )
            )
        }
    }

    /**
     * The id list is handed to searchMealByIds as is, and this class does no checks for an empty
     * list or duplicate ids.
     */
    data class SearchMealByIdsParams(
        val referenceIds: List<String>
    )
}
