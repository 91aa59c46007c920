/*
 * Singleton String callback that discards the given text and does nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

private object OrderListingPreviewStringAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
