/*
 * Adapts the view model's addPermissionRequest to a (String) -> Unit callback, passing each
 * permission string straight through.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class LabTestReportsResultAddPermission(
    private val viewModel: LabTestReportDetailViewModel,
) : (String) -> Unit {

    override fun invoke(permission: String) {
        viewModel.addPermissionRequest(permission)
    }
}
