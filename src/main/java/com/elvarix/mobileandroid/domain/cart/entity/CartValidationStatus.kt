/*
 * Three validation outcomes: Valid, Replace carrying a list of item requests, and Invalid carrying
 * a type string.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest

sealed class CartValidationStatus {
    object Valid : CartValidationStatus()
    data class Replace(val cartItems: List<CartItemInputRequest>) : CartValidationStatus()
    data class Invalid(val type: String) : CartValidationStatus()
}
