/*
 * Sealed state of a points calculation: a shared Loading object, a Success carrying the entity, or
 * an Error carrying the exception; a when over it is exhaustive with these three.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity

sealed class LoyaltyCalculatePointUiState {
    /**
     * Singleton with no data, so every Loading is the same instance.
     */
    object Loading: LoyaltyCalculatePointUiState()
    data class Success(val data: LoyaltyCalculatePointEntity): LoyaltyCalculatePointUiState()
    data class Error(val exception: ElvarixException): LoyaltyCalculatePointUiState()
}
