/*
 * Looks up how many of one product are in the current patient's cart, on the IO dispatcher, by
 * passing the product and the resolved patient ID to the repository.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for getting quantity of specific item in cart
 */
class GetCartQuantityForItemUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Product, Int>(Dispatchers.IO) {

    override suspend fun execute(parameters: Product): Int {
        // The result is the repository's own value, and how the given product is matched against
        // stored ones is decided there.
        return healthShopCartRepository.getQuantityForItem(
            patientId = profileRepository.getPatientId(),
            product = parameters
        )
    }
}
