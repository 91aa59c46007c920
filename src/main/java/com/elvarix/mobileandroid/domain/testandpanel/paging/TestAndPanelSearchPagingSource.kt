/*
 * Pages test and panel search results for Paging 3, choosing the request by the params'
 * cdmCategory. With no category it runs the repository search with type, keyword, risk area, habit
 * and tags. Otherwise it asks for that category's tests and panels with type, keyword and tags.
 * Both paths return the same pagination entity, which load maps to a Page with zero-based
 * neighbour keys that getRefreshKey converts back to a page number.
 */
package com.elvarix.mobileandroid.domain.testandpanel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity

class TestAndPanelSearchPagingSource(
    private val testAndPanelRepository: TestAndPanelRepository,
    private val param: GetTestAndPanelUseCaseParams
) : PagingSource<Int, TestAndPanelListingEntity>() {
    /**
     * Takes the page nearest the anchor and returns its own number as prevKey + 1 or nextKey - 1;
     * a null result makes load start again at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TestAndPanelListingEntity>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        val prevKey = closestPage.prevKey

        if (prevKey != null) return prevKey + 1

        val nextKey = closestPage.nextKey ?: return null

        return nextKey - 1
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, TestAndPanelListingEntity> {
        return try {
            val page = params.key ?: 0
            // A null or empty cdmCategory selects the general search; any other value selects the
            // category request, which does not pass riskAreaName or habitName.
            val response: TestAndPanelPaginationEntity =
                if (param.cdmCategory.isNullOrEmpty()) {
                    testAndPanelRepository.search(
                        type = param.type,
                        keyword = param.keyword,
                        riskAreaName = param.riskAreaName,
                        habitName = param.habitName,
                        tags = param.tags,
                        page = page,
                        size = TEST_AND_PANEL_SIZE_PER_PAGE
                    )
                } else {
                    // The category request carries its page size as pageSize inside the param
                    // entity rather than as a separate size argument.
                    testAndPanelRepository.getCdmTestAndPanel(
                        LabTestAndPanelParamEntity(
                            cdmCategory = param.cdmCategory,
                            keyword = param.keyword,
                            type = param.type,
                            tags = param.tags,
                            page = page,
                            pageSize = TEST_AND_PANEL_SIZE_PER_PAGE
                        )
                    )
                }

            // For totalPages 1 the last index is 0, so the first and only page gets neither a
            // prevKey nor a nextKey.
            val lastPageNumber = (response.totalPages - 1)

            if (response.data.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (page > 0) {
                        page - 1
                    } else {
                        null
                    },
                    nextKey = if (page < lastPageNumber) {
                        page + 1
                    } else {
                        null
                    }
                )
            } else {
                // An empty data list stops paging in both directions, whatever page was requested.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
