/*
 * Reads the current patient's stored cart on the IO dispatcher and turns it into a map from each
 * product to that product's own quantity field.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetAllHealthShopCartItemsUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, Map<Product, Int>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): Map<Product, Int> {
        // associateWith keeps list order, and equal products collapse into one key, with the last
        // one's quantity winning.
        return healthShopCartRepository.getHealthShopCacheItems(
            patientId = profileRepository.getPatientId()
        ).associateWith { it.quantity }
    }
}
