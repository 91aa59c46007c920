/*
 * Pages recommended test and panel listings for Paging 3, filtered only by the params' type and
 * keyword. It uses the same zero-based page keys as the other sources. load maps each repository
 * response to a Page with neighbouring keys, and getRefreshKey turns those keys back into a page
 * number.
 */
package com.elvarix.mobileandroid.domain.testandpanel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

class TestAndPanelRecommendedPagingSource(
    private val testAndPanelRepository: TestAndPanelRepository,
    private val param: GetTestAndPanelUseCaseParams
) : PagingSource<Int, TestAndPanelListingEntity>() {
    /**
     * Returns the closest page's own number from either neighbour key; when both are null, refresh
     * falls back to page 0 in load.
     */
    override fun getRefreshKey(state: PagingState<Int, TestAndPanelListingEntity>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        val prevKey = closestPage.prevKey

        if (prevKey != null) return prevKey + 1

        val nextKey = closestPage.nextKey ?: return null

        return nextKey - 1
    }

    /**
     * The broad catch below turns any exception thrown by the repository call into a
     * LoadResult.Error instead of letting it escape load.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TestAndPanelListingEntity> {
        return try {
            val pageNumber = params.key ?: 0
            val response = testAndPanelRepository.getTestAndPanelRecommended(
                type = param.type,
                keyword = param.keyword,
                page = pageNumber,
                size = TEST_AND_PANEL_SIZE_PER_PAGE
            )

            // Page numbers start at 0, so a response with 3 pages makes index 2 the last one, and
            // that page gets no nextKey.
            val lastPageNumber = (response.totalPages - 1)

            if (response.data.isNotEmpty()) {
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (pageNumber > 0) pageNumber - 1 else null,
                    nextKey = if (pageNumber < lastPageNumber) {
                        pageNumber + 1
                    } else {
                        null
                    }
                )
            } else {
                // An empty data list stops paging both ways, whatever page was requested.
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
