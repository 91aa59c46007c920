/*
 * Keeps two separate state streams for a voucher screen: one for the loyalty voucher list and one
 * for the result of applying a promo code. Each public call launches a coroutine in viewModelScope
 * that collects a use-case flow and turns each UseCaseResult into a UI state. Complete emissions
 * are ignored, so the last mapped state stays in place. The voucher state starts at Loading and
 * the promo state starts at Init, which resetPromoCodeState restores.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVouchersUseCase
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.UsePromoUiState
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.VoucherStatusDescription
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VoucherListViewModel @Inject constructor(
    private val getLoyaltyVouchersUseCase: GetLoyaltyVouchersUseCase,
    private val setPromoCodeUseCase: SetPromoCodeUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a progress state even before getLoyaltyVouchers has
     * been called.
     */
    private val _loyaltyVouchersState = MutableStateFlow<UIState<List<LoyaltyVoucherEntity>>>(UIState.Loading())
    val loyaltyVouchersState: StateFlow<UIState<List<LoyaltyVoucherEntity>>> = _loyaltyVouchersState

    private val _usePromoUiState = MutableStateFlow<UsePromoUiState>(UsePromoUiState.Init)
    val usePromoUiState: StateFlow<UsePromoUiState> = _usePromoUiState

    /**
     * Each call launches a new collection and does not cancel earlier ones, so overlapping calls
     * all write to the same state flow.
     */
    fun getLoyaltyVouchers() {
        viewModelScope.launch {
            getLoyaltyVouchersUseCase.invoke(Unit).collect { state ->
                when (state) {
                    UseCaseResult.Complete -> Unit
                    UseCaseResult.Loading -> {
                        _loyaltyVouchersState.update { UIState.Loading() }
                    }
                    is UseCaseResult.Error -> {
                        _loyaltyVouchersState.update { UIState.Failure(state.exception) }
                    }
                    is UseCaseResult.Success -> {
                        _loyaltyVouchersState.update {
                            // A successful but empty result becomes Empty instead of Success. For
                            // example, zero vouchers gives UIState.Empty(), while three vouchers
                            // gives Success holding those three.
                            if(state.data.isNotEmpty()) {
                                UIState.Success(state.data)
                            } else {
                                UIState.Empty()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * actionFromText is carried only into Error states. The Loading and Success states do not
     * record it.
     */
    fun setPromoCode(code: String, actionFromText: Boolean) {
        viewModelScope.launch {
            setPromoCodeUseCase.invoke(code).collect { state ->
                when(state) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        // A ElvarixHttpException maps its API error code to a description; an error
                        // of any other type shows the generic my_orders_error_desc text.
                        if (state.exception is ElvarixHttpException) {
                            val apiErrorCode = state.exception.apiErrorCode
                            //Set Error
                            _usePromoUiState.value = UsePromoUiState.Error(
                                VoucherStatusDescription.values().firstOrNull {
                                    // The API code is compared against enum constant names with
                                    // exact, case-sensitive equality. A code that matches no
                                    // constant falls through to the generic text.
                                    it.name == apiErrorCode
                                }?.description ?: R.string.my_orders_error_desc,
                                actionFromText
                            )
                        } else {
                            _usePromoUiState.value = UsePromoUiState.Error(
                                R.string.my_orders_error_desc,
                                actionFromText
                            )
                        }
                    }
                    is UseCaseResult.Loading -> {
                        // Loading and Success states replace the whole value instead of using
                        // update, overwriting whatever promo state was there before.
                        _usePromoUiState.value = UsePromoUiState.Loading
                    }
                    is UseCaseResult.Success -> {
                        _usePromoUiState.value = UsePromoUiState.Success(state.data)
                    }
                }
            }
        }
    }

    /**
     * StateFlow replays its current value to new collectors, so a finished Success or Error stays
     * visible until this sets the state back to Init.
     */
    fun resetPromoCodeState() {
        _usePromoUiState.value = UsePromoUiState.Init
    }
}
