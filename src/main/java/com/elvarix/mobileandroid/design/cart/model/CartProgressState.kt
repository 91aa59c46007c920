/*
 * Closed set of three singleton cart steps, so a `when` over them can be exhaustive.
 */
package com.elvarix.mobileandroid.design.cart.model

sealed class CartProgressState {

    object Cart: CartProgressState()

    object Schedule: CartProgressState()

    object Payment: CartProgressState()
}
