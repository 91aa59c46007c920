/*
 * Renders a rounded modal dialog reporting that order creation failed, with an icon, title, retry
 * hint and one full-width button. The caller supplies onClick, and the dialog itself keeps no
 * state, so whether it closes depends on the caller removing it from composition.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.general.informationwithaction.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * onClick is forwarded unchanged to the only button; nothing else in the dialog reacts to user
 * input.
 */
@Composable
internal fun PurchaseErrorDialog(
    onClick: () -> Unit
) {
    // The empty onDismissRequest ignores back presses and taps outside, so the user must press the
    // button. All content sits in the buttons slot, leaving the title and text slots unset.
    AlertDialog(
        onDismissRequest = { },
        buttons = {
            InformationBlockWithContent(
                modifier = Modifier.padding(16.dp, 24.dp),
                image = com.galralin.patient.R.drawable.ic_cancel_rounded,
                description = UiText.StringResource(resId = com.elvarix.mobileandroid.R.string.try_again_lowercase),
                title = UiText.StringResource(resId = com.elvarix.mobileandroid.R.string.health_plan_error_create_order),
                content = {
                    ElvarixRoundedButtonWithColor(
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        content = {
                            ElvarixButtonText(
                                text = stringResource(id = com.elvarix.mobileandroid.R.string.delete_account_onboarding_dialog_cta)
                            )
                        }
                    )
                }
            )
        },
        shape = RoundedCornerShape(size = 8.dp)
    )
}

/**
 * Renders the dialog with a no-op click for the Compose preview pane.
 */
@Preview(showBackground = true)
@Composable
fun ErrorSheetContentPreview() {
    PurchaseErrorDialog(
        onClick = {}
    )
}
