/*
 * Adapts a no-argument click callback to an index-taking listener, ignoring the index.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

private class AddressItemClick(private val onClick: () -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) = onClick()
}
