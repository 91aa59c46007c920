/*
 * Supplies pages of meal search results to the Paging library, using zero-based page numbers as
 * keys. Each load asks the repository for one page using the keyword and version from param. It
 * then drops meals whose referenceId appears in param.loggedMeals. Any exception from the request
 * is returned as LoadResult.Error rather than thrown.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchHealthPlanMealUseCase

class SearchHealthPlanMealPagingSource constructor(
    private val repository: HealthPlanV2Repository,
    val param: SearchHealthPlanMealUseCase.SearchMealParams,
) : PagingSource<Int, MealEntity>() {

    /**
     * A refresh resumes from the page closest to the anchor, using that page's previous key or,
     * failing that, its next key. The result is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MealEntity>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.let { page ->
                page.prevKey ?: page.nextKey
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MealEntity> {
        try {
            // A null key means the first load, which starts at page 0.
            val currentPage = params.key ?: 0

            // Meals the user has already logged are left out of the results
            val mealList = repository.searchMeal(param.keyword, param.version, currentPage)
                .data
                .toMutableList()
            val mealCount = mealList.size
            mealList.removeIf { param.loggedMeals.contains(it.referenceId) }

            val settledData = if (mealList.isEmpty()) listOf() else mealList

            // Page 3 gets prevKey 2, and nextKey 4 if the server returned any meals. Page 0 has no
            // previous page.
            val prevKey = if (currentPage == 0) null else currentPage.minus(1)
            // Paging stops once the server returns an empty page, not when filtering empties one.
            val nextKey = if (mealCount > 0) currentPage.plus(1) else null
            return LoadResult.Page(
                data = settledData,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
