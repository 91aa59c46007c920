/*
 * Stateless no-argument callback object; calling it has no side effects whatsoever.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionNoResultPreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
