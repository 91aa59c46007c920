/*
 * Lists the states the promo-code screen renders: idle, waiting, applied with cart details, or
 * failed with an optional code and message.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

sealed class PromoCodeUiState {
    object Initial: PromoCodeUiState()
    object Loading: PromoCodeUiState()
    class Success(val details: CartItemInfo): PromoCodeUiState()
    class Error(
        exception: Throwable,
        val errorCode: Int?,
        val message: String?,
    ): PromoCodeUiState()
}
