/*
 * Exposes the health shop cart screen's state as three StateFlows on top of the shared cart logic
 * in BaseHealthShopViewModel: the cart contents, a checkbox flag and a loyalty points estimate.
 * Cart operations run in the base class. Once they finish, each override republishes the base
 * class's _cartItems map as a new Success state. A successful cart load also starts a loyalty
 * point calculation built from that same map, and its flow of results is mapped onto
 * loyaltyUiState. The loyalty state therefore only moves past Loading after loadCartItems has
 * succeeded at least once.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HealthShopCartViewModel @Inject constructor(
    getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    removeCartItemUseCase: RemoveCartItemUseCase,
    getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    calculateCartTotalUseCase: CalculateCartTotalUseCase,
    getCartItemCountUseCase: GetCartItemCountUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    userCheckHelper: UserCheckHelper
) : BaseHealthShopViewModel(
    getCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase,
    removeCartItemUseCase,
    calculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase,
    userCheckHelper
) {

    sealed class HealthShopCartUiState {
        object Loading : HealthShopCartUiState()
        object Error : HealthShopCartUiState()
        /**
         * Success is a plain class, not a data class, so two instances holding equal maps are
         * still unequal, and MutableStateFlow emits every new assignment instead of conflating it.
         */
        class Success(val cartItems: Map<Product, Int>) : HealthShopCartUiState()
    }

    sealed class LoyaltyCalculatePointUiState {
        object Loading : LoyaltyCalculatePointUiState()
        data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
        data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
    }

    /**
     * Starts in Loading, so collectors see a loading state until the first load reports back.
     */
    private val _uiState = MutableStateFlow<HealthShopCartUiState>(HealthShopCartUiState.Loading)
    val uiState: StateFlow<HealthShopCartUiState> = _uiState

    private val _checkBoxState = MutableStateFlow(false)
    val checkBoxState: StateFlow<Boolean> = _checkBoxState

    private val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    override fun loadCartItems(
        onSuccess: ((Map<Product, Int>) -> Unit)?,
        onLoading: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        // The override hands its own callbacks to the base load and does not pass on the
        // onSuccess, onLoading and onError it receives. On success it snapshots _cartItems into
        // uiState and then requests loyalty points for the same map.
        super.loadCartItems(
            onSuccess = {
                _uiState.value = HealthShopCartUiState.Success(_cartItems.value)
                fetchLoyaltyCalculatePoint(_cartItems.value)
            },
            onLoading = {
                _uiState.value = HealthShopCartUiState.Loading
            },
            onError = {
                _uiState.value = HealthShopCartUiState.Error
            }
        )
    }

    override fun updateCartItemsWithTotal(product: Product, quantity: Int) {
        super.updateCartItemsWithTotal(product, quantity)
        // Reads _cartItems after the base call returns, so the published map reflects whatever the
        // base update has written by then.
        _uiState.value = HealthShopCartUiState.Success(_cartItems.value)
    }

    override fun removeCartItemsWithTotal(product: Product, doAfterSuccess: () -> Unit) {
        // uiState is refreshed on success, then the caller's doAfterSuccess runs.
        super.removeCartItemsWithTotal(product, doAfterSuccess = {
            _uiState.value = HealthShopCartUiState.Success(_cartItems.value)
            doAfterSuccess()
        })
    }

    fun updateCheckBoxValue(isChecked: Boolean) {
        // Only stores the flag; nothing else in this class reads it.
        _checkBoxState.value = isChecked
    }

    private fun fetchLoyaltyCalculatePoint(data: Map<Product, Int>?) {
        // Each call launches a separate coroutine that collects until the use case's flow
        // completes, so overlapping loads can both write loyaltyUiState and the last emission
        // wins.
        viewModelScope.launch {
            // Quantity is looked up through the base class for each product. Netto converts the
            // price with toInt() before multiplying, so if price is a floating-point value such as
            // 12.9 with quantity 3, the value is 12 * 3 = 36, not 38.7.
            val resultFlow = loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data?.keys?.map { value ->
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = value.id,
                            productName = value.name,
                            quantity = getCartQuantityForItem(value),
                            netto = value.price.toInt() * getCartQuantityForItem(value),
                            loyaltyProductGroupId = "0",
                            productGroup = "health shop",
                            idPayment = "000"
                        )
                    }!!
                )
            )

            resultFlow.collect(object : FlowCollector<UseCaseResult<LoyaltyCalculatePointEntity>> {
                override suspend fun emit(value: UseCaseResult<LoyaltyCalculatePointEntity>) {
                    // Loading is matched by equality and the other two results by type; any other
                    // UseCaseResult variant leaves loyaltyUiState unchanged.
                    if (value == UseCaseResult.Loading) {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    } else if (value is UseCaseResult.Error) {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(value.exception) }
                    } else if (value is UseCaseResult.Success) {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(value.data) }
                    }
                }
            })
        }
    }
}
