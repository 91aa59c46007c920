/*
 * Loads an order's details or visit status into one UI state flow, and after each successful
 * details load computes loyalty points into a second flow. Both order fetchers and the login check
 * write the same _uiState, so whichever coroutine emits last decides what the screen shows. Each
 * public call launches a new collector in viewModelScope, which is cancelled when the ViewModel is
 * cleared, so repeated calls run side by side rather than replacing earlier ones.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderStatusUseCase
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
) : ViewModel() {

    /**
     * Starts as Loading so observers show progress before any fetch is called, and is shared by
     * order details, visit status and the deep-link login check.
     */
    private val _uiState = MutableStateFlow<OrderDetailsUiState>(OrderDetailsUiState.Loading)
    val uiState: StateFlow<OrderDetailsUiState> = _uiState

    /**
     * Kept separate from _uiState so loyalty results never overwrite the order display, and it
     * stays Loading until a details Success triggers the calculation.
     */
    private val _loyaltyUiState =
        MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    fun getOrderDetails(orderId: String) {
        viewModelScope.launch {
            getOrderDetailsUseCase(orderId).collect {
                // Any result that is not Error, Success or Loading leaves the screen state
                // unchanged.
                if (it is UseCaseResult.Error)
                    _uiState.value = OrderDetailsUiState.Error(it.exception)
                else if (it is UseCaseResult.Success) {
                    _uiState.value = OrderDetailsUiState.Success(it.data)
                    // Runs once per Success emission, so a flow that emits Success twice starts
                    // two loyalty calculations.
                    fetchLoyaltyCalculatePoint(it.data)
                } else if (it is UseCaseResult.Loading)  _uiState.value = OrderDetailsUiState.Loading
            }
        }
    }

    fun getOrderVisitStatus(orderId: String) {
        viewModelScope.launch {
            getOrderStatusUseCase(orderId).collect {
                if (it is UseCaseResult.Error)
                    _uiState.value = OrderDetailsUiState.Error(it.exception)
                else if (it is UseCaseResult.Success) {
                    // Overwrites any details Success already in the shared state, because both
                    // fetchers write the same flow.
                    _uiState.value = OrderDetailsUiState.StatusSuccess(it.data)
                } else if (it is UseCaseResult.Loading) _uiState.value = OrderDetailsUiState.Loading
            }
        }
    }

    fun checkIfUserShouldLogin(fromDeepLink: Boolean) {
        viewModelScope.launch {
            // A null data value counts as logged out, so when opened from a deep link a failed
            // check also sends the user to login.
            val isLoggedIn = checkUserLoggedInUseCase.invoke(Unit).data ?: false
            val isNotLoggedIn = !isLoggedIn
            // Only this case changes state; in every other case the current order state is left as
            // it is.
            if (fromDeepLink && isNotLoggedIn) _uiState.value = OrderDetailsUiState.LoginFromDeepLink
        }
    }

    private fun fetchLoyaltyCalculatePoint(data: OrderDetailsEntity) {
        viewModelScope.launch {
            val dateTimeNow = getCurrentDateTimeInIso8601Pattern()
            // Each order item becomes one loyalty product with quantity fixed at 1 and fixed group
            // and payment values, and an order with no items sends an empty list.
            val items = data.orderItems.map {
                GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                    productId = it.itemId,
                    productName = it.name,
                    quantity = 1,
                    loyaltyProductGroupId = "0",
                    productGroup = "consultation",
                    netto = it.priceActual.toInt(),
                    idPayment = "000"
                )
            }
            // The timestamp is taken once before the request, so every emission of this call
            // refers to the same nota date.
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = dateTimeNow,
                    products = items
                )
            ).collect { result ->
                if (result == UseCaseResult.Loading)
                    _loyaltyUiState.update {
                        LoyaltyCalculatePointUiState.Loading
                    }
                else if (result is UseCaseResult.Error)
                    _loyaltyUiState.update {
                        LoyaltyCalculatePointUiState.Error(exception = result.exception)
                    }
                else if (result is UseCaseResult.Success)
                    _loyaltyUiState.update {
                        LoyaltyCalculatePointUiState.Success(data = result.data)
                    }
            }
        }
    }
}
