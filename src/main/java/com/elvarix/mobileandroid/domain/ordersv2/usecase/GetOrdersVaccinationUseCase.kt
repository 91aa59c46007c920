/*
 * Returns vaccination orders as a paged flow by giving a Pager the shared orders page
 * configuration and a vaccination paging source backed by the repository.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import com.elvarix.mobileandroid.domain.ordersv2.paging.OrdersVaccinationPagingSource
import com.elvarix.mobileandroid.domain.ordersv2.paging.ordersV2PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetOrdersVaccinationUseCase @Inject constructor(
    private val ordersV2Repository: OrdersV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<GetOrdersListUseCaseParams, Flow<PagingData<OrderVaccinationEntity>>>(ioDispatcher) {
    /**
     * This only builds the Pager; the repository is first queried when the returned flow is
     * collected, and again as more pages are requested.
     */
    override suspend fun execute(parameters: GetOrdersListUseCaseParams): Flow<PagingData<OrderVaccinationEntity>> {
        // A fresh source for each refresh keeps an invalidated source from being reused, and every
        // new one receives the same parameters.
        return Pager(
            config = ordersV2PagingConfig(),
            pagingSourceFactory = {
                OrdersVaccinationPagingSource(ordersV2Repository, parameters)
            }
        ).flow
    }
}
