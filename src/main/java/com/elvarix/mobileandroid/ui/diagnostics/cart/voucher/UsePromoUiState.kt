/*
 * Sealed states for applying a promo: not started, loading, success holding the resulting cart
 * item info, or an error carrying a string resource.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

sealed class UsePromoUiState {
    object Init : UsePromoUiState()
    object Loading : UsePromoUiState()
    class Success(val cartItemInfo: CartItemInfo) : UsePromoUiState()
    class Error(@StringRes val errorMessage: Int, val actionFromText: Boolean = false) :
        UsePromoUiState()
}
