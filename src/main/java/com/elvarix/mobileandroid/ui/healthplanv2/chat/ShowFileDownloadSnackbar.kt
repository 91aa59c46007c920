/*
 * Shows a short snackbar with a fixed download message when invoked. The work is launched in the
 * given coroutine scope because showSnackbar suspends.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowFileDownloadSnackbar(
    private val coroutineScope: CoroutineScope,
    private val updateSnackbarSuccess: () -> Unit,
    private val snackbarState: SnackbarHostState,
    private val fileDownloadMessage: String,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // This runs before showSnackbar, which suspends until the snackbar is dismissed, so
            // the callback takes effect while the snackbar is still showing.
            updateSnackbarSuccess.invoke()
            snackbarState.showSnackbar(
                message = fileDownloadMessage,
                duration = SnackbarDuration.Short,
            )
        }
    }
}
