/*
 * Models the three states of a loyalty voucher redemption fetch: loading, success holding the
 * redemption entity, or error with a message.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity

/** UI data untuk Fetch Redeem Voucher Loyalty */
sealed interface LoyaltyUiState {
    object Loading : LoyaltyUiState
    data class Success(val data: LoyaltyVoucherRedemptionEntity) : LoyaltyUiState
    class Error(val message: String) : LoyaltyUiState
}
