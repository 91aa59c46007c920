/*
 * Applies a promo code to the cart through the repository and streams the result as Loading
 * followed by Success carrying the returned cart info.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetPromoCodeUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<String, CartItemInfo>(dispatcher = Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The string goes to the repository exactly as given, with no check here; a thrown
            // error ends the flow right after Loading.
            emit(UseCaseResult.Success(cartRepository.setPromoCode(parameters)))
        }
    }
}
