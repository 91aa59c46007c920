/*
 * Represents a loyalty points calculation as loading, a failure holding an ElvarixException, or
 * success with the calculated entity; the data classes compare by value.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState {
    object Loading : LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
}
