/*
 * Private callback whose invocation does nothing, wherever () -> Unit fits.
 */
package com.elvarix.mobileandroid.design.cart

private object CartItemCardNoOpAction : () -> Unit {
    override fun invoke() {}
}
