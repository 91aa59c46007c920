/*
 * Deletes a cart item through the repository as a cold flow that emits Loading and then Success
 * wrapping the returned cart, while Dispatchers.IO is handed to the FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteCartItemUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<CartItemInputRequest, CartItemInfo>(Dispatchers.IO) {

    override fun execute(cartItemDetail: CartItemInputRequest): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // This runs only when the flow is collected, so each collection repeats the delete. If
            // the repository throws, the flow ends after Loading with no Success.
            emit(UseCaseResult.Success(cartRepository.deleteCartItem(cartItemDetail)))
        }
    }
}
