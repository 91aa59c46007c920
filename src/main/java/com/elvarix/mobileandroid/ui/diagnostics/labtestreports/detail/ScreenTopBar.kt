/*
 * Draws the report detail top bar with a share icon. Back pops the navigation stack, and the icon
 * asks the view model to share the report file.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

internal class ScreenTopBar(
    private val navController: NavController,
    private val viewModel: LabTestReportDetailViewModel
) {

    @Composable
    fun Content() {
        // The share action reads the report id from view model state at tap time, not at
        // composition, so it uses the latest id.
        TopBar(
            title = stringResource(id = R.string.lab_test_report_detail_header),
            rightDrawable = com.galralin.patient.R.drawable.ic_share,
            onBackClick = { navController.popBackStack() },
            onIconClick = {
                viewModel.onEvent(
                    event = LabTestReportDetailEvent.OnShareTestReportFile(
                        reportId = viewModel.state.value.reportId
                    )
                )
            },
            elevation = 0.dp
        )
    }
}
