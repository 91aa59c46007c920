/*
 * Renders the footer of the create-account screen. It shows a button labelled either "next" or
 * "create account", optionally followed by an already-have-an-account login link. Both clicks go
 * straight to the caller's callbacks.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlow
import com.elvarix.mobileandroid.ui.loginflownew.component.ClickableTextWithPrefix

/**
 * enabled is passed unchanged to the footer button. showLogin defaults to true and nextButtonText
 * defaults to false, so callers that pass neither get the create-account label with the login
 * link.
 */
@Composable
internal fun CreateAccountFooterButton(
    enabled: Boolean,
    showLogin: Boolean = true,
    nextButtonText: Boolean = false,
    onClick: () -> Unit,
    onClickLogin: () -> Unit
) {
    ButtonFooterLoginFlow(
        title = if (nextButtonText) R.string.text_next else R.string.action_create_account,
        enabled = enabled,
        contentBelowButton = {
            if (showLogin) {
                // When showLogin is false the contentBelowButton slot emits nothing, so no login
                // link is shown.
                ClickableTextWithPrefix(
                    modifier = Modifier.padding(start = 26.dp, end = 26.dp, bottom = 24.dp),
                    prefixText = stringResource(R.string.sync_account_already_have_account),
                    clickableText = stringResource(R.string.sync_account_login),
                    onClick = onClickLogin,
                )
            }
        },
        onClick = onClick
    )
}
