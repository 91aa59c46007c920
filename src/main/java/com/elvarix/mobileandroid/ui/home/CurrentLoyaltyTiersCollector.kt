/*
 * Maps each current-loyalty-tier result onto the home loyalty UI state. Loading, Error and Success
 * each set the matching state, and any other result leaves the state unchanged.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentLoyaltyTiersCollector(private val homeViewModel: HomeViewModel) : FlowCollector<UseCaseResult<LoyaltyTiersCurrentEntity>> {
    override suspend fun emit(value: UseCaseResult<LoyaltyTiersCurrentEntity>) {
        if (value is UseCaseResult.Loading) {
            homeViewModel._loyaltyUiState.value = HomeUiState.Loading
        } else if (value is UseCaseResult.Error) {
            // A null error message becomes an empty string, so the Error state always holds a
            // non-null text.
            homeViewModel._loyaltyUiState.value =
                HomeUiState.Error(value.exception.messageError ?: "")
        } else if (value is UseCaseResult.Success) {
            // Success replaces any earlier Loading or Error state.
            homeViewModel._loyaltyUiState.value = HomeUiState.Success(value.data)
        }
    }
}
