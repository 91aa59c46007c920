/*
 * Shared no-op callback for places that need a () -> Unit but take no action.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal object LabTestReportsResultEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
