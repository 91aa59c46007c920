/*
 * Fetches all health shop orders for the given string by delegating to the order repository and
 * returning its nested result unchanged.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetAllHealthShopOrdersUseCase @Inject constructor(
    private val healthShopOrderRepository: HealthShopOrderRepository
) : CoroutineUseCase<String, List<List<HealthShopOrder>?>>(Dispatchers.IO) {
    /**
     * The result is a list of lists, and any inner list may be null, so callers must handle null
     * groups as well as empty ones.
     */
    override suspend fun execute(parameters: String): List<List<HealthShopOrder>?> =
        healthShopOrderRepository.getAllOrders(parameters)
}
