/*
 * A Hilt view model that loads health shop products page by page, loads product categories, and
 * keeps each product paired with its current cart quantity. On creation it refreshes cart state
 * and starts both loads in separate coroutines. fetchProductList uses prevPage and currPage to
 * block duplicate page requests. Each successful page is added to productUiList and to
 * productsState, so the two lists stay index-aligned. refreshListFromCartState later re-reads cart
 * quantities into that list and returns it as rows of two.
 */
package com.elvarix.mobileandroid.ui.healthshop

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
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductsWithoutPrescriptionsUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.Request
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Only the two product use cases are kept as properties; every cart use case and the user check
 * helper go to the base class.
 */
@HiltViewModel
class HealthShopViewModel @Inject constructor(
    private val productUseCase: GetProductsWithoutPrescriptionsUseCase,
    private val getProductCategoriesUseCase: com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase,
    getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    removeCartItemUseCase: RemoveCartItemUseCase,
    calculateCartTotalUseCase: CalculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase: com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase,
    userCheckHelper: UserCheckHelper,
) : BaseHealthShopViewModel(
    getCartQuantityForItemUseCase = getCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase = addOrUpdateCartItemUseCase,
    removeCartItemUseCase = removeCartItemUseCase,
    calculateCartTotalUseCase = calculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase = getAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase = getCartItemCountUseCase,
    userCheckHelper = userCheckHelper,
) {

    /**
     * Starts true and changes only through setInitialLoad; nothing in this class reads it.
     */
    private val _isInitialLoad = MutableStateFlow(true)
    val isInitialLoad = _isInitialLoad.asStateFlow()

    fun setInitialLoad(value: Boolean) {
        _isInitialLoad.value = value
    }

    /**
     * prevPage is the page last requested and currPage is the next page to ask for. While a
     * request runs they are equal, so a duplicate call is skipped; for example, 0/1 becomes 1/1
     * during the first request and 1/2 after it succeeds.
     */
    private var prevPage = 0
    internal var currPage = 1

    /**
     * Holds one UI model per product, in the same order as the products in productsState, so
     * refreshListFromCartState can match them by index.
     */
    private var productUiList = mutableListOf<HealthShopProductUiModel>()
    internal val _productsState =
        MutableStateFlow<HealthShopUiState<Product>>(HealthShopUiState.Loading)
    val productsState = _productsState.asStateFlow()

    /**
     * Becomes true after any page shorter than 30 items and is recalculated on every successful
     * page.
     */
    internal val _paginationEndReached = MutableStateFlow(false)
    val paginationEndReached = _paginationEndReached.asStateFlow()

    internal val _productCategoriesState =
        MutableStateFlow<HealthShopUiState<ProductCategory>>(HealthShopUiState.Loading)
    val productCategoriesState = _productCategoriesState.asStateFlow()

    /**
     * toggleCartState runs first, so the product load reads cart quantities after the cart state
     * is refreshed.
     */
    init {
        toggleCartState()
        fetchProductList()
        fetchSevenProductCategories()
    }

    private fun fetchSevenProductCategories() {
        viewModelScope.launch {
            // Each emission from the flow replaces the categories state, so the last result wins;
            // any other result type leaves the state unchanged.
            getProductCategoriesUseCase(7).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _productCategoriesState.value = HealthShopUiState.Error
                    }

                    is UseCaseResult.Loading -> {
                        _productCategoriesState.value = HealthShopUiState.Loading
                    }

                    is UseCaseResult.Success -> {
                        _productCategoriesState.value = HealthShopUiState.Success(result.data)
                    }
                    else -> {}
                }
            }
        }
    }

    fun fetchProductList(searchKeyword: String = "", isPagination: Boolean = false) {
        viewModelScope.launch {
            // A new list (not the next page) starts again from the first page.
            if (!isPagination) {
                prevPage = 0
                currPage = 1
            }
            // A page is requested once while currPage stays unchanged, so a repeated next-page
            // call does nothing until it fails. currPage only advances on Success.
            val shouldFetch = prevPage != currPage
            if (shouldFetch) {
                prevPage = currPage
                // The page number is sent as text, for example "2" for the second page.
                productUseCase.invoke(
                    Request(
                        keyword = searchKeyword,
                        page = "${currPage}"
                    )
                ).collect { result ->
                    when (result) {
                        is UseCaseResult.Error -> {
                            // A failed page is released, so the next call asks for it again.
                            prevPage = currPage - 1
                            // During pagination, errors and Loading results leave the list that is
                            // already shown unchanged.
                            if (!isPagination) _productsState.value = HealthShopUiState.Error
                        }

                        is UseCaseResult.Loading -> {
                            if (!isPagination) _productsState.value = HealthShopUiState.Loading
                        }

                        is UseCaseResult.Success -> {
                            // The UI list is filled first so its entries line up with the products
                            // appended just below.
                            populateUiList(result.data, isPagination)
                            // When a Success state already exists, the new page is appended to a
                            // copy of its data; otherwise the page becomes the whole list.
                            if (_productsState.value is HealthShopUiState.Success) {
                                val value = _productsState.value as HealthShopUiState.Success<Product>
                                val mutableList = value.data.toMutableList()
                                mutableList += result.data
                                _productsState.value = value.copy(data = mutableList)
                            } else {
                                _productsState.value = HealthShopUiState.Success(result.data)
                            }
                            // A page with fewer than 30 items is treated as the last one.
                            _paginationEndReached.value = result.data.size < 30
                            // For example, after a full page of 30 items on page 1, pagination
                            // stays open and the next call requests page 2.
                            currPage++
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    // Refreshes the UI list's cart quantity based on the latest cart state.
    suspend fun refreshListFromCartState(list: List<Product>): List<List<HealthShopProductUiModel>> {
        // The cart state is refreshed before quantities are compared, so the quantities are read
        // fresh.
        toggleCartState()
        list.onEachIndexed { index, item ->
            val cartQuantity = getCartQuantityForItem(item)
            // The list must not be longer than productUiList and must be in the same order,
            // because each product is matched to productUiList by position. Only entries whose
            // quantity changed are replaced with a new model.
            if (productUiList[index].quantityState.value != cartQuantity) {
                productUiList[index] = HealthShopProductUiModel(
                    item, mutableStateOf(cartQuantity)
                )
            }
        }
        // Returns rows of two; for example, 5 products give rows of 2, 2 and 1.
        return productUiList.chunked(2)
    }

    internal suspend fun populateUiList(list: List<Product>, isPagination: Boolean = false) {
        // A fresh load clears the old entries, while pagination keeps them and appends after them.
        if (!isPagination) productUiList.clear()
        // The cart quantity of each product is looked up one by one in list order, so the entries
        // keep the order of the page.
        list.map {
            productUiList.add(
                HealthShopProductUiModel(
                    it, mutableStateOf(getCartQuantityForItem(it))
                )
            )
        }
    }
}
