/*
 * Holds the period, branch and doctor lists given at construction and, when called with no
 * arguments, passes them to one callback in that order.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

private class InitialsContentSaveAction(
    private val onSaved: (List<ChipFilterModel>, List<ChipFilterModel>, List<ChipFilterModel>) -> Unit,
    private val periods: List<ChipFilterModel>,
    private val branches: List<ChipFilterModel>,
    private val doctors: List<ChipFilterModel>
) : () -> Unit {
    override fun invoke(): Unit = onSaved(periods, branches, doctors)
}
