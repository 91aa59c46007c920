/*
 * Singleton Int callback that ignores its argument and does nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

private object OrderListingPreviewIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
