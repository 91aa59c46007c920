/*
 * Gives the plain no-argument, Unit-returning function type a cart-specific name.
 */
package com.elvarix.mobileandroid.design.cart

typealias CartItemClickAction = () -> Unit
