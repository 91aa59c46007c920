/*
 * Loads health plan orders page by page for the Paging library, passing the page number from the
 * load key and the fixed status, keyword and filter from the constructor params. The repository
 * returns a bare list with no page total, so load infers whether another page exists from how many
 * items came back.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.GetOrdersHealthPlanUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity

class OrdersHealthPlanPagingSource(
    private val ordersV2Repository: OrdersV2Repository,
    private val param: GetOrdersHealthPlanUseCaseParams
) : PagingSource<Int, OrderHealthPlanEntity>() {

    override fun getRefreshKey(state: PagingState<Int, OrderHealthPlanEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHealthPlanEntity> {
        return try {
            val currentPage = params.key ?: 0
            val data = ordersV2Repository.getHealthPlanOrders(
                status = param.status,
                page = currentPage,
                keyword = param.keyword,
                filter = param.filter
            )
            // 25 matches pageSize in ordersV2PagingConfig; a final page of exactly 25 items
            // triggers one more request, whose empty result ends paging.
            val itemCount = data.size
            if (data.isNotEmpty()) {
                LoadResult.Page(
                    data = data,
                    prevKey = if (currentPage > 0) currentPage - 1 else null,
                    // Only a full page of 25 items means more may follow
                    nextKey = if (itemCount >= 25) currentPage + 1 else null
                )
            } else {
                // An empty page carries no keys, so the Paging library stops loading in both
                // directions.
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
