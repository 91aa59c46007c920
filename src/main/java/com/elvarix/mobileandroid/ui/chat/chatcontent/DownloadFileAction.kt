/*
 * Wraps the downloading-file snackbar in a plain no-argument function, so callers can trigger it
 * without suspending.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadFileAction(
    private val scope: CoroutineScope,
    private val updateSnackbarSuccess: () -> Unit,
    private val state: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        // Returns at once, and the callback and snackbar run later in scope.
        scope.launch { showDownloadingFileSnackbar(updateSnackbarSuccess, state) }
    }
}
