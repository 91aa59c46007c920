/*
 * Private CartItemClickAction implementation; calling invoke has no effect whatsoever.
 */
package com.elvarix.mobileandroid.design.cart

private object CartItemNoOpAction : CartItemClickAction {
    override fun invoke() {}
}
