/*
 * Loads the details of one health shop order from the order repository, using the string parameter
 * as the order id.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetHealthShopOrderDetailByIDUseCase @Inject constructor(
    private val healthShopOrderRepository: HealthShopOrderRepository
) : CoroutineUseCase<String, HealthShopOrder>(Dispatchers.IO) {
    /**
     * The order is non-null by type, and a failure from the repository passes straight out of this
     * call.
     */
    override suspend fun execute(parameters: String): HealthShopOrder =
        healthShopOrderRepository.getOrderDetailsById(parameters)
}
