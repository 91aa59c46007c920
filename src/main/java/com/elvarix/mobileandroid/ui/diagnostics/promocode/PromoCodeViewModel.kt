/*
 * Turns a promo-code submission into screen state that the UI observes. Each setPromoCode call
 * collects the use case's result flow in the view model's scope, and each Loading, Success or
 * Error emission replaces the value of one state flow, which starts at Initial.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoCodeViewModel @Inject constructor(
    private val setPromoCodeUseCase: SetPromoCodeUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<PromoCodeUiState>(PromoCodeUiState.Initial)
    val uiState: StateFlow<PromoCodeUiState> = _uiState.asStateFlow()

    /**
     * Each call launches its own collection and never cancels earlier ones, so overlapping calls
     * all write the same state and the latest emission from any of them wins.
     */
    fun setPromoCode(code: String) {
        viewModelScope.launch {
            setPromoCodeUseCase(code).collect { result ->
                when (result) {
                    // Completion leaves the state untouched, so the screen keeps whatever Success
                    // or Error last set.
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        // Only ElvarixHttpException carries a server error code and message. Any
                        // other failure is reported with code 0 and the exception's own message,
                        // which may be null.
                        _uiState.value = if (result.exception is ElvarixHttpException) {
                            PromoCodeUiState.Error(
                                result.exception,
                                result.exception.errorCode,
                                result.exception.messageError
                            )
                        } else PromoCodeUiState.Error(result.exception, 0, result.exception.message)
                    }
                    is UseCaseResult.Success -> _uiState.value = PromoCodeUiState.Success(result.data)
                    is UseCaseResult.Loading -> _uiState.value = PromoCodeUiState.Loading
                }
            }
        }
    }
}
