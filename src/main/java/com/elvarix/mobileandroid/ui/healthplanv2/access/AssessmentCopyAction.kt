/*
 * Copies a given string to the clipboard, then asks for a confirmation snackbar. The snackbar
 * shows the fixed copiedText from construction, not the copied string. Its
 * AssessmentCopySuccessAction sets snackbarSuccess to true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope

class AssessmentCopyAction(
    private val clipboardManager: ClipboardManager,
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val copiedText: String,
    private val snackbarSuccess: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // The Compose ClipboardManager takes an AnnotatedString, so the plain text is wrapped
        // first. The copy is done before the snackbar is requested.
        clipboardManager.setText(annotatedString = AnnotatedString(text = text))
        showSnackbar(
            coroutineScope,
            snackbarState,
            text = copiedText,
            updateSnackbarSuccessState = AssessmentCopySuccessAction(snackbarSuccess)
        )
    }
}
