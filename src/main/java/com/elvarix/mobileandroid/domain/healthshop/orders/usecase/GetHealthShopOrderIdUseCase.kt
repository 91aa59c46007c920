/*
 * Places a health shop order and returns its new order id. It reads the patient id from the
 * profile repository, stamps it on the request, posts the request through the order repository and
 * keeps only the id.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetHealthShopOrderIdUseCase @Inject constructor(
    private val healthShopOrderRepository: HealthShopOrderRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<HealthShopOrderRequest, String>(Dispatchers.IO) {

    override suspend fun execute(parameters: HealthShopOrderRequest): String {
        // This is read first because the posted request must carry the current patient id.
        val patientId = profileRepository.getPatientId()

        // copy leaves the caller's request untouched and replaces any patientId it already held.
        return healthShopOrderRepository
            .postAllOrders(model = parameters.copy(patientId = patientId))
            .orderId
    }
}
