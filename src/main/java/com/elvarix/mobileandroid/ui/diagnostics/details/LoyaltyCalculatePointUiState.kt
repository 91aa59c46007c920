/*
 * Models the three states of a loyalty point calculation: loading, success carrying the calculated
 * entity, or error carrying an ElvarixException.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState {
    object Loading: LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity): LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException): LoyaltyCalculatePointUiState()
}
