/*
 * Models a loyalty point calculation as one of three states: loading, a success holding the result
 * entity, or an error holding its exception.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState() {
    /**
     * A single shared object, since loading carries no data.
     */
    object Loading : LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
}
