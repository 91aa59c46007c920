/*
 * Confirms a health shop order by passing the string parameter to the order repository's confirm
 * call and returning the order it gives back.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ConfirmHealthShopOrderUseCase @Inject constructor(
    private val healthShopOrderDetailsRepository: HealthShopOrderRepository
) : CoroutineUseCase<String, HealthShopOrder>(Dispatchers.IO) {

    /**
     * The base class is built with Dispatchers.IO, and this method adds no checks or mapping of
     * its own.
     */
    override suspend fun execute(parameters: String): HealthShopOrder {
        return healthShopOrderDetailsRepository.confirmOrder(parameters)
    }
}
