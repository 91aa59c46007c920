/*
 * Singleton handler taking query text and a focus flag, both unused, returning Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionNoResultPreviewSearchCallback : (String, Boolean) -> Unit {
    override fun invoke(query: String, isFocused: Boolean) = Unit
}
