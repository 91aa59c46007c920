/*
 * Holds two independent UI state streams, one for loyalty point history and one for the loyalty
 * user profile. Each starts as Loading, and nothing is requested until the matching fetch method
 * is called. Each fetch method launches a coroutine in viewModelScope that collects its use case's
 * flow and maps Loading, Success and Error results onto its own stream. The two streams share no
 * state, so they can be fetched in either order.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyPointHistoryUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel Untuk Menampung Dan Memonitor Data Point History
 */
@HiltViewModel
class PointHistoryViewModel @Inject constructor(
    private val getLoyaltyPointHistoryUseCase: GetLoyaltyPointHistoryUseCase,
    private val getLoyaltyUserProfileUseCase: GetLoyaltyUserProfileUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before fetchLoyaltyPointHistory runs;
     * only that method writes it.
     */
    private val _pointHistoryState = MutableStateFlow<PointHistoryUiState>(PointHistoryUiState.Loading)
    val pointHistoryState: StateFlow<PointHistoryUiState> = _pointHistoryState.asStateFlow()

    /**
     * Written only by fetchLoyaltyUserProfile and unaffected by the point history fetch.
     */
    private val _loyaltyProfileState = MutableStateFlow<LoyaltyProfileUiState>(LoyaltyProfileUiState.Loading)
    val loyaltyProfileState: StateFlow<LoyaltyProfileUiState> = _loyaltyProfileState.asStateFlow()

    /**
     * Fun untuk mendapatkan value point history dari domain dan menampung nya
     *
     */
    fun fetchLoyaltyPointHistory() {
        viewModelScope.launch {
            // Collection lasts until the use case flow ends or viewModelScope is cancelled when
            // the ViewModel is cleared.
            getLoyaltyPointHistoryUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Loading ->
                        _pointHistoryState.update { PointHistoryUiState.Loading }
                    is UseCaseResult.Success ->
                        _pointHistoryState.update { PointHistoryUiState.Success(result.data) }
                    is UseCaseResult.Error ->
                        _pointHistoryState.update { PointHistoryUiState.Error }
                    // Complete carries no data, so the last Loading, Success or Error state stays
                    // visible.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Fun untuk mendapatkan dan menampung value data user dari domain
     *
     */
    fun fetchLoyaltyUserProfile() {
        viewModelScope.launch {
            // Unlike history errors, profile errors carry the exception's messageError, with an
            // empty string when it is null.
            getLoyaltyUserProfileUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Loading ->
                        _loyaltyProfileState.value = LoyaltyProfileUiState.Loading
                    is UseCaseResult.Success ->
                        _loyaltyProfileState.value = LoyaltyProfileUiState.Success(result.data)
                    is UseCaseResult.Error ->
                        _loyaltyProfileState.value = LoyaltyProfileUiState.Error(result.exception.messageError ?: "")
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
