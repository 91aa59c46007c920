package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabTestReportDetailFragment : Hilt_LabTestReportDetailFragment() {

    private val viewModel: LabTestReportDetailViewModel by activityViewModels()

    companion object {
        // getBundle and initOnCreateView share these keys. Renaming one side alone makes the reads
        // fall back to empty strings.
        const val ARG_REPORT_ID = "reportId"
        const val ARG_RESULT_DATE = "resultDate"
        const val ARG_RESULT_CLINIC_NAME = "clinicName"

        fun getBundle(
            reportId: String,
            resultDate: String,
            clinicName: String,
        ): Bundle = bundleOf(ARG_REPORT_ID to reportId, ARG_RESULT_DATE to resultDate, ARG_RESULT_CLINIC_NAME to clinicName)
    }

    @Composable
    override fun ComposeContent() {
        LabTestReportDetailScreen(
            navController = findNavController(),
            viewModel = viewModel,
            onDownloadReport = {
                viewModel.onEvent(
                    LabTestReportDetailEvent.OnDownloadTestReportFile(
                        viewModel.state.value.reportId
                    )
                )
            }
        )
    }

    override fun initOnCreateView() {
        super.initOnCreateView()
        // With no arguments, neither event is sent, so config is never requested. A missing key
        // gives an empty string, not null.
        arguments?.let {
            val reportId: String = it.getString(ARG_REPORT_ID, "")
            val resultDate: String = it.getString(ARG_RESULT_DATE, "")
            val clinicName: String = it.getString(ARG_RESULT_CLINIC_NAME, "")
            viewModel.onEvent(
                LabTestReportDetailEvent.OnSetArgumentData(
                    reportId = reportId,
                    resultDate = resultDate,
                    clinicName = clinicName
                )
            )
            // This is sent after the argument data, so the view model already holds them when
            // config is requested.
            viewModel.onEvent(LabTestReportDetailEvent.OnGetConfig)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The view model is activity-scoped, so drop it from the activity's store when leaving
        requireActivity().viewModelStore.clear()
    }
}
