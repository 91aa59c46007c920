/*
 * Lists the cart screen states: loading, loaded details, error, empty, and deep-link login.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

sealed class AddToCartUiState {
    object Loading : AddToCartUiState()

    class Success(
        val details: CartItemInfo,
    ) : AddToCartUiState()

    /**
     * The exception is only a constructor parameter, not a property.
     */
    class Error(exception: Throwable) : AddToCartUiState()

    object Empty : AddToCartUiState()

    object LoginFromDeepLink : AddToCartUiState()
}
