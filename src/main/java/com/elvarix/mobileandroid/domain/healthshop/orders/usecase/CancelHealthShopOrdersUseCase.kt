/*
 * Cancels one health shop order: the string parameter goes unchanged to the order repository's
 * cancel call, and the order it returns becomes the result.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CancelHealthShopOrdersUseCase @Inject constructor(private val healthShopOrderRepository: HealthShopOrderRepository) :
    CoroutineUseCase<String, HealthShopOrder>(Dispatchers.IO) {
    /**
     * The string is not checked here, so empty or unknown values reach the repository as they are.
     */
    override suspend fun execute(parameters: String): HealthShopOrder =
        healthShopOrderRepository.cancelOrder(parameters)
}
