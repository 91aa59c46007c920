/*
 * Loyalty load state; unlike Success, Error is a plain class, so two Errors with equal messages
 * are not equal.
 */
package com.elvarix.mobileandroid.ui.profile.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity

sealed interface UserProfileLoyaltyDataUiState {
    object Loading : UserProfileLoyaltyDataUiState
    data class Success(val loyaltyData: LoyaltyUserProfileEntity) :
        UserProfileLoyaltyDataUiState
    class Error(val message: String) : UserProfileLoyaltyDataUiState
}
