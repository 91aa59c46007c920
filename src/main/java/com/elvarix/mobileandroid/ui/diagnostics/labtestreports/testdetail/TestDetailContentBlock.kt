/*
 * Composable block for the test detail screen body. It renders TestDetailContent with the selected
 * test detail and selected component, routes navigate-up to the NavController and sends component
 * selection to the view model. State is read through the State object on each run, so a
 * recomposition shows the latest values. The changed flags and composer.skipping decide whether
 * the block re-runs or keeps its earlier output.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel
import kotlinx.coroutines.CoroutineScope

private class TestDetailContentBlock(
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val stateDelegate: State<LabTestReportDetailState>,
    private val navController: NavController,
    private val viewModel: LabTestReportDetailViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping. For example, changed = 0b0010 masks to 0b0010 and can skip, while changed =
        // 0b0000 masks to 0 and always runs.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Tracing is only done while a trace is active, and each traceEventStart must be
            // paired with the traceEventEnd below.
            if (isTraceInProgress()) {
                traceEventStart(
                    -154861122,
                    changed,
                    -1,
                    "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.TestDetailScreen.<anonymous>.<anonymous> (LabTestReportTestDetailFragment.kt:119)"
                )
            }
            // A new NavigateUpAction and a new ComponentSelectedHandler are built on every run and
            // passed in as callbacks. The value is read twice from the same State object.
            TestDetailContent(
                testDetailReport = stateDelegate.value.selectedTestDetail,
                selectedComponent = stateDelegate.value.selectedTestDetailComponent,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                onNavigateUp = NavigateUpAction(navController),
                onComponentSelected = ComponentSelectedHandler(viewModel),
                composer = composer,
                changed = 0b1001001000
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves this group's earlier composition in place instead of running
            // TestDetailContent again.
            composer.skipToGroupEnd()
        }
    }

}
