/*
 * Builds the two health plan terms bottom-sheet bodies by reading the title and terms text from
 * string resources and passing them, with the caller's callbacks, to shared base sheet
 * composables.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase.tnc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithReadMoreAndHyperlink
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCSheetContent

/**
 * Agreement sheet: the caller must supply the continue, read-more and hyperlink handlers, while
 * the checkbox callback defaults to a no-op.
 */
@Composable
fun HealthPlanTnCAgreementSheetContent(
  onCheckedChanged: (Boolean) -> Unit = {},
  onClickContinue: () -> Unit,
  onClickReadMore: () -> Unit,
  onClickHyperlink: () -> Unit
) {
  val title = stringResource(id = R.string.tnc_agreement_title)
  // The whole string array is handed over as tncList, in resource order.
  val content = stringArrayResource(id = R.array.health_plan_tnc_content)

  BaseTnCAgreementSheetContentWithReadMoreAndHyperlink(
    title = title,
    tncList = content,
    onCheckedChanged = onCheckedChanged,
    onClickContinue = onClickContinue,
    onClickReadMore = onClickReadMore,
    onClickHyperlink = onClickHyperlink
  )
}

/**
 * Terms sheet that shows the health plan terms page (a local HTML asset), and whose only action is
 * back.
 */
@Composable
fun TncSheetHealthPlanContent(
  onClickBack: () -> Unit
) {
  val title = stringResource(id = R.string.health_plan_tnc)
  // No inline text is passed here, because isLoadFromHtmlLocal is set.
  BaseTnCSheetContent(
    title = title,
    content = "",
    onClickBack = onClickBack,
    isLoadFromHtmlLocal = true
  )
}
