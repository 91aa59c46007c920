/*
 * Loads loyalty voucher redemption data when the view model is created and exposes it as a
 * read-only state flow that starts at Loading. Each use case result is mapped onto a
 * LoyaltyUiState, so the UI only observes loyaltyState and can call fetchLoyaltyVoucherRedemption
 * to reload.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVoucherRedemptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyVoucherRedemptionViewModel @Inject constructor(
    private val loyaltyVoucherRedemptionUseCase:
    GetLoyaltyVoucherRedemptionUseCase
) : ViewModel() {

    private val _loyaltyState =
        MutableStateFlow<LoyaltyUiState>(LoyaltyUiState.Loading)
    val loyaltyState: StateFlow<LoyaltyUiState> = _loyaltyState.asStateFlow()

    init {
        fetchLoyaltyVoucherRedemption()
    }

    /**
     * Each call starts a new collector in viewModelScope, and that collector is cancelled when the
     * view model is cleared.
     */
    fun fetchLoyaltyVoucherRedemption() {
        viewModelScope.launch {
            loyaltyVoucherRedemptionUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _loyaltyState.update {
                        LoyaltyUiState.Loading
                    }

                    is UseCaseResult.Error -> _loyaltyState.update {
                        // A null messageError becomes an empty string, so Error always carries a
                        // non-null message.
                        LoyaltyUiState.Error(result.exception.messageError ?: "")
                    }

                    is UseCaseResult.Success -> _loyaltyState.update {
                        LoyaltyUiState.Success(result.data)
                    }
                    // Complete leaves the last state unchanged.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
