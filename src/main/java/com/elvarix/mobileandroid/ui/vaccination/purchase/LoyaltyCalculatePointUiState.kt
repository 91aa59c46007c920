/*
 * Represents a loyalty point calculation as loading, success with the calculated entity, or error.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState {
    /**
     * Loading is a singleton object because it carries no data.
     */
    object Loading : LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
}
