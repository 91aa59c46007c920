/*
 * Renders the lab test report list inside a swipe-to-refresh wrapper, reading each Compose State's
 * value during composition so the list recomposes when any of them changes. Refresh, reaching the
 * list bottom and doctor pagination are all forwarded to the view model. An item click fills the
 * detail route's placeholders from that item, navigates, and then logs the click.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity

internal class LabTestReportScreenContent(
    private val viewModel: LabTestReportsViewModel,
    private val uiState: State<TestReportsUiState>,
    private val newLabelReportIds: State<List<String>>,
    private val testReports: State<List<TestReportsResultEntity>>,
    private val paginationEndReached: State<Boolean>,
    private val hasFilterOrSearch: State<Boolean>,
    private val navController: NavController,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        ElvarixSwipeRefresh(
            onRefresh = { viewModel.refresh() },
        ) {
            // Each String.replace swaps a literal placeholder token. For example, a labOrderId of
            // 42 turns "{labOrderId}" into "42". If the route lacks a token, that replace leaves
            // the route unchanged. The bottom-reached handler ignores both of its arguments and
            // requests hospitals before test reports.
            LabTestReportsListView(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState.value,
                newLabelReportIds = newLabelReportIds.value,
                testResults = testReports.value,
                paginationEndReached = paginationEndReached.value,
                onItemClick = { data, _ ->
                    navController.navigate(
                        AppScreen.DetailLabTestReport.route.replace("{type}", data.type)
                            .replace("{labOrderId}", "${data.labOrderId}")
                            .replace("{branchType}", data.branchType)
                            .replace("{labOrderIdEncryption}", data.labOrderIdEncryption)
                    )
                    viewModel.setEventLogClickLabTest(data)
                },
                onPaginationReachBottom = { _, _ ->
                    viewModel.getHospitals()
                    viewModel.getTestReports()
                },
                onDoctorsPagination = { isEnd ->
                    viewModel.getDoctors(isEnd)
                },
                isFilteredSearch = hasFilterOrSearch.value
            )
        }
    }
}
