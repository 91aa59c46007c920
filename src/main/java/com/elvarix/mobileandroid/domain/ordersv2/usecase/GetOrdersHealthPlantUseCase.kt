/*
 * Provides health plan orders as a paged flow, pairing the shared orders page configuration with a
 * health plan paging source over the repository. Its parameters type differs from the one the
 * other paged order lists here take, and it is passed straight to that source.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.GetOrdersHealthPlanUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.paging.OrdersHealthPlanPagingSource
import com.elvarix.mobileandroid.domain.ordersv2.paging.ordersV2PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetOrdersHealthPlantUseCase @Inject constructor(
    private val ordersV2Repository: OrdersV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<GetOrdersHealthPlanUseCaseParams, Flow<PagingData<OrderHealthPlanEntity>>>(ioDispatcher) {
    override suspend fun execute(parameters: GetOrdersHealthPlanUseCaseParams): Flow<PagingData<OrderHealthPlanEntity>> {
        // Collecting the flow or invalidating the source makes Paging call the factory for a fresh
        // source; no repository request happens before collection.
        return Pager(
            config = ordersV2PagingConfig(),
            pagingSourceFactory = {
                OrdersHealthPlanPagingSource(ordersV2Repository, parameters)
            }
        ).flow
    }
}
