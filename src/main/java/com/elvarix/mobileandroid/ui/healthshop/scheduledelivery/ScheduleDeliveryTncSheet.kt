/*
 * Loads the title and the health shop terms from resources and passes them, with the caller's
 * callbacks, to the shared agreement sheet that has a hyperlink checkbox. onCheckedChanged
 * defaults to doing nothing, so callers may omit it.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.tnc.BaseTnCAgreementSheetContentWithHyperlinkCheckbox

// Summary: Composable for the Terms & Conditions sheet shown on Schedule Delivery
@Composable
fun ScheduleDeliveryTnCAgreementSheetContent(
    onCheckedChanged: (Boolean) -> Unit = {},
    onClickContinue: () -> Unit,
    onClickHyperlink: () -> Unit
) {
    val title = stringResource(R.string.tnc_agreement_title)
    // The terms come as a string array, not one string.
    val content = stringArrayResource(R.array.health_shop_tnc_content)

    BaseTnCAgreementSheetContentWithHyperlinkCheckbox(
        title,
        content,
        onCheckedChanged = onCheckedChanged,
        onClickContinue = onClickContinue,
        onClickHyperlink = onClickHyperlink
    )
}
