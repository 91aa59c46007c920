package com.elvarix.mobileandroid.ui.diagnostics.riskareas

import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaItem

sealed class UiState {
    /**
     * The cart ids default to an empty list. The screen uses them, through verifyIfItemIsInCart,
     * to mark tests already in the cart.
     */
    data class Success(
        val name: String,
        val data: List<RiskAreaItem>,
        val cartIdList: List<String> = emptyList(),
        val isUsingReferralCode: Boolean,
    ) : UiState()
    data class Error(val exception: Exception) : UiState()

    object Loading : UiState()
}
