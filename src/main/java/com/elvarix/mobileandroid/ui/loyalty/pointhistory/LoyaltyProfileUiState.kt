/*
 * Models loading a loyalty user profile as in progress, loaded, or failed.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity

sealed interface LoyaltyProfileUiState {
    object Loading : LoyaltyProfileUiState
    data class Success(val data: LoyaltyUserProfileEntity) : LoyaltyProfileUiState
    /**
     * Error is a plain class, so two errors with the same message are not equal.
     */
    class Error(val message: String) : LoyaltyProfileUiState
}
