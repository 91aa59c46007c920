/*
 * Loads the recently purchased products once, when the view model is created, and exposes the load
 * state to the UI as a read-only state flow. The use case's result flow is collected in
 * viewModelScope, and each Loading, Success or Error result is mapped onto the matching
 * HealthShopUiState. The screen therefore observes only the latest state, and collection stops
 * when the scope is cancelled on clear.
 */
package com.elvarix.mobileandroid.ui.healthshop.recentpurchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecentPurchaseProductsUseCase
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RecentPurchaseViewModel @Inject constructor(
    private val getRecentPurchaseProductsUseCase: GetRecentPurchaseProductsUseCase
): ViewModel() {

    /**
     * Starts as Loading so observers see a loading state before the use case emits anything.
     */
    private val _recentPurchases = MutableStateFlow<HealthShopUiState<Product>>(HealthShopUiState.Loading)
    val recentPurchases : StateFlow<HealthShopUiState<Product>> = _recentPurchases.asStateFlow()

    /**
     * Loading begins at construction, so the UI never has to trigger it.
     */
    init {
        getRecentPurchase()
    }

    private fun getRecentPurchase() {
        viewModelScope.launch {
            getRecentPurchaseProductsUseCase(Unit).collect { result ->
                when(result){
                    UseCaseResult.Loading -> {
                        _recentPurchases.update { HealthShopUiState.Loading }
                    }
                    is UseCaseResult.Success -> {
                        _recentPurchases.update { HealthShopUiState.Success(result.data) }
                    }
                    is UseCaseResult.Error -> {
                        // The error state carries no payload, so only the fact of failure reaches
                        // the UI.
                        _recentPurchases.update { HealthShopUiState.Error }
                    }
                    else -> {}
                }
            }
        }
    }
}
