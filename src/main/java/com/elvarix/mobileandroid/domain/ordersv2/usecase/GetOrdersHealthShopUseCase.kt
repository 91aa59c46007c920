/*
 * Exposes health shop orders as a paged flow, built the same way as the other paged order lists
 * here: the shared page configuration plus a health shop paging source that reads through the
 * repository.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.paging.OrdersHealthShopPagingSource
import com.elvarix.mobileandroid.domain.ordersv2.paging.ordersV2PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetOrdersHealthShopUseCase @Inject constructor(
    private val ordersV2Repository: OrdersV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<GetOrdersListUseCaseParams, Flow<PagingData<OrderHealthShopEntity>>>(ioDispatcher) {
    override suspend fun execute(parameters: GetOrdersListUseCaseParams): Flow<PagingData<OrderHealthShopEntity>> {
        // A lambda is passed instead of a single instance because Paging needs a new source after
        // every invalidation; the same parameters object is reused for each one.
        return Pager(
            config = ordersV2PagingConfig(),
            pagingSourceFactory = {
                OrdersHealthShopPagingSource(ordersV2Repository, parameters)
            }
        ).flow
    }
}
