/*
 * Manages a cart screen's state: it loads the cart, checks an item against the current cart before
 * adding it, and can swap conflicting cart items for the new one. Events enter through
 * onCartEvent, which hands them to private methods that launch coroutines in viewModelScope,
 * collect use-case flows and write results into two state flows, a loading flag and a
 * CartWithValidationState. Validation stores the returned status and, for Replace, the pending
 * item; a later OnReplaceItemInCart event reads both, so it only acts after a validation that
 * returned Replace. Every successful fetch or add passes the returned cart through
 * onSuccessGetCartItems, which subclasses can override.
 */
package com.elvarix.mobileandroid.ui.cart

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProductAddedToCart
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Passes userCheckHelper up to UserCheckViewModel and keeps the use cases and event handler for
 * its own cart flows.
 */
abstract class CartWithValidationViewModel(
    private val getCartUseCase: GetCartUseCase,
    private val addCartUseCase: AddCartUseCase,
    private val deleteCartItemUseCase: DeleteCartItemUseCase,
    private val validateAddToCartUseCase: ValidateAddToCartUseCase,
    private val checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
    private val moEngageEventHandler: EngageEventHandler
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Set true when a validation or replacement starts and set false by the branches that end
     * those flows, including the error branches.
     */
    private val _showValidationLoading = MutableStateFlow(false)
    val showValidationLoading = _showValidationLoading.asStateFlow()

    /**
     * Holds the loaded cart items, original total, referral flag, last validation status and the
     * item waiting for a replacement.
     */
    private val _cartState = MutableStateFlow(CartWithValidationState())
    val cartState = _cartState.asStateFlow()

    /**
     * Single entry point for cart events.
     */
    fun onCartEvent(event: CartWithValidationEvent) {
        when (event) {
            CartWithValidationEvent.OnFetchData -> {
                fetchCartItems()
            }

            is CartWithValidationEvent.OnValidateAddToCart -> {
                validateAddItemToCart(
                    id = event.id,
                    includedIds = event.includedIds,
                    type = event.type,
                    eventId = event.eventId,
                    requirements = event.requirements,
                    callback = event.callback,
                    epCategory = event.epCategory,
                    productName = event.productName
                )
            }

            // Only the status goes back to Valid; itemToAddToCart keeps whatever item was stored
            // before.
            CartWithValidationEvent.OnResetCartValidationStatus -> {
                _cartState.update {
                    it.copy(cartValidationStatus = CartValidationStatus.Valid)
                }
            }

            is CartWithValidationEvent.OnReplaceItemInCart -> {
                replaceItemInCart(epCategory = event.epCategory)
            }
        }
    }

    private fun fetchCartItems() {
        viewModelScope.launch {
            // Only Success results update state; any other result leaves the previously loaded
            // cart in place.
            getCartUseCase.invoke(Unit).collect {
                if (it is UseCaseResult.Success) {
                    onSuccessGetCartItems(it.data)
                }
            }
        }
    }

    private fun validateAddItemToCart(
        id: String,
        includedIds: List<String>,
        type: String,
        eventId: String,
        requirements: ValidateCartParameter.Requirements?,
        callback: () -> Unit = {},
        epCategory: EpCategory = EpCategory.DEFAULT,
        productName: String = ""
    ) {
        viewModelScope.launch {
            _showValidationLoading.value = true
            // With includedIds empty and id "a", the request validates listOf("a"); with
            // includedIds ["b", "c"] it validates those two and not id.
            val idsToValidate = includedIds.ifEmpty { listOf(id) }
            validateAddToCartUseCase.invoke(
                ValidateCartParameter(
                    itemsToAdd = idsToValidate,
                    type = type,
                    eventId = eventId,
                    cartItems = _cartState.value.cartItems,
                    requirements = requirements,
                    epCategory = epCategory
                )
            ).collect {
                if (it is UseCaseResult.Success) {
                    when (val data = it.data) {
                        // For Valid the loading flag stays true here; addItemToCart clears it when
                        // the add finishes.
                        CartValidationStatus.Valid -> {
                            addItemToCart(
                                id = id,
                                type = type,
                                eventId = eventId,
                                epCategory = epCategory,
                                callback = callback
                            )
                        }

                        is CartValidationStatus.Replace -> {
                            // Keeps the pending item without epCategory; replaceItemInCart adds
                            // the category when the replacement is confirmed.
                            _cartState.update {
                                it.copy(
                                    itemToAddToCart = CartItemInputRequest(
                                        id = id,
                                        type = type,
                                        eventId = eventId
                                    )
                                )
                            }
                            _showValidationLoading.value = false
                        }

                        else -> {
                            _showValidationLoading.value = false
                        }
                    }
                    // Reached for every Success status, after the when has picked its branch.
                    moEngageEventHandler.emitEvent(ProductAddedToCart(type, id, productName))
                    // Stores the returned status, Valid included, so observers of cartState see
                    // the outcome; replaceItemInCart later reads a Replace status from here.
                    _cartState.update { cart ->
                        cart.copy(cartValidationStatus = it.data)
                    }
                } else if (it is UseCaseResult.Error) {
                    _showValidationLoading.value = false
                }
            }
        }
    }

    /**
     * callback runs after the add flow completes, whether it ended in Success, Error or neither;
     * onFailure runs only on Error.
     */
    private fun addItemToCart(
        cartItem: CartItemInputRequest,
        callback: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        viewModelScope.launch {
            addCartUseCase.invoke(cartItem).collect {
                if (it is UseCaseResult.Success) {
                    _showValidationLoading.value = false
                    onSuccessGetCartItems(it.data)
                } else if (it is UseCaseResult.Error) {
                    _showValidationLoading.value = false
                    onFailure.invoke()
                }
            }
            callback.invoke()
        }
    }

    /**
     * Builds the request from loose fields and delegates to the overload above.
     */
    private fun addItemToCart(
        id: String,
        type: String,
        eventId: String = "",
        epCategory: EpCategory = EpCategory.DEFAULT,
        callback: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        addItemToCart(
            cartItem = CartItemInputRequest(
                id = id,
                type = type,
                eventId = eventId,
                epCategory = epCategory
            ),
            callback = callback,
            onFailure = onFailure
        )
    }

    private fun replaceItemInCart(epCategory: EpCategory = EpCategory.DEFAULT) {
        // With no pending item, which only the Replace branch of validation stores, nothing is
        // deleted or added.
        val cartItem = cartState.value.itemToAddToCart ?: return
        // The safe cast yields null for any other status, so the let block and the reset below are
        // skipped.
        val replacementData = cartState.value.cartValidationStatus as? CartValidationStatus.Replace
        replacementData?.cartItems?.let { itemsToReplace ->
            var successCount = 0
            viewModelScope.launch {
                _showValidationLoading.value = true
                // Each collect suspends until that delete flow completes, so the items are deleted
                // one after another, not at once.
                itemsToReplace.forEach { deletedItem ->
                    deleteCartItemUseCase.invoke(deletedItem).collect {
                        if (it is UseCaseResult.Success) {
                            successCount += 1
                            // With two items to replace, the new item is added only when the
                            // second delete succeeds; if either fails, the count never reaches 2
                            // and nothing is added.
                            if (successCount == itemsToReplace.size) {
                                addItemToCart(
                                    cartItem = cartItem.copy(epCategory = epCategory),
                                    onFailure = {
                                        // Put the removed items back when the new item could not be added
                                        itemsToReplace.forEach { removedItem ->
                                            addItemToCart(cartItem = removedItem)
                                        }
                                    }
                                )
                            }
                        } else if (it is UseCaseResult.Error) {
                            // A failed delete ends the replacement, so the loading indicator is
                            // hidden here.
                            _showValidationLoading.value = false
                        }
                    }
                }
            }
            // Runs right after the coroutine is launched, not after the deletes finish; the
            // coroutine already holds itemsToReplace and cartItem, so clearing the status here
            // does not affect it.
            onCartEvent(CartWithValidationEvent.OnResetCartValidationStatus)
        }
    }

    /**
     * Called after a successful fetch or add; overrides can read the full CartItemInfo, while this
     * version copies only items, original amount and referral flag.
     */
    protected open fun onSuccessGetCartItems(data: CartItemInfo) {
        _cartState.update {
            it.copy(
                cartItems = data.cartItems,
                totalOriginalPrice = data.amountOriginal,
                isUsingReferralCode = data.isUsingReferralCode
            )
        }
    }

    /**
     * Delegates straight to the use case.
     */
    fun verifyIfHasPatientId(): Boolean = checkPatientIdUseCase.verifyIfHasPatientId()
}
