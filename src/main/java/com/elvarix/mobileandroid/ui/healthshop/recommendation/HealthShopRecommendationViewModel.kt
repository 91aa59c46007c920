/*
 * Loads health shop product recommendations and tracks how many of each product sit in the cart.
 * An optional assessment code becomes a filter, the recommended IDs are fetched, and up to ten of
 * them are resolved into product details. Those details, de-duplicated by id, are published
 * through a Loading/Error/Success StateFlow. A parallel list of UI models holding cart quantities
 * is rebuilt alongside them. Cart operations come from the base class, and the refresh method
 * re-reads quantities against that parallel list.
 */
package com.elvarix.mobileandroid.ui.healthshop.recommendation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductDetailsByIdsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecommendedProductIdsUseCase
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopAssessment
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HealthShopRecommendationViewModel @Inject constructor(
    private val getRecommendedProductIdsUseCase: GetRecommendedProductIdsUseCase,
    private val getProductDetailsByIdsUseCase: GetProductDetailsByIdsUseCase,
    getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    removeCartItemUseCase: RemoveCartItemUseCase,
    calculateCartTotalUseCase: CalculateCartTotalUseCase,
    getCartItemCountUseCase: GetCartItemCountUseCase,
    getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    userCheckHelper: UserCheckHelper
): BaseHealthShopViewModel(
    getCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase,
    removeCartItemUseCase,
    calculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase,
    userCheckHelper
) {
    /**
     * Rebuilt on every successful detail load in the same order as the products sent in Success,
     * so index i here matches product i of the state.
     */
    private var productRecommendationUiList: MutableList<HealthShopProductUiModel> = mutableListOf()
    /**
     * Holds only the latest detail load, so a slower earlier response cannot overwrite a newer
     * one.
     */
    private var productDetailsJob: Job? = null
    /**
     * Starts as Loading, so observers see a loading state before the first fetch reports anything.
     */
    private val _productsRecommendationState: MutableStateFlow<HealthShopUiState<Product>> =
        MutableStateFlow(HealthShopUiState.Loading)
    val productsRecommendationState: StateFlow<HealthShopUiState<Product>> =
        _productsRecommendationState.asStateFlow()

    /**
     * A non-null code is upper-cased into a one-item filter; null asks for every
     * HealthShopAssessment name. Each call starts a new collector in viewModelScope.
     */
    fun fetchProductRecommendationIds(assessmentCode: String? = null) {
        viewModelScope.launch {
            // Without a code, ask for recommendations across every assessment
            val filter = assessmentCode?.let { listOf(it.uppercase()) }
                ?: HealthShopAssessment.values().toList().map { it.name }
            val result = getRecommendedProductIdsUseCase(filter)

            result.collect { res ->
                when (res) {
                    is UseCaseResult.Error -> {
                        _productsRecommendationState.update { HealthShopUiState.Error }
                    }

                    UseCaseResult.Loading -> {
                        _productsRecommendationState.update { HealthShopUiState.Loading }
                    }

                    is UseCaseResult.Success -> {
                        // Only the first ten IDs are resolved; with 14 IDs, those at positions 0
                        // to 9 are used. Each Success emission restarts the detail load.
                        fetchProductDetailsByIds(res.data.productIds.take(10))
                    }
                    else -> {}
                }

            }
        }
    }

    private fun fetchProductDetailsByIds(productIds: List<String>) {
        // Cancelling first keeps a single detail collector running when the ID flow emits Success
        // more than once.
        productDetailsJob?.cancel()
        productDetailsJob = viewModelScope.launch {
            getProductDetailsByIdsUseCase(productIds).collect { res ->
                when(res) {
                    is UseCaseResult.Error -> {
                        _productsRecommendationState.update { HealthShopUiState.Error }
                    }
                    UseCaseResult.Loading -> {
                        _productsRecommendationState.update { HealthShopUiState.Loading }
                    }
                    is UseCaseResult.Success -> {
                        // Emptied before refilling so entries from an earlier result never mix
                        // with the new ones.
                        productRecommendationUiList.clear()

                        // Keeps the first product for each id: [A, B, A] becomes [A, B]. This
                        // keeps the UI list and the emitted product list the same length.
                        val uniqueProducts = res.data.distinctBy { it.id }

                        uniqueProducts.forEach { product ->
                            val quantity = getCartQuantityForItem(product)
                            productRecommendationUiList.add(
                                HealthShopProductUiModel(
                                    product = product,
                                    quantityState = mutableStateOf(quantity)
                                )
                            )
                        }
                        // Emitted only after the UI list is filled, so a consumer reacting to
                        // Success finds a matching list.
                        _productsRecommendationState.update { HealthShopUiState.Success(uniqueProducts) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Expects currentData in the same order as the last Success list. An index past the stored
     * list's size throws IndexOutOfBoundsException. It returns the stored mutable list itself, not
     * a copy.
     */
    suspend fun refreshListRecommendationFromCartState(currentData: List<Product>): List<HealthShopProductUiModel> {
        toggleCartState()

        currentData.forEachIndexed { index, products ->
            val newQty = getCartQuantityForItem(products)
            // Only changed entries are replaced. If the stored quantity is 2 and the cart now
            // holds 3, a new model holding 3 takes that slot; equal quantities keep the existing
            // object.
            if (productRecommendationUiList[index].quantityState.value != newQty) {
                productRecommendationUiList[index] = HealthShopProductUiModel(
                    product = products,
                    quantityState = mutableStateOf(newQty)
                )
            }
        }

        return productRecommendationUiList
    }
}
