/*
 * Single shared instance of a () -> Unit function whose body does nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

internal object SelectBranchSectionNoLocationFoundPreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
