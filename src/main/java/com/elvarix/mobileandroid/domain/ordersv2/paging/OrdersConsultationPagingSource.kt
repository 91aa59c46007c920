/*
 * Loads consultation orders page by page for the Paging library, passing the page number from the
 * load key plus the fixed status, keyword, filter and consultation type from the constructor
 * params to the repository. load bounds the neighbour keys by the reported total pages, and
 * getRefreshKey picks the page to reload after invalidation.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity

class OrdersConsultationPagingSource(
    private val ordersV2Repository: OrdersV2Repository,
    private val param: GetOrdersListUseCaseParams
) : PagingSource<Int, OrderConsultationEntity>() {

    override fun getRefreshKey(state: PagingState<Int, OrderConsultationEntity>): Int? {
        // Rebuilds the anchor page's own number from a neighbour key: prevKey 2 gives 3, and the
        // first page (prevKey null, nextKey 1) gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderConsultationEntity> {
        return try {
            // A null key starts at page 0.
            val currentPage = params.key ?: 0
            val response = ordersV2Repository.getOrdersConsultation(
                status = param.status,
                page = currentPage,
                orderId = param.keyword,
                filter = param.filter,
                consultationType = param.consultationType
            )
            // Pages are zero-based: 4 total pages give last index 3, so page 3 gets no nextKey.
            val lastPageNumber = response.totalPages - 1
            val data = response.content
            if (data.isNotEmpty()) {
                LoadResult.Page(
                    data = data,
                    prevKey = if (currentPage > 0) currentPage - 1 else null,
                    nextKey = if (currentPage < lastPageNumber) currentPage + 1 else null
                )
            } else {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
