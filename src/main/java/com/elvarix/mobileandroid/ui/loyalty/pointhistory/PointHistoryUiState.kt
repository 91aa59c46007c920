/*
 * Models loading, loaded-list, and failed states for the point history screen.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity

/**
 * Point-history screen UI state (sealed).
 */
sealed interface PointHistoryUiState {
    object Loading : PointHistoryUiState
    /**
     * An empty list is still Success.
     */
    data class Success(val data: List<LoyaltyPointHistoryEntity>) : PointHistoryUiState
    /**
     * Error carries no message.
     */
    object Error : PointHistoryUiState
}
