/*
 * Loads health shop orders page by page for the Paging library, sending the page number from the
 * load key and the fixed status, keyword (as orderId) and filter from the constructor params. Each
 * response's content and total page count become a Page with neighbouring page numbers as keys.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity

class OrdersHealthShopPagingSource(
    private val ordersV2Repository: OrdersV2Repository,
    private val param: GetOrdersListUseCaseParams
) : PagingSource<Int, OrderHealthShopEntity>() {

    override fun getRefreshKey(state: PagingState<Int, OrderHealthShopEntity>): Int? {
        // Returns the anchor page's own number: prevKey plus one, or nextKey minus one when it is
        // the first page.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHealthShopEntity> {
        return try {
            val currentPage = params.key ?: 0
            val response = ordersV2Repository.getOrdersHealthShop(
                status = param.status,
                page = currentPage,
                orderId = param.keyword,
                filter = param.filter
            )
            // With totalPages 1, lastPageNumber is 0, so page 0 gets no nextKey.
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
            // Any exception becomes an error load result instead of propagating out of load.
            LoadResult.Error(e)
        }
    }

}
