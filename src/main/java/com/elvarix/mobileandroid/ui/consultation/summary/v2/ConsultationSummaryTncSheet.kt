/*
 * Two terms-and-conditions bottom sheet contents for consultations, each a thin wrapper that fills
 * a shared base sheet with consultation string resources. The agreement version passes a list of
 * terms read from a string array, plus checkbox, continue, read-more and hyperlink callbacks. The
 * plain version shows one block of text with a back action.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithReadMoreAndHyperlink
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCSheetContent

/**
 * The checkbox starts unchecked and change events go to a no-op unless the caller supplies
 * defaultChecked and onCheckedChanged. The three click callbacks have no defaults and must be
 * given.
 */
@Composable
fun TncSheetConsultationAgreementContent(
    defaultChecked: Boolean = false,
    onCheckedChanged: (Boolean) -> Unit = {},
    onClickContinue: () -> Unit,
    onClickReadMore: () -> Unit,
    onClickHyperlink: () -> Unit
) = BaseTnCAgreementSheetContentWithReadMoreAndHyperlink(
    title = stringResource(id = R.string.tnc_agreement_title),
    tncList = stringArrayResource(id = R.array.consultation_tnc_content),
    defaultChecked = defaultChecked,
    onCheckedChanged = onCheckedChanged,
    onClickContinue = onClickContinue,
    onClickReadMore = onClickReadMore,
    onClickHyperlink = onClickHyperlink
)

/**
 * Read-only view: its content is a single string resource rather than an array of terms.
 */
@Composable
fun TncSheetConsultationContent(
    onClickBack: () -> Unit
) = BaseTnCSheetContent(
    title = stringResource(id = R.string.consultation_tnc),
    content = stringResource(id = R.string.consultation_tnc_content),
    onClickBack = onClickBack
)
