/*
 * Callable that hides an error dialog by setting the flag it wraps to false.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.MutableState

internal class DismissErrorDialogThree(
    private val showErrorDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        showErrorDialog.value = false
    }
}
