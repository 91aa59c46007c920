/*
 * Writes a product list to the current patient's cart. It looks up the patient ID on each call and
 * runs on the caller's thread, not through a dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject

class AddOrUpdateCartItemUseCase @Inject constructor(
    private val cartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) {
    /**
     * The list is passed as given, and any merge with stored items is left to the repository.
     */
    operator fun invoke(parameters: List<Product>) {
        cartRepository.saveHealthShopCacheItem(
            patientId = profileRepository.getPatientId(),
            carts = parameters
        )
    }
}
