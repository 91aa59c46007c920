/*
 * Composable block for the modal bottom sheet content. It renders TestLabDetailSheetContent with
 * the current detail's components, leaving out HEADER_MULTIPLE_VALUE rows, and marks the selected
 * component. Picking a component records it in the view model and then hides the sheet, while a
 * dismiss request only hides the sheet. Before rendering, it works out whether sheetScope changed
 * and merges that into the flags. It then either re-runs the body or skips the group.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel
import kotlinx.coroutines.CoroutineScope

private class TestDetailSheetContentBlock(
    private val stateDelegate: State<LabTestReportDetailState>,
    private val viewModel: LabTestReportDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        sheetScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller left the sheetScope flag bits unset, the composer is asked whether
        // sheetScope changed, and the answer is merged into dirty. For example, changed = 0 with
        // an unchanged scope gives dirty = 0b0010.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(sheetScope)) 0b0100 else 0b0010
        }
        // The body is skipped only when the masked dirty equals 0b0010010 and the composer is
        // skipping. For example, dirty = 0b0010 masks to 0b0000010, which differs, so the body
        // runs.
        if ((dirty and 0b1011011 != 0b0010010) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -10726129,
                    dirty,
                    -1,
                    "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.TestDetailScreen.<anonymous>.<anonymous> (LabTestReportTestDetailFragment.kt:98)"
                )
            }
            // The changed value passed on keeps only dirty's sheetScope bits, ORed with a fixed
            // constant. The component list is filtered again on every run of this block.
            TestLabDetailSheetContent(
                sheetScope = sheetScope,
                allBody = stateDelegate
                    .value
                    .selectedTestDetail
                    .components
                    .filterNot {
                        // Matching is exact string equality on level, so a component with any
                        // other level, including a differently cased one, stays in the sheet list.
                        it.level == "HEADER_MULTIPLE_VALUE"
                    },
                selectedComponent = stateDelegate
                    .value
                    .selectedTestDetailComponent,
                onSelected = SelectedTestDetailHandler(
                    viewModel,
                    coroutineScope,
                    modalSheetState
                ),
                onDismissRequest = HideSheetAction(
                    coroutineScope,
                    modalSheetState
                ),
                composer = composer,
                changed = dirty and 0b1110 or 0b1001000000
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the sheet's earlier composition in place, and no filtering or callback
            // construction happens on this path.
            composer.skipToGroupEnd()
        }
    }

}
