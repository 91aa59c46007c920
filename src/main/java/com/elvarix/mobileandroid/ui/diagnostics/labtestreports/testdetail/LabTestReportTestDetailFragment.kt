package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabTestReportTestDetailFragment : Hilt_LabTestReportTestDetailFragment() {

    /**
     * Scoped to the activity, not this fragment. The same instance is shared with other fragments
     * of that activity and outlives this screen.
     */
    private val viewModel: LabTestReportDetailViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        TestDetailScreen(
            navController = findNavController(),
            viewModel = viewModel
        )

    }
}
