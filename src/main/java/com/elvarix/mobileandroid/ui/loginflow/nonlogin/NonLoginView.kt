package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialogView

/**
 * The login gate shown to a guest: title, description and a sign-in button, drawn by the shared
 * error dialog view. Closing calls onDismiss, the button calls onLoginClicked.
 */
@Composable
fun NonLoginView(
    onDismiss: () -> Unit,
    onLoginClicked: () -> Unit
) {
    ElvarixErrorDialogView(
        title = stringResource(id = R.string.non_login_popup_title),
        description = stringResource(id = R.string.non_login_popup_description),
        buttonText = stringResource(id = R.string.action_sign_in).uppercase(),
        dialogImage = R.drawable.ic_warning,
        onClose = onDismiss,
        onClickButton = onLoginClicked
    )
}

@Preview
@Composable
fun NonLoginViewPreview() {
    NonLoginView(onDismiss = {}, onLoginClicked = {})
}
