/*
 * Shared no-op () -> Unit object, passable anywhere a parameterless callback is expected.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionPreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
