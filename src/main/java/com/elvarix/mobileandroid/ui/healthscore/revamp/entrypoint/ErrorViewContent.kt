/*
 * Shows the shared error view with a null first argument and sends its retry click to
 * onReloadClick.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.general.ErrorView

internal class ErrorViewContent(
    private val onReloadClick: (() -> Unit)
) {
    @Composable
    operator fun invoke() {
        ErrorView(
            null,
            onClickAction = { onReloadClick() }
        )
    }
}
