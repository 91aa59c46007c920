/*
 * Singleton two-argument handler that ignores its query text and focus flag, returning Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionFailurePreviewSearchCallback : (String, Boolean) -> Unit {
    override fun invoke(query: String, isFocused: Boolean) = Unit
}
