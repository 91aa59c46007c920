/*
 * Shows the body of a blocking sheet for a health plan service in one of two states, waiting for
 * payment or pending. A single isWaitingPayment flag picks the image, title, description and
 * button label, so all four always match the same state. The one button forwards to the caller's
 * onClick in both states.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.general.informationwithaction.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * Holds no state of its own, so callers switch the variant by recomposing with a new
 * isWaitingPayment.
 */
@Composable
fun BlockingSheetContent(
    isWaitingPayment: Boolean,
    onClick: () -> Unit,
) {
    // This padding frames the whole block at 16dp on the sides and 24dp on top and bottom. The
    // button adds its own 32dp top gap inside it.
    InformationBlockWithContent(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
        image = if (isWaitingPayment) {
            R.drawable.bg_payment_waiting
        } else {
            // This drawable comes from the com.galralin.patient R class rather than the
            // imported R, so it must stay in that package's resources.
            com.galralin.patient.R.drawable.illustration_no_access
        },
        title =
        if (isWaitingPayment) {
            // Title and description are passed as UiText wrappers rather than being resolved to
            // strings here.
            UiText.StringResource(R.string.cdm_healthplan_service_block_payment_title)
        } else {
            UiText.StringResource(R.string.cdm_healthplan_service_block_pending_title)
        },
        description =
        if (isWaitingPayment) {
            UiText.StringResource(R.string.cdm_healthplan_service_block_payment_description)
        } else {
            UiText.StringResource(R.string.cdm_healthplan_service_block_pending_description)
        },
        content = {
            ElvarixRoundedButtonWithColor(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp,
                    ),
                onClick = onClick,
                text = {
                    ElvarixButtonText(
                        text = stringResource(
                            when {
                                // Unlike the title, the button label is resolved here with
                                // stringResource. When isWaitingPayment is false, it uses
                                // delete_account_onboarding_dialog_cta.
                                isWaitingPayment -> R.string.payment_success_go_to_order_details
                                else -> R.string.delete_account_onboarding_dialog_cta
                            },
                        ),
                    )
                },
            )
        },
    )
}

/**
 * Previews only the waiting-payment variant.
 */
@Preview
@Composable
fun BlockPreview() {
    BlockingSheetContent(
        isWaitingPayment = true,
        onClick = {},
    )
}
