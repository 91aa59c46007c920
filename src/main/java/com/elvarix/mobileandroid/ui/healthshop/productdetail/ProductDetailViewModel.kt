/*
 * Drives a product detail screen. It loads one product, either from a passed-in instance or by id,
 * and wraps it with its current cart quantity into a UI state. Separately, it requests the loyalty
 * points that buying one unit would earn. Cart loading and quantity lookups come from the shared
 * health shop base view model, and the cart callback here records the product's category when the
 * product is already in the cart. When the screen reports disposal it moves to the paused state,
 * and the next load call then rebuilds the state from the cached product instead of fetching
 * again.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductByIdUseCase
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase,
    getCartQuantityForItemUseCase: GetCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase: AddOrUpdateCartItemUseCase,
    removeCartItemUseCase: RemoveCartItemUseCase,
    getCartItemCountUseCase: GetCartItemCountUseCase,
    calculateCartTotalUseCase: CalculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase: GetAllHealthShopCartItemsUseCase,
    userCheckHelper: UserCheckHelper,
    savedStateHandle: SavedStateHandle
) : BaseHealthShopViewModel(
    getCartQuantityForItemUseCase,
    addOrUpdateCartItemUseCase,
    removeCartItemUseCase,
    calculateCartTotalUseCase,
    getAllHealthShopCartItemsUseCase,
    getCartItemCountUseCase,
    userCheckHelper
) {
    /**
     * Set only by loadProductDetail. loadCartItems and populateLoadedState both read it, so
     * calling either before a product is loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var _product: Product
    /**
     * Category of the cart entry whose id matches the loaded product. It is null when the product
     * is not in the cart or the cart has not loaded yet.
     */
    var existingEpCategory: EpCategory? = null

    /**
     * Falls back to false when the saved state has no such key.
     */
    var isFromCdm: Boolean = savedStateHandle.get<Boolean>("isFromCdm") ?: false

    /**
     * Starts at Loading, so the screen sees Loading until the first load call sets another state.
     */
    private val _uiState = MutableStateFlow<ProductDetailUiState>(ProductDetailUiState.Loading)
    val uiState: StateFlow<ProductDetailUiState> = _uiState

    private val _loyaltyUiState =
        MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * Either argument may be null. With neither, the state stays as it was.
     */
    fun loadProductDetail(
        productId: String?,
        persistedProduct: Product?
    ) {
        viewModelScope.launch {
            // Coming back from a paused screen: rebuild the state from the already loaded product
            if (_uiState.value == ProductDetailUiState.Paused && ::_product.isInitialized) {
                _uiState.value = populateLoadedState()
                return@launch
            }

            // A persisted product is shown at once. If an id is also given, the lookup below still
            // runs and its result replaces this one.
            persistedProduct?.let {
                _product = it
                loadCartItems()
                _uiState.value = populateLoadedState()
                fetchLoyaltyCalculatePoint(it)
            }

            val finalProductId = productId
                ?: return@launch

            // Loading and Error from the lookup only replace the screen state. A Success also
            // refreshes the cart and starts the loyalty request, in the same order as the
            // persisted path.
            when (val result = getProductByIdUseCase(finalProductId)) {
                is UseCaseResult.Success -> {
                    _product = result.data
                    loadCartItems()
                    _uiState.value = populateLoadedState()
                    fetchLoyaltyCalculatePoint(result.data)
                }

                is UseCaseResult.Loading -> {
                    _uiState.value = ProductDetailUiState.Loading
                }

                is UseCaseResult.Error -> {
                    _uiState.value = ProductDetailUiState.Error
                }
                else -> {}
            }
        }
        // Called right after the coroutine is launched, without waiting for the load to finish.
        toggleCartState()
    }

    /**
     * The caller's callbacks are ignored, and the base cart load runs with these handlers instead.
     * The success handler matches cart entries by product id rather than by object equality, so a
     * differently built copy of the same product still counts.
     */
    override fun loadCartItems(
        onSuccess: ((Map<Product, Int>) -> Unit)?,
        onLoading: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        super.loadCartItems(
            onSuccess = { cart ->
                val existingProduct = cart.entries.find {
                    it.key.id == _product.id
                }

                existingEpCategory = existingProduct?.key?.epCategory
            },
            onLoading = {},
            onError = {}
        )
    }

    /**
     * Each call builds a fresh model with the cart quantity read at that moment. For example, the
     * quantity starts at 2 when two units of the product are in the cart, and at whatever the base
     * lookup returns otherwise.
     */
    private suspend fun populateLoadedState(): ProductDetailUiState {
        return ProductDetailUiState.Success(
            HealthShopProductUiModel(
                product = _product,
                quantityState = mutableStateOf(getCartQuantityForItem(_product))
            )
        )
    }

    /**
     * Marks the screen as left, so the next loadProductDetail takes the early return that reuses
     * the cached product.
     */
    fun setStateToPausedOnDispose() {
        _uiState.value = ProductDetailUiState.Paused
    }

    /**
     * Runs in its own coroutine, so loyalty results arrive independently of the product state.
     * Each emission of the use case flow replaces the loyalty state.
     */
    private fun fetchLoyaltyCalculatePoint(data: Product) {
        viewModelScope.launch {
            // The request always describes a single unit of this product, with fixed transaction,
            // group and payment fields and the current time as the transaction date.
            loyaltyCalculatePointUseCase.invoke(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = listOf(
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = data.id,
                            productName = data.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "health shop",
                            netto = data.price.toInt(),
                            idPayment = "000",
                        )
                    ),
                )
            ).collect { result ->
                when (result) {
                    UseCaseResult.Loading -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Loading }
                    }

                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Error(result.exception) }
                    }

                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update { LoyaltyCalculatePointUiState.Success(result.data) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Paused is not shown as content. It only tells loadProductDetail to rebuild from the cached
     * product.
     */
    sealed class ProductDetailUiState {
        object Loading : ProductDetailUiState()
        object Error : ProductDetailUiState()
        data class Success(val productUiModel: HealthShopProductUiModel) : ProductDetailUiState()
        object Paused : ProductDetailUiState()
    }

    sealed class LoyaltyCalculatePointUiState {
        object Loading : LoyaltyCalculatePointUiState()
        data class Error(val exception: ElvarixException) : LoyaltyCalculatePointUiState()
        data class Success(val data: LoyaltyCalculatePointEntity) : LoyaltyCalculatePointUiState()
    }
}
