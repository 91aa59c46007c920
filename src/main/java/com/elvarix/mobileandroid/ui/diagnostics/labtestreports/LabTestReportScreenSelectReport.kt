/*
 * Handles a tap on a report row. It asks the view model to remove the report's new label, and
 * navigation runs only inside the callback passed to that call. It opens the detail screen with
 * the report id, the formatted creation time and the clinic name.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailFragment
import com.elvarix.mobileandroid.utils.toDisplayFormat

class LabTestReportScreenSelectReport(
    private val viewModel: LabTestReportsViewModel,
    private val navController: NavController?,
) : (Int, TestReportsResultEntity) -> Unit {
    override fun invoke(index: Int, testItem: TestReportsResultEntity) {
        viewModel.removeUserNewLabelTestReportId(testItem.reportId) {
            // Navigation is skipped when navController is null.
            navController?.navigate(
                R.id.labTestReportDetailFragment,
                LabTestReportDetailFragment.getBundle(testItem.reportId, testItem.createdAt.toDisplayFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"), testItem.clinicName)
            )
        }
    }
}
