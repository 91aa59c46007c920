/*
 * Totals a cart on the IO dispatcher as the sum of price times quantity, over a passed
 * product-to-quantity map or, when that is null, over the current patient's stored cart.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for calculating cart totals
 */
class CalculateCartTotalUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Map<Product, Int>?, Double>(Dispatchers.IO) {

    override suspend fun execute(parameters: Map<Product, Int>?): Double {
        // The stored cart is fetched even when a map is supplied.
        val data = healthShopCartRepository.getHealthShopCacheItems(
            patientId = profileRepository.getPatientId()
        ).associateWith { it.quantity }

        val cartItems = parameters ?: data
        // Example: a product priced 2.5 with quantity 3 plus one priced 4 with quantity 1 gives
        // 7.5 + 4.0 = 11.5, and an empty map gives 0.0.
        return cartItems.entries.sumOf { (cartItem, quantity) ->
            cartItem.price.toDouble() * quantity
        }
    }
}
