/*
 * Models a loyalty-points calculation as one of three states: in progress, failed with the app's
 * own exception type, or done with the calculated entity.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState {
    object Loading : LoyaltyCalculatePointUiState()

    data class Error(
        val exception: ElvarixException
    ) : LoyaltyCalculatePointUiState()

    data class Success(
        val data: LoyaltyCalculatePointEntity
    ) : LoyaltyCalculatePointUiState()
}
