/*
 * Loads product categories into observable UI state. Construction starts a fetch, the use case's
 * flow of results is collected in the view model's scope, and each result replaces the state the
 * screen reads. State starts as Loading, so observers see loading before the first emission
 * arrives.
 */
package com.elvarix.mobileandroid.ui.healthshop.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Fetches and holds all product category items to be displayed in the UI.
 */
@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val getProductCategoriesUseCase: GetProductCategoriesUseCase
) : ViewModel() {

    /**
     * The mutable flow stays private so only this class writes state, while observers get the
     * read-only view below.
     */
    private val _productCategoriesState = MutableStateFlow<HealthShopUiState<ProductCategory>>(HealthShopUiState.Loading)
    val productCategoriesState: StateFlow<HealthShopUiState<ProductCategory>> = _productCategoriesState.asStateFlow()

    init {
        fetchAllProductCategories()
    }

    /**
     * Fetches all product categories.
     */
    fun fetchAllProductCategories() {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            getProductCategoriesUseCase(
                parameters = 30
            ).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        // The error carries no detail into UI state, so the screen only learns
                        // that loading failed.
                        _productCategoriesState.update { HealthShopUiState.Error }
                    }
                    UseCaseResult.Loading -> {
                        _productCategoriesState.update { HealthShopUiState.Loading }
                    }
                    is UseCaseResult.Success -> {
                        // Only a Success result carries data, and its data replaces whatever state
                        // was there before.
                        _productCategoriesState.update { HealthShopUiState.Success(result.data) }
                    }
                    else -> {}
                }
            }
        }
    }
}
