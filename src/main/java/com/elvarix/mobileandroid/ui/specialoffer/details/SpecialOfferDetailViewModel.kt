/*
 * Loads one special offer's details and tracks which of its discounted items are already in the
 * cart, adding a detail UI state on top of the inherited cart logic. Construction starts both the
 * detail fetch and a cart fetch. Detail results move `_state` through Loading, Success or Error.
 * Cart results arrive through the `onSuccessGetCartItems` override. Both completion paths call
 * `updateItemsIdInCart`, so the cart overlap is filled in whichever result arrives last.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOfferDetailsUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialOfferDetailViewModel @Inject constructor(
    private val getSpecialOfferDetailsUseCase: GetSpecialOfferDetailsUseCase,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
    moEngageEventHandler: EngageEventHandler,
    savedStateHandle: SavedStateHandle
) : CartWithValidationViewModel(
    getCartUseCase,
    addCartUseCase,
    deleteCartItemUseCase,
    validateAddToCartUseCase,
    checkPatientIdUseCase,
    userCheckHelper,
    moEngageEventHandler
) {

    /**
     * Falls back to an empty string when saved state holds no id. The fetch then still runs with
     * that value.
     */
    val id: String = savedStateHandle[KEY_SPECIAL_OFFER_ID] ?: ""

    private val _state = MutableStateFlow(SpecialOfferDetailsUIState(id))
    val state = _state.asStateFlow()

    init {
        fetchDetails()
        onCartEvent(CartWithValidationEvent.OnFetchData)
    }

    fun fetchDetails() {
        viewModelScope.launch {
            // Each emission replaces only the `data` field. `itemsIdInCart` and `totalPrice` keep
            // whatever earlier updates set.
            getSpecialOfferDetailsUseCase(state.value.id).collect {
                when (it) {
                    UseCaseResult.Loading -> {
                        _state.update { state ->
                            state.copy(data = SpecialOfferDetailsDataState.Loading)
                        }
                    }

                    is UseCaseResult.Success -> {
                        _state.update { state ->
                            state.copy(data = SpecialOfferDetailsDataState.Success(it.data))
                        }
                        // Needed here because cart items may have arrived before the details. In
                        // that case the earlier call returned early and left the overlap empty.
                        updateItemsIdInCart()
                    }

                    is UseCaseResult.Error -> {
                        _state.update { state ->
                            state.copy(data = SpecialOfferDetailsDataState.Error(it.exception.messageError.orEmpty()))
                        }
                    }
                    // Complete changes nothing, so the last Loading, Success or Error state stays
                    // in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Runs the base handling first, then refreshes the overlap. This has no effect until the
     * details are a Success.
     */
    override fun onSuccessGetCartItems(data: CartItemInfo) {
        super.onSuccessGetCartItems(data)

        updateItemsIdInCart()
    }

    private fun updateItemsIdInCart() {
        // Returns without touching state while details are loading, failed, or have no discounted
        // items.
        val data = (state.value.data as? SpecialOfferDetailsDataState.Success)?.data ?: return
        val discountedItems = data.discountedItems ?: return
        // Only the keys of this map are used below. A duplicate id keeps the last price seen.
        val discountItemsMap = discountedItems.associate { it.id to it.actualPrice }
        // For example, cart ids [a, b, c] and discounted ids [b, c, d] give [b, c].
        val cartItemIdRemain = cartState.value.cartItems.map { it.id }
            .intersect(discountItemsMap.keys)
        // `totalPrice` takes the cart's whole original total, not just the discounted items in it.
        _state.update {
            it.copy(
                itemsIdInCart = cartItemIdRemain.toList(),
                totalPrice = cartState.value.totalOriginalPrice
            )
        }
    }

    companion object {
        const val KEY_SPECIAL_OFFER_ID = "specialOfferId"
    }
}
