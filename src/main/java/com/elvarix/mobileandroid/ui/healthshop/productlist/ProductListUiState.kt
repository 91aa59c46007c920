/*
 * Product list screen states: Initial, Loading and Error carry no data, while only Success holds
 * the loaded product list.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

sealed interface ProductListUiState {
    object Initial : ProductListUiState
    object Loading : ProductListUiState
    data class Success(
        val data: List<Product>
    ) : ProductListUiState
    object Error : ProductListUiState
}
