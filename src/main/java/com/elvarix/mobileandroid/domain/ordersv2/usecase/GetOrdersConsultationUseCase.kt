/*
 * Turns list parameters into a paged flow of consultation orders: a Paging Pager combines the
 * shared orders page configuration with a consultation paging source built on the repository.
 * Returning the flow loads nothing; pages are requested only while it is collected.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase

import androidx.paging.Pager
import androidx.paging.PagingData
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.paging.OrdersConsultationPagingSource
import com.elvarix.mobileandroid.domain.ordersv2.paging.ordersV2PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetOrdersConsultationUseCase @Inject constructor(
    private val ordersV2Repository: OrdersV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<GetOrdersListUseCaseParams, Flow<PagingData<OrderConsultationEntity>>>(ioDispatcher) {
    override suspend fun execute(parameters: GetOrdersListUseCaseParams): Flow<PagingData<OrderConsultationEntity>> {
        // The factory makes a new source on each refresh, since Paging never reuses an invalidated
        // source; each copy captures the same parameters.
        return Pager(
            config = ordersV2PagingConfig(),
            pagingSourceFactory = {
                OrdersConsultationPagingSource(ordersV2Repository, parameters)
            }
        ).flow
    }
}
