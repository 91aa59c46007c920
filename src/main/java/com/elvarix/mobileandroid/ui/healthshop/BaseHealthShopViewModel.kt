/*
 * Keeps a local copy of the health shop cart as a map from product to quantity, plus its item
 * count and total price, all exposed as state flows for subclasses and screens. Each change first
 * goes through a cart use case and then updates the local map. The total is then recomputed from
 * the map by the total use case. The item count is refreshed on its own through toggleCartState.
 * updateCartItem also reports an AppsFlyer event listing product names and the current total.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseHealthShopViewModel(
    private val getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    private val addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    private val removeCartItemUseCase: RemoveCartItemUseCase,
    private val calculateCartTotalUseCase: CalculateCartTotalUseCase,
    private val getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    private val getCartItemCountUseCase: GetCartItemCountUseCase,
    userCheckHelper: UserCheckHelper
): UserCheckViewModel(
    userCheckHelper = userCheckHelper
) {

    /**
     * Field-injected and lateinit, so updateCartItem throws if it runs before injection has
     * happened.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Keyed by Product, so the product's equality decides whether an add replaces an existing
     * entry or creates a new one; subclasses may read or replace it.
     */
    protected var _cartItems = MutableStateFlow<Map<Product, Int>>(emptyMap())
    private val _cartItemCount = MutableStateFlow(0)
    val cartItemCount: StateFlow<Int> = _cartItemCount
    private val _addedProduct = MutableStateFlow<Product?>(null)
    val addedProduct: StateFlow<Product?> = _addedProduct
    private val _totalPriceState = MutableStateFlow<BigDecimal>(BigDecimal("0.0"))
    val totalPriceState: StateFlow<BigDecimal> = _totalPriceState

    private suspend fun calculateTotalPriceForCart() {
        // On any non-success result the previous total is kept rather than being reset to zero.
        _totalPriceState.value = when (val result = calculateCartTotalUseCase(_cartItems.value)) {
            is UseCaseResult.Success -> {
                // Builds the BigDecimal from the printed form of the use case's value, whatever
                // numeric type that value has.
                BigDecimal(result.data.toString())
            }

            else -> _totalPriceState.value
        }
    }

    open fun loadCartItems(
        onSuccess: ((Map<Product, Int>) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // onLoading fires only if the use case itself returns Loading; other unmatched results
            // are ignored.
            when (val result = getAllHealthShopCartItemsUseCase(Unit)) {
                is UseCaseResult.Loading -> {
                    onLoading?.let { it() }
                }
                is UseCaseResult.Success -> {
                    _cartItems.value = result.data
                    calculateTotalPriceForCart()
                    // Called after the total has been recomputed, with the freshly loaded map.
                    onSuccess?.let{it(_cartItems.value)}
                }
                is UseCaseResult.Error -> {
                    onError?.let { it() }
                }
                else -> {}
            }
        }
    }

    // Update total price after add/update cart item
    open fun updateCartItemsWithTotal(product: Product, quantity: Int) {
        viewModelScope.launch {
            // Mutates the caller's product object; the result of the add use case is not checked,
            // so the local map changes either way.
            product.quantity = quantity
            addOrUpdateCartItemUseCase(listOf(product))
            updateCartItemQuantity(product, quantity)
            calculateTotalPriceForCart()
        }
    }

    // Update total price after remove cart item
    open fun removeCartItemsWithTotal(product: Product, doAfterSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            if (removeCartItemUseCase(product) is UseCaseResult.Error) return@launch
            removeCartItem(product)
            calculateTotalPriceForCart()
        }.invokeOnCompletion {
            doAfterSuccess()
        }
    }

    open fun updateCartItem(product: Product,quantity: Int) {
        viewModelScope.launch {
            // Zero or negative quantities, such as 0 or -1, take the removal path instead of the
            // update path.
            if (quantity > 0) {
                // Set only on the add/update path, so removals leave the last added product in
                // place.
                _addedProduct.value = product
                product.quantity = quantity
                addOrUpdateCartItemUseCase(listOf(product))
                updateCartItemQuantity(product, quantity)
                calculateTotalPriceForCart()
            } else {
                if (removeCartItemUseCase(product) is UseCaseResult.Error) return@launch
                removeCartItem(product)
                calculateTotalPriceForCart()
            }
            // Launches its own coroutine, so the count may update after the event below has
            // already been sent.
            toggleCartState()
            // Sent on both the add and remove paths, with the cart and total as they stand after
            // the change.
            appsFlyerEventHandler.trackEvent(
                AppsFlyerEvent(
                    eventName = "Shop Add to Cart",
                    eventParameters = hashMapOf("Product Name" to cartToJoinString(_cartItems.value),
                        "Product Price" to _totalPriceState.value)
                )
            )
        }
    }

    private fun updateCartItemQuantity(product: Product, quantity: Int) {
        // A copy is assigned instead of mutating in place, so the StateFlow sees a new, unequal
        // map and emits it.
        val updatedCart = _cartItems.value.toMutableMap()
        updatedCart[product] = quantity
        _cartItems.value = updatedCart
    }

    private fun removeCartItem(product: Product) {
        val updatedCart = _cartItems.value.toMutableMap()
        updatedCart.remove(product)
        _cartItems.value = updatedCart
    }

    protected fun toggleCartState() {
        viewModelScope.launch {
            // Any non-success result sets the count to 0.
            _cartItemCount.value = when (val result = getCartItemCountUseCase(Unit)) {
                is UseCaseResult.Success -> result.data
                else -> 0
            }
        }
    }

    /**
     * Suspends until the use case returns and yields 0 on failure.
     */
    suspend fun getCartQuantityForItem(product: Product): Int {
        return when (val result = getCartQuantityForItemUseCase(product)) {
            is UseCaseResult.Success -> {result.data}
            else -> 0
        }
    }

    private fun cartToJoinString(cart: Map<Product, Int>): String {
        // For products A and B this yields "1: A ; 2: B", and an empty cart yields "".
        return cart.entries.mapIndexed { index, entry ->
            if (index != cart.size - 1)
                "${index + 1}: ${entry.key.name} ; "
            else
                "${index + 1}: ${entry.key.name}"
        }.joinToString("")
    }
}
