/*
 * Clears the cart's promo code through the repository and emits Loading, then Success with the
 * cart the repository returns. It takes Unit, so no code value is passed in.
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

class RemovePromoCodeUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<Unit, CartItemInfo>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // If removePromoCode throws, collectors have already seen Loading and get the
            // exception instead of a Success.
            emit(UseCaseResult.Success(cartRepository.removePromoCode()))
        }
    }
}
