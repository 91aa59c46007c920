/*
 * Renders the body for list items with ids 3, 4 and 5 as attachment, sampling and note sections.
 * Any other id renders nothing from here.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import com.elvarix.mobileandroid.R

internal class LabTestReportsResultItemContent(
    private val viewModel: LabTestReportDetailViewModel,
    private val state: LabTestReportDetailState,
) {

    @Composable
    operator fun invoke(
        it: LabTestReportItem,
    ) {
        when (it.id) {
            // Permission callbacks are bound to the view model, so the attachment section adds and
            // queries requested permissions there.
            3 -> AttachmentSection(
                viewModel.attachmentStateList,
                LabTestReportsResultAddPermission(viewModel),
                LabTestReportsResultPermissionRequested(viewModel),
            )
            4 -> SamplingSection(state.sampling)
            5 -> NoteSection(stringArrayResource(R.array.content_notes).toList())
        }
    }
}
