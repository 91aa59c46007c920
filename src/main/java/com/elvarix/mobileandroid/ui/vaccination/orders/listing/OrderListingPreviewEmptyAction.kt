/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

private object OrderListingPreviewEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
