/*
 * Shared no-argument callback object whose invocation has no effect and returns Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionLoadingPreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
