/*
 * Holds the three states of a loyalty point calculation: loading, success carrying its entity, or
 * failure carrying an ElvarixException.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

/**
 * Because the class is sealed, a when expression over it is exhaustive once Success, Loading and
 * Error are handled.
 */
sealed class LoyaltyCalculatePointUiState {
    data class Success(
        val data: LoyaltyCalculatePointEntity
    ) : LoyaltyCalculatePointUiState()

    /**
     * Carries no data, so one shared object serves every loading state.
     */
    object Loading : LoyaltyCalculatePointUiState()

    data class Error(
        val exception: ElvarixException
    ) : LoyaltyCalculatePointUiState()
}
