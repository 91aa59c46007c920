/*
 * A () -> Unit that does nothing but call onHealthPlanClick when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultOnHealthPlanClick(
    private val onHealthPlanClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onHealthPlanClick()
    }
}
