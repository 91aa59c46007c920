package com.elvarix.mobileandroid.ui.diagnostics.orders

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

/**
 * Holds exactly one of loading, a point calculation result, or a ElvarixException.
 */
sealed class LoyaltyCalculatePointUiState {
    object Loading : LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
}
