/*
 * Holds the orders screen state. A filter index picks a time window, and each load sets Loading,
 * asks the use case for orders in that window, then publishes Success or Error. Each new load
 * cancels the previous job, so only the latest request writes a result.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetAllHealthShopOrdersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class HealthShopOrdersViewModel @Inject constructor(
    private val getAllHealthShopOrdersUseCase: GetAllHealthShopOrdersUseCase
):ViewModel() {
    private val _uiState = MutableStateFlow<HealthShopOrdersUiState>(HealthShopOrdersUiState.Loading)
    val uiState: StateFlow<HealthShopOrdersUiState> = _uiState

    /**
     * The filter index selects an entry here, so it must stay within 0..2, or loading fails when
     * it reads the list.
     */
    private val filterTimeValue = arrayListOf("6m","12m","all")
    private val _uiStateFilterIndex = MutableStateFlow(0)
    val uiStateFilterIndex : StateFlow<Int> = _uiStateFilterIndex

    fun updateFilterIndex( index :Int){
        _uiStateFilterIndex.value = index
    }

    /**
     * Keeps the running load so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadAllHealthShopOrders(){
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.value = HealthShopOrdersUiState.Loading
            val filterType = filterTimeValue[_uiStateFilterIndex.value]
            // Success data is read as a list whose first element holds ongoing orders and whose
            // second holds completed orders.
            when(val orders = getAllHealthShopOrdersUseCase(parameters = filterType)){
                is UseCaseResult.Success -> _uiState.value = HealthShopOrdersUiState.Success(orders.data[0],orders.data[1])
                // A replaced load still returns Error from its cancellation; only the live load
                // may write it.
                is UseCaseResult.Error -> if (isActive) _uiState.value = HealthShopOrdersUiState.Error
                else -> {}
            }
        }
    }

    /**
     * Loading is the first state, and each load sets it again before it asks for results.
     */
    sealed class HealthShopOrdersUiState{
        object Loading : HealthShopOrdersUiState()

        class Success(
            val ongoingOrders: List<HealthShopOrder>?,
            val completedOrders:List<HealthShopOrder>?,
        ):HealthShopOrdersUiState()
        object Error : HealthShopOrdersUiState()
    }
}
