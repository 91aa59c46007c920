/*
 * Shows a dialog telling the user their email or account is blocked. The two public composables
 * differ only in the title string they resolve. Both hand that title to the private BlockedDialog,
 * which adds a shared description and button label and renders ElvarixDialog.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog

@Composable
fun BlockedEmailDialog(
    onDismiss: () -> Unit
) {
    val msg = stringResource(R.string.register_email_blocked)

    BlockedDialog(title = msg, onDismiss = onDismiss)
}

@Composable
fun BlockedAccountDialog(
    onDismiss: () -> Unit
) {
    val msg = stringResource(R.string.login_account_blocked)

    BlockedDialog(title = msg, onDismiss = onDismiss)
}

@Composable
private fun BlockedDialog(
    title: String,
    onDismiss: () -> Unit
) {
    val desc = stringResource(R.string.auth_blocked_description)
    val cta = stringResource(R.string.delete_account_onboarding_dialog_cta)

    // Both buttons call the same onDismiss, so the caller cannot tell confirm from dismiss.
    ElvarixDialog(
        title = title,
        subtitle = desc,
        confirmButtonLabel = cta,
        dismissButtonOnClick = onDismiss,
        confirmButtonOnClick = onDismiss
    )
}

@Preview
@Composable
fun BlockedDialogPreview() {
    val msg = "Email is Blocked"

    BlockedDialog(title = msg, onDismiss = {})
}
