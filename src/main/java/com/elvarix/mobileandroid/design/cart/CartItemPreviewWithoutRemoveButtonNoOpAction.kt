/*
 * Another private do-nothing () -> Unit callback object for this package.
 */
package com.elvarix.mobileandroid.design.cart

private object CartItemPreviewWithoutRemoveButtonNoOpAction : () -> Unit {
    override fun invoke() {}
}
