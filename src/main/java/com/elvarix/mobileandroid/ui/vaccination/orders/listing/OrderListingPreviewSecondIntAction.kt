/*
 * Another singleton Int callback that discards its argument without any effect.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

private object OrderListingPreviewSecondIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
