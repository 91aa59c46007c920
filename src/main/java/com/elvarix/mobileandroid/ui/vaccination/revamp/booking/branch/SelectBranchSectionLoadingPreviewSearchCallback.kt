/*
 * Singleton (String, Boolean) handler that discards both arguments, so invoking it changes
 * nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionLoadingPreviewSearchCallback : (String, Boolean) -> Unit {
    override fun invoke(query: String, isFocused: Boolean) = Unit
}
