/*
 * Marks a health shop order as payment pending by passing the string parameter to the order
 * repository and returning the order it gives back.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PaymentPendingHealthShopOrdersUseCase @Inject constructor(
    private val healthShopOrderRepository: HealthShopOrderRepository
) : CoroutineUseCase<String, HealthShopOrder>(Dispatchers.IO) {
    /**
     * This is a single delegating call with no local state, shaped like the cancel and confirm use
     * cases.
     */
    override suspend fun execute(parameters: String): HealthShopOrder =
        healthShopOrderRepository.paymentPending(parameters)
}
