/*
 * A no-argument callback object that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

internal object HeaderSectionUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
