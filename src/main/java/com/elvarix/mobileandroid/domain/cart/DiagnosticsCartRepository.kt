/*
 * Declares the cart operations as suspending calls. Each call from adding an item through clearing
 * the appointment returns the resulting CartItemInfo, so a caller can update from that reply
 * instead of fetching the cart again.
 */
package com.elvarix.mobileandroid.domain.cart

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase

interface DiagnosticsCartRepository {
    suspend fun addCartItem(cartItem: CartItemInputRequest): CartItemInfo
    /**
     * Deletion takes the same request type as adding, so an item is named by those request fields.
     */
    suspend fun deleteCartItem(cartItemDetail: CartItemInputRequest): CartItemInfo
    suspend fun getCartItem(): CartItemInfo
    suspend fun clearCart(): CartItemInfo
    suspend fun setPromoCode(code: String): CartItemInfo
    suspend fun setReferralCode(code: String): CartItemInfo
    suspend fun removePromoCode(): CartItemInfo
    suspend fun setServiceType(serviceType: LabTestServiceType): CartItemInfo
    suspend fun setAppointment(setAppointmentRequest: SetAppointmentUseCase.Param): CartItemInfo
    suspend fun clearAppointment(): CartItemInfo
    /**
     * Checkout returns a plain String rather than cart state.
     */
    suspend fun checkoutCartItems(checkoutCartRequest: CheckoutCartUseCase.Param): String
    suspend fun addChatReferralToCart(referralChatInputRequest: ReferralChatInputRequest): ReferralChatCartItem
}
