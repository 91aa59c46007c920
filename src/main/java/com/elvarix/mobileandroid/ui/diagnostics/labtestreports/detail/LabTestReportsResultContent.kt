/*
 * Adds one expandable card to a lazy list for each entry in the view model's result list. For
 * every row it builds the click, header, body and footer pieces, then passes them, along with the
 * row's result, to ExpandableCard.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.foundation.lazy.LazyListScope

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCard

private fun LazyListScope.LabTestReportsResultContent(
    viewModel: LabTestReportDetailViewModel,
    state: LabTestReportDetailState,
    onTestDetailClick: (
        result: TestReportResultEntity,
        component: TestReportResultComponentEntity
    ) -> Unit,
    configState: DataEntity<ConfigEntity>,
    onHealthPlanClick: () -> Unit
) {
    // Each key joins loincName and observationTime with a dash, so name A and time T give "A-T".
    // Lazy lists reject duplicate keys, so two results sharing both values would clash.
    items(
        viewModel.resultStateList,
        key = { result ->
            "${result.loincName}-${result.observationTime}"
        }
    ) { result ->
        val expandableCardClick = ExpandableCardClick(
            viewModel = viewModel,
            result = result
        )

        // The header takes the view model and the whole screen state but not the row's result.
        val expandableCardHeader = ExpandableCardHeader(
            viewModel = viewModel,
            state = state
        )

        val expandableCardContent = ExpandableCardContent(
            viewModel = viewModel,
            onTestDetailClick = onTestDetailClick
        )

        // The footer depends only on the config data and the health-plan callback, not on the view
        // model.
        val expandableCardFooter = ExpandableCardFooter(
            configState = configState,
            onHealthPlanClick = onHealthPlanClick
        )

        // The row's result reaches the card directly here, and reaches the click handler through
        // its constructor.
        ExpandableCard(
            result = result,
            onClick = expandableCardClick,
            headerContent = expandableCardHeader,
            content = expandableCardContent,
            footerContent = expandableCardFooter
        )
    }
}
