/*
 * Builds each page of the lab test report detail pager from the screen and config states, reading
 * their current values at composition. Actions on the result page become view-model events and
 * navigation.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

internal class PagerContent(
    private val viewModel: LabTestReportDetailViewModel,
    private val state: State<LabTestReportDetailState>,
    private val configState: State<DataEntity<ConfigEntity>>,
    private val navController: NavController
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun PagerScope.Content(page: Int) {
        // First page shows the test results, any other page shows the report info
        if (page == 0) {
            // Selecting a test detail first records the chosen detail and component in the view
            // model through an event, then navigates to the test detail destination, so that
            // screen can find the selection when it opens. The trailing lambda handles the health
            // plan action.
            LabTestReportsResult(
                viewModel = viewModel,
                state = state.value,
                configState = configState.value,
                onTestDetailClick = { testDetail, testDetailComponent ->
                    viewModel.onEvent(
                        LabTestReportDetailEvent.OnSelectedTestDetail(
                            selected = testDetail,
                            selectedComponent = testDetailComponent
                        )
                    )
                    navController.navigate(
                        R.id.labTestReportTestDetailFragment
                    )
                }
            ) {
                // Goes back to home with the health plan action, then records the tracking event.
                navController.goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_PLAN)
                viewModel.trackMoEngageHealthPlan()
            }
        } else {
            LabTestReportsInfo(viewModel = viewModel, state = state.value)
        }
    }
}
