/*
 * Returns the current patient's cart item count from the repository on the IO dispatcher,
 * resolving the patient ID on each call.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for getting cart item count
 */
class GetCartItemCountUseCase @Inject constructor(
    private val healthShopCartRepository: HealthShopCartRepository,
    private val profileRepository: ProfileRepository
) : CoroutineUseCase<Unit, Int>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): Int {
        // The count is passed through unchanged, with no filtering or summing here.
        return healthShopCartRepository.getCartItemCount(
            patientId = profileRepository.getPatientId()
        )
    }
}
