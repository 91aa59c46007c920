/*
 * Adapts getPermissionRequested to a (String) -> Boolean that reports whether the view model marks
 * that permission as requested.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultPermissionRequested(
    private val viewModel: LabTestReportDetailViewModel,
) : (String) -> Boolean {

    override fun invoke(permission: String) =
        viewModel.getPermissionRequested(permission)
}
