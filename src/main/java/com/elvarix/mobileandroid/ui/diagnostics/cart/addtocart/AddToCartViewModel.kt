/*
 * Holds the state of the cart screen as a set of StateFlows that the UI observes. Each public
 * action launches a coroutine in viewModelScope, collects the flow returned by a use case, and
 * maps each UseCaseResult to a state value. Loading, deleting, clearing and promo-code changes all
 * write the same cart state, so whichever coroutine emits last decides what is shown. Loyalty
 * points, the error message, the checkbox and the banner each have their own flow. Clearing the
 * cart and a failed promo code both call getCartInfo again to reload the cart.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProductRemovedFromCart
import com.elvarix.mobileandroid.ui.diagnostics.details.LoyaltyCalculatePointUiState
import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies are injected by Hilt, and each use case is invoked as a function that returns
 * either a flow of UseCaseResult or a single result.
 */
@HiltViewModel
class AddToCartViewModel @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    private val deleteCartItemUseCase: DeleteCartItemUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val setPromoCodeUseCase: SetPromoCodeUseCase,
    private val removePromoCodeUseCase: RemovePromoCodeUseCase,
    private val loyaltyCalculatePointUseCase: GetLoyaltyCalculatePointUseCase
    ) : ViewModel() {

    /**
     * Starts as Loading until a use case first emits. Any cart action can overwrite it, including
     * requests that are still running when a later one begins.
     */
    private val _uiState = MutableStateFlow<AddToCartUiState>(AddToCartUiState.Loading)
    val uiState: StateFlow<AddToCartUiState> = _uiState

    private val _checkBoxState = MutableStateFlow(false)
    val checkBoxState: StateFlow<Boolean> = _checkBoxState

    private val _loyaltyUiState = MutableStateFlow<LoyaltyCalculatePointUiState>(LoyaltyCalculatePointUiState.Loading)
    val loyaltyUiState: StateFlow<LoyaltyCalculatePointUiState> = _loyaltyUiState

    /**
     * An empty string means there is no message. setPromoCode fills it on failure, and
     * clearErrorMessage resets it.
     */
    private val _errorMessageState = MutableStateFlow("")
    val errorMessageState: StateFlow<String> = _errorMessageState

    private val _showBannerState= MutableStateFlow(BannerState())
    val showBannerState = _showBannerState.asStateFlow()

    fun getCartInfo() {
        viewModelScope.launch {
            // Complete is ignored, so the state set by the previous emission stays on screen.
            getCartUseCase(Unit).collect { result: UseCaseResult<CartItemInfo> ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiState.value = AddToCartUiState.Error(result.exception)
                    }
                    is UseCaseResult.Success -> {
                        // Success goes through validateCartIfEmpty, so a cart with zero items
                        // becomes Empty rather than Success.
                        _uiState.value = validateCartIfEmpty(result.data)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value = AddToCartUiState.Loading
                    }
                }
            }
        }
    }

    fun deleteCartItem(itemId: String, type: String) {
        val request = CartItemInputRequest(itemId, type)
        viewModelScope.launch {
            // The removal event is emitted before the delete request runs, whatever its outcome.
            // It carries only the id and type, with an empty product and a zero price.
            val event = ProductRemovedFromCart(
                type = request.type,
                id = request.id,
                product = "",
                price = BigDecimal(0)
            )
            moEngageEventHandler.emitEvent(event)

            // The emissions are handled the same way as in getCartInfo, so a successful delete of
            // the last item yields Empty.
            deleteCartItemUseCase(request).collect { result: UseCaseResult<CartItemInfo> ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _uiState.value = AddToCartUiState.Error(result.exception)
                    }
                    is UseCaseResult.Success -> {
                        _uiState.value = validateCartIfEmpty(result.data)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value = AddToCartUiState.Loading
                    }
                }
            }
        }
    }

    fun checkIfUserShouldLogin(fromDeepLink : Boolean){
        viewModelScope.launch {
            // A missing login result counts as logged out.
            val isLoggedIn = checkUserLoggedInUseCase(Unit).getData() ?: false
            // State changes only when the screen was opened from a deep link and the user is not
            // logged in. Otherwise the current state is kept.
            if (fromDeepLink && !isLoggedIn) _uiState.value = AddToCartUiState.LoginFromDeepLink
        }
    }

    fun clearCart() {
        viewModelScope.launch {
            clearCartUseCase(Unit).collect {
                // Every emission other than Loading calls getCartInfo, including Error and
                // Complete. For example, a flow that emits Loading, then Success, then Complete
                // sets Loading once and starts two cart reloads.
                if (it == UseCaseResult.Loading) {
                    _uiState.update {
                        AddToCartUiState.Loading
                    }
                } else {
                    getCartInfo()
                }
            }
        }
    }

    /**
     * Emptiness is judged only by the item list. The rest of the cart data is ignored for this
     * check.
     */
    private fun validateCartIfEmpty(resultData: CartItemInfo): AddToCartUiState {
        return if (resultData.cartItems.isEmpty()) AddToCartUiState.Empty
        else AddToCartUiState.Success(resultData)
    }

    fun updateCheckBoxValue(isChecked:Boolean){
        _checkBoxState.value = isChecked
    }

    fun setPromoCode(code: String) {
        viewModelScope.launch {
            setPromoCodeUseCase(code)
                .collect { result ->
                    when (result) {
                        UseCaseResult.Complete -> Unit
                        is UseCaseResult.Error -> {
                            // A null message becomes an empty string, which reads as no error. The
                            // cart is then reloaded so the screen reflects the server's current
                            // cart.
                            _errorMessageState.update { result.exception.messageError.orEmpty() }
                            getCartInfo()
                        }
                        is UseCaseResult.Success -> {
                            _uiState.update {
                                // Unlike getCartInfo, this path sets Success directly without the
                                // emptiness check.
                                AddToCartUiState.Success(result.data)
                            }
                        }
                        is UseCaseResult.Loading -> {
                            _uiState.update {
                                AddToCartUiState.Loading
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sets the given cart data synchronously, with no use case call. It skips the emptiness check
     * as well.
     */
    fun updateCartWithPromoCode(cartItemInfo: CartItemInfo) {
        _uiState.update {
            AddToCartUiState.Success(cartItemInfo)
        }
    }

    fun removePromoCode() {
        viewModelScope.launch {
            removePromoCodeUseCase(Unit).collect {
                when (it) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        // A failure here replaces the whole cart state with Error. setPromoCode
                        // instead keeps the cart and reports only a message.
                        _uiState.value = AddToCartUiState.Error(it.exception)
                    }
                    is UseCaseResult.Success -> {
                        _uiState.value = AddToCartUiState.Success(it.data)
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.value = AddToCartUiState.Loading
                    }
                }
            }
        }
    }

    /**
     * Results go only to the loyalty flow, so the cart state is never changed by this request.
     */
    private fun fetchLoyaltyCalculatePoint(data: CartItemInfo){
        viewModelScope.launch {
            loyaltyCalculatePointUseCase(
                GetLoyaltyCalculatePointUseCase.Param(
                    transactId = "202212200001",
                    notaDate = getCurrentDateTimeInIso8601Pattern(),
                    products = data.cartItems.map {
                        // Each cart item becomes one product with quantity 1. Its netto is
                        // priceActual.toInt(), which drops any fractional part, so 150000.75
                        // becomes 150000.
                        GetLoyaltyCalculatePointUseCase.LoyaltyCalculateProduct(
                            productId = it.id,
                            productName = it.name,
                            quantity = 1,
                            loyaltyProductGroupId = "0",
                            productGroup = "consultation",
                            netto = it.priceActual.toInt(),
                            idPayment = "000"
                        )
                    }
                )
            ).collect { result ->
                when (result) {
                    // Complete leaves the last loyalty state in place.
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Loading -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Loading
                        }
                    }
                    is UseCaseResult.Error -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Error(result.exception)
                        }
                    }
                    is UseCaseResult.Success -> {
                        _loyaltyUiState.update {
                            LoyaltyCalculatePointUiState.Success(result.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after the UI has shown the message, so the same message is not shown again.
     */
    fun clearErrorMessage(){
        _errorMessageState.update {
            ""
        }
    }

    /**
     * Replaces the banner state wholesale. No fields are merged with the previous value.
     */
    fun showBannerState(bannerState: BannerState) {
        _showBannerState.value = bannerState
    }

}
