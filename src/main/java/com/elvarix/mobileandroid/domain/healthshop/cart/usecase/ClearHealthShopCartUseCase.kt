/*
 * Clears the current patient's cart on the IO dispatcher, resolving the patient ID on each call
 * and passing back the repository's Boolean result unchanged.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for clearing cart
 */
class ClearHealthShopCartUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, Boolean>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): Boolean {
        // The Boolean comes straight from the repository, and no extra check is made here.
        return healthShopCartRepository.clearCart(
            patientId = profileRepository.getPatientId()
        )
    }
}
