/*
 * Singleton no-argument function that does nothing, reusable wherever a () -> Unit handler is
 * required.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionFailurePreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
