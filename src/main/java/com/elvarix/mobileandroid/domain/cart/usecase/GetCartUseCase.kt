/*
 * Fetches the cart from the repository as a cold flow that emits Loading first and then Success
 * with the CartItemInfo. The Unit parameter carries no input.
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

class GetCartUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<Unit, CartItemInfo>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Each new collection calls getCartItem again, so collectors receive a fresh result
            // rather than a stored one.
            emit(UseCaseResult.Success(cartRepository.getCartItem()))
        }
    }
}
