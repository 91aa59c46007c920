/*
 * Holds two separate state flows for a voucher detail screen: one for the loyalty voucher fetched
 * by code, and one for an attempt to apply a promo code. Each public call launches a coroutine in
 * viewModelScope that collects a use-case flow. It maps Loading, Success and Error results into UI
 * states and ignores Complete. The promo state starts at Init and only resetPromoCodeState puts it
 * back there, so the screen can clear an earlier success or error before another attempt.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVoucherDetailUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.UsePromoUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.VoucherStatusDescription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VoucherDetailViewModel @Inject constructor(
    private val getLoyaltyVoucherDetailUseCase: GetLoyaltyVoucherDetailUseCase,
    private val setPromoCodeUseCase: SetPromoCodeUseCase
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before getLoyaltyVouchers first runs; each
     * emission replaces the whole value.
     */
    private val _loyaltyVoucherState = MutableStateFlow<UIState<LoyaltyVoucherEntity>>(UIState.Loading())
    val loyaltyVoucherState: StateFlow<UIState<LoyaltyVoucherEntity>> = _loyaltyVoucherState

    private val _usePromoUiState = MutableStateFlow<UsePromoUiState>(UsePromoUiState.Init)
    val usePromoUiState: StateFlow<UsePromoUiState> = _usePromoUiState

    /**
     * Each call starts a new collector, and any collectors still running all write into the same
     * state flow.
     */
    fun getLoyaltyVouchers(voucherCode: String) {
        viewModelScope.launch {
            getLoyaltyVoucherDetailUseCase(voucherCode).collect { result ->
                when (result) {
                    // Complete leaves the last Success or Failure in place.
                    UseCaseResult.Complete -> Unit
                    UseCaseResult.Loading -> {
                        _loyaltyVoucherState.update { UIState.Loading() }
                    }
                    is UseCaseResult.Error -> _loyaltyVoucherState.update { UIState.Failure(result.exception) }
                    is UseCaseResult.Success -> _loyaltyVoucherState.update { UIState.Success(result.data) }
                }
            }
        }
    }

    fun setPromoCode(code: String) {
        viewModelScope.launch {
            setPromoCodeUseCase(code).collect() {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> _usePromoUiState.value = UsePromoUiState.Loading
                    is UseCaseResult.Success -> {
                        _usePromoUiState.value = UsePromoUiState.Success(it.data)
                    }
                    is UseCaseResult.Error -> {
                        // Only HTTP exceptions carry an API error code, so any other failure gets
                        // the generic message.
                        if (it.exception is ElvarixHttpException) {
                            // Map the API error code to a voucher status message, falling back to a generic one
                            val errorCode = it.exception.apiErrorCode
                            val voucherStatusDescription =
                                VoucherStatusDescription.values().find { it.name == errorCode }
                            _usePromoUiState.value = UsePromoUiState.Error(
                                voucherStatusDescription?.description ?: R.string.my_orders_error_desc
                            )
                        } else {
                            _usePromoUiState.value = UsePromoUiState.Error(R.string.my_orders_error_desc)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does not cancel a setPromoCode collection that is still running, so a later emission from it
     * can replace Init again.
     */
    fun resetPromoCodeState() {
        _usePromoUiState.value = UsePromoUiState.Init
    }
}
