/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

private object AddToCartScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
