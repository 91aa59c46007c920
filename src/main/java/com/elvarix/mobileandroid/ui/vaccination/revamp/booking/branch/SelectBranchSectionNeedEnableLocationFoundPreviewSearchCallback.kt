/*
 * Stateless object accepting a query string and focus flag, ignoring both, returning Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionNeedEnableLocationFoundPreviewSearchCallback : (String, Boolean) -> Unit {
    override fun invoke(query: String, isFocused: Boolean) = Unit
}
