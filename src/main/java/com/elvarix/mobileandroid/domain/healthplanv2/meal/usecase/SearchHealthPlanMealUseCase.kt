/*
 * Builds a paged stream of meals matching a keyword, using CoroutineUseCase with the injected
 * dispatcher. Each page is loaded by a SearchHealthPlanMealPagingSource, which gets the repository
 * and the same parameters.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.paging.SearchHealthPlanMealPagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchHealthPlanMealUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    dispatcher: CoroutineDispatcher,
) :
    CoroutineUseCase<SearchHealthPlanMealUseCase.SearchMealParams, Flow<PagingData<MealEntity>>>(dispatcher) {

    override suspend fun execute(parameters: SearchMealParams): Flow<PagingData<MealEntity>> {
        // The factory lambda builds a new paging source whenever the Pager needs one, because a
        // paging source cannot be reused after invalidation. initialLoadSize equals pageSize, so
        // the first load fetches 50 items by default instead of Paging's usual three pages (150).
        return Pager(
            config = PagingConfig(
                pageSize = parameters.pageSize,
                initialLoadSize = parameters.pageSize
            ),
            pagingSourceFactory = {
                SearchHealthPlanMealPagingSource(healthPlanV2Repository, parameters)
            }
        ).flow
    }

    /**
     * Callers must supply loggedMeals and keyword; pageSize defaults to 50 and version to "V2".
     */
    data class SearchMealParams(

        val pageSize: Int = 50,
        val loggedMeals: List<String>,
        val keyword: String,
        val version: String = "V2",
    )
}
