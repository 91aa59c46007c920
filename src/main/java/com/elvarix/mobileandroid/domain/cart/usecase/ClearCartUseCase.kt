/*
 * Empties the cart through the repository, reporting progress as a cold flow that emits Loading
 * and then Success carrying the CartItemInfo returned.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ClearCartUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : FlowUseCase<Unit, CartItemInfo>(Dispatchers.IO) {

    /**
     * Parameters is Unit, so every collection makes the same request; collecting twice calls
     * clearCart twice.
     */
    override fun execute(parameters: Unit): Flow<UseCaseResult<CartItemInfo>> = flow {
        emit(UseCaseResult.Loading)
        val result = cartRepository.clearCart()
        emit(UseCaseResult.Success(result))
    }
}
