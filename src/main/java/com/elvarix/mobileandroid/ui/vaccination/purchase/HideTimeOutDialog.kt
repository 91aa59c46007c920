/*
 * Sets the time-out dialog's open flag to false, which has the same effect as CloseTimeOutDialog.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class HideTimeOutDialog(
    private val openTimeOutDialog: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        openTimeOutDialog.value = false
    }
}
