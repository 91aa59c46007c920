/*
 * Singleton parameterless callback; invoking it performs no work and returns Unit immediately.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionSelectedPreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
