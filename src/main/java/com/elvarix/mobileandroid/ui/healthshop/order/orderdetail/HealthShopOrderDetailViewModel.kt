/*
 * Holds the order-detail screen state and fills it once fetchOrderDetails is called: an order
 * passed in at creation is shown directly, otherwise the order is loaded by ID through the use
 * case. The state stays Loading until that call, so the screen must trigger it.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetHealthShopOrderDetailByIDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HealthShopOrderDetailViewModel @AssistedInject constructor(
    private val getHealthShopOrderDetailByIDUseCase: GetHealthShopOrderDetailByIDUseCase,

    @Assisted private val healthShopOrder: HealthShopOrder?,
    @Assisted private val orderId: String?
) : ViewModel() {
    private val _uiState = MutableStateFlow<OrderDetailUiState>(OrderDetailUiState.Loading)
    val uiState: StateFlow<OrderDetailUiState> = _uiState.asStateFlow()

    fun fetchOrderDetails() {
        viewModelScope.launch {
            // A supplied order wins over orderId, so no request is made even when both are given;
            // with neither present, the state becomes Error.
            if (healthShopOrder != null) {
                _uiState.value =
                    OrderDetailUiState.Success(healthShopOrder)
            } else if (orderId != null) {
                // Suspends inside viewModelScope, so the coroutine is cancelled if the ViewModel
                // is cleared; any result other than the three listed leaves the state unchanged.
                val result = getHealthShopOrderDetailByIDUseCase(orderId)
                when (result) {
                    is UseCaseResult.Error -> _uiState.value = OrderDetailUiState.Error
                    is UseCaseResult.Loading -> _uiState.value = OrderDetailUiState.Loading
                    is UseCaseResult.Success -> _uiState.value =
                        OrderDetailUiState.Success(result.data)
                    else -> {}
                }
            } else _uiState.value = OrderDetailUiState.Error
        }
    }

    sealed interface OrderDetailUiState {
        data class Success(val data: HealthShopOrder) : OrderDetailUiState
        data object Error : OrderDetailUiState
        data object Loading : OrderDetailUiState
    }
}
