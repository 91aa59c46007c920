/*
 * Removes one product from the current patient's cart on the IO dispatcher, handing the product
 * and the patient ID looked up on each call to the repository.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for removing item from cart
 */
class RemoveCartItemUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Product, Unit>(Dispatchers.IO) {

    override suspend fun execute(parameters: Product) {
        // Nothing is returned, so callers cannot tell from this call whether the product was in
        // the cart.
        healthShopCartRepository.removeHealthShopCacheItem(
            patientId = profileRepository.getPatientId(),
            product = parameters
        )
    }
}
