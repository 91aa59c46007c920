/*
 * Holds immutable cart screen state: validation status, items, a pending item to add, and the
 * original-price total. Its defaults describe an empty, valid cart with no referral code.
 */
package com.elvarix.mobileandroid.ui.cart

import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import java.math.BigDecimal

data class CartWithValidationState(
    val cartValidationStatus: CartValidationStatus = CartValidationStatus.Valid,
    val cartItems: List<CartItemEntity> = listOf(),
    val itemToAddToCart: CartItemInputRequest? = null,
    val totalOriginalPrice: BigDecimal = BigDecimal(0),
    val isUsingReferralCode: Boolean = false,
)
