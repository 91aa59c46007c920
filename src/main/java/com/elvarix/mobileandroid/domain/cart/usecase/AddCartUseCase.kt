/*
 * Adds one item to the diagnostics cart and reports progress as a flow: Loading, then Success
 * holding the item info the repository returns. Dispatchers.IO is handed to the base class.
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

class AddCartUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<CartItemInputRequest, CartItemInfo>(Dispatchers.IO) {
    override fun execute(parameters: CartItemInputRequest): Flow<UseCaseResult<CartItemInfo>> {
        return flow {
            emit(UseCaseResult.Loading)
            // If addCartItem throws, no Success is emitted, because this flow catches nothing
            // itself.
            emit(
                UseCaseResult.Success(cartRepository.addCartItem(parameters))
            )
        }
    }
}
