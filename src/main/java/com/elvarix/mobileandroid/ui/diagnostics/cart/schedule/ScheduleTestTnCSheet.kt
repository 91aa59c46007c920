/*
 * Wraps shared terms-and-conditions sheet composables with this schedule-test screen's string
 * resources, so callers pass only callbacks. The home-service agreement adds a read-more callback,
 * and the visit-branch agreement does not. The full home-service terms sheet offers only a back
 * action. Previews render the home-service agreement and the full terms sheet with no-op
 * callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithHyperlinkCheckbox
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithReadMoreAndHyperlink
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCSheetContent

/**
 * onCheckedChanged defaults to a no-op, so callers that need only Continue can omit it; the title
 * and terms list are read from resources on each composition.
 */
@Composable
fun ScheduleTestTnCAgreementSheetContent(
    onCheckedChanged: (Boolean) -> Unit = {},
    onClickContinue: () -> Unit,
    onClickReadMore: () -> Unit,
    onClickHyperlink: () -> Unit
) {
    BaseTnCAgreementSheetContentWithReadMoreAndHyperlink(
        title = stringResource(id = R.string.tnc_agreement_title),
        tncList = stringArrayResource(id = R.array.home_service_tnc_content),
        onCheckedChanged = onCheckedChanged,
        onClickContinue = onClickContinue,
        onClickReadMore = onClickReadMore,
        onClickHyperlink = onClickHyperlink
    )
}

@Composable
fun ScheduleTestTnCSheetContent(
    onClickBack: () -> Unit
) {
    // Passes the terms as one string, where the agreement sheets pass a string array.
    BaseTnCSheetContent(
        title = stringResource(id = R.string.home_service_tnc),
        content = stringResource(id = R.string.home_service_tnc_content),
        onClickBack = onClickBack
    )
}

@Composable
fun ScheduleTestVisitBranchTnCAgreementSheetContent(
    onCheckedChanged: (Boolean) -> Unit = {},
    onClickContinue: () -> Unit,
    onClickHyperlink: () -> Unit
) {
    // Reads the visit-branch terms list and takes no read-more callback.
    BaseTnCAgreementSheetContentWithHyperlinkCheckbox(
        title = stringResource(id = R.string.tnc_agreement_title),
        tncList = stringArrayResource(id = R.array.visit_branch_tnc_content),
        onCheckedChanged = onCheckedChanged,
        onClickContinue = onClickContinue,
        onClickHyperlink = onClickHyperlink
    )
}

@Composable
@Preview
fun TnCSheetAgreementContentPreview() {
    ScheduleTestTnCAgreementSheetContent(
        onCheckedChanged = {},
        onClickContinue = {},
        onClickReadMore = {},
        onClickHyperlink = {}
    )
}

@Composable
@Preview
fun TnCSheetContentPreview() {
    ScheduleTestTnCSheetContent(onClickBack = {})
}
