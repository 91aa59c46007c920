/*
 * Renders a scrolling list of lab test reports whose content follows the load state: an error view
 * with retry, an empty view, or the report cards with a loading footer. Reaching the last card
 * asks the caller for the next page through onFetchLabTestReport(false), while the error retry
 * passes true. The caller owns the report list, the new-report ids and the pagination flag.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.LabTestReportRevampCard
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun LabTestReportsListView(
    modifier: Modifier = Modifier,
    uiState: TestReportsUiState,
    newLabelTestReportIds: List<String>,
    testReports: List<TestReportsResultEntity>,
    paginationEndReached: Boolean,
    hasFilterOrSearch: Boolean,
    onCardClick: (index: Int, testReportEntity: TestReportsResultEntity) -> Unit,
    onDownloadTestResultClick: (String, String?) -> Unit,
    onFetchLabTestReport: (Boolean) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(Color.White),
    ) {
        // Branch order matters: Error wins even when reports are already loaded, so a failed load
        // replaces the whole list instead of appending an error below it.
        when {
            uiState == TestReportsUiState.Error -> {
                item {
                    Spacer(
                        modifier = Modifier.height(
                            if (testReports.isEmpty()) 24.dp else 16.dp
                        )
                    )
                }

                item {
                    ErrorView(onClickAction = {
                        onFetchLabTestReport(true)
                    })
                }
            }

            // Loading and Idle are excluded so an empty list during a first load falls to the else
            // branch and shows only the loading footer, not an empty message.
            testReports.isEmpty() && uiState !in listOf(
                TestReportsUiState.Loading, TestReportsUiState.Idle
            ) -> {
                item {
                    EmptyView(
                        image = R.drawable.bg_not_found,
                        description = when (uiState) {
                            is TestReportsUiState.Empty -> UiText.StringResource(R.string.no_lab_test_report)
                            else -> UiText.StringResource(R.string.lab_test_reports_no_test_found)
                        },
                    )
                }
            }

            else -> {
                // Pagination is driven by composition: composing the item at index size - 1 (index
                // 9 of 10 reports) requests more unless paginationEndReached is true.
                itemsIndexed(testReports) { index, item ->
                    if (index >= testReports.size - 1) {
                        // Call only if it isn't the last page
                        if (!paginationEndReached) {
                            onFetchLabTestReport(false)
                        }
                    }

                    // A linear scan per item over the caller's id list; a report is marked new if
                    // any id matches its reportId.
                    val isLabTestReportNew =
                        newLabelTestReportIds.any { it == item.reportId }

                    LabTestReportRevampCard(
                        item,
                        isLabTestReportNew,
                        onDownloadTestResultClick
                    ) {
                        onCardClick(index, item)
                    }
                }

                // The footer is hidden while a filter or search is active, so those results never
                // show a loading row; with an empty list it gets 24dp padding instead of 16dp.
                if (!paginationEndReached && !hasFilterOrSearch) {
                    item {
                        LoadingIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = if (testReports.isEmpty()) 24.dp else 16.dp)
                        )
                    }
                }
            }
        }
    }
}
