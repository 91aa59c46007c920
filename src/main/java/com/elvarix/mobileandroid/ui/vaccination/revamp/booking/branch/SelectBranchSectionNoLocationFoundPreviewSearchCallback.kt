/*
 * No-op (String, Boolean) callback object; the query and focus values are never read.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionNoLocationFoundPreviewSearchCallback : (String, Boolean) -> Unit {
    override fun invoke(query: String, isFocused: Boolean) = Unit
}
