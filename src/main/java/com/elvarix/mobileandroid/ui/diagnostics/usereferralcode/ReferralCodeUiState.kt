/*
 * States of a referral-code request: untouched, in progress, a cart item on success, or an error
 * with an optional code and message.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

sealed class ReferralCodeUiState {
    object Initial: ReferralCodeUiState()
    object Loading: ReferralCodeUiState()
    class Success(val details: CartItemInfo): ReferralCodeUiState()
    class Error(
        exception: Throwable,
        val errorCode: Int?,
        val message: String?,
    ): ReferralCodeUiState()
}
