/*
 * Wraps two shared terms-and-conditions sheet composables with vaccination booking text resources
 * and passes each caller callback through unchanged. The agreement variant gives the base sheet a
 * title and a string-array list of terms. The plain variant gives it one content string and only a
 * back callback.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithReadMoreAndHyperlink
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCSheetContent

/**
 * Callers may omit defaultChecked and onCheckedChanged because both have defaults, but the three
 * click callbacks are required.
 */
@Composable
fun VaccinationBookingTnCAgreementSheetContent(
    defaultChecked: Boolean = false,
    onCheckedChanged: (Boolean) -> Unit = { },
    onClickContinue: () -> Unit,
    onClickReadMore: () -> Unit,
    onClickHyperlink: () -> Unit
) {
    BaseTnCAgreementSheetContentWithReadMoreAndHyperlink(
        title = stringResource(id = R.string.tnc_agreement_title),
        tncList = stringArrayResource(id = R.array.vaccination_tnc_content),
        defaultChecked = defaultChecked,
        onCheckedChanged = onCheckedChanged,
        onClickContinue = onClickContinue,
        onClickReadMore = onClickReadMore,
        onClickHyperlink = onClickHyperlink
    )
}

@Composable
fun VaccinationBookingTnCSheetContent(
    onClickBack: () -> Unit
) {
    // Unlike the agreement sheet, this sheet gets its terms as one string resource rather than an
    // array.
    BaseTnCSheetContent(
        title = stringResource(id = R.string.vaccination_tnc),
        content = stringResource(id = R.string.vaccination_tnc_content),
        onClickBack = onClickBack
    )
}
