/*
 * Loads vaccination orders page by page for the Paging library, sending the page number from the
 * load key and the fixed status, keyword (as orderId) and filter from the constructor params. load
 * maps each response to a Page bounded by its total page count, and an empty response ends paging.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity

class OrdersVaccinationPagingSource(
    private val ordersV2Repository: OrdersV2Repository,
    private val param: GetOrdersListUseCaseParams
) : PagingSource<Int, OrderVaccinationEntity>() {

    override fun getRefreshKey(state: PagingState<Int, OrderVaccinationEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderVaccinationEntity> {
        return try {
            // Both the first load and a refresh with no refresh key arrive with a null key and
            // start at page 0.
            val currentPage = params.key ?: 0
            val response = ordersV2Repository.getOrdersVaccination(
                status = param.status,
                page = currentPage,
                orderId = param.keyword,
                filter = param.filter
            )
            val lastPageNumber = response.totalPages - 1
            val data = response.content
            if (data.isNotEmpty()) {
                // prevKey is null on page 0, so nothing is requested before the first page.
                LoadResult.Page(
                    data = data,
                    prevKey = if (currentPage > 0) currentPage - 1 else null,
                    nextKey = if (currentPage < lastPageNumber) currentPage + 1 else null
                )
            } else {
                // No keys on an empty result, so no further loads are requested either way.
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
