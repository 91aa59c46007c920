/*
 * Hides the time-out dialog by setting its shared open flag to false.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class CloseTimeOutDialog(
    private val openTimeOutDialog: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        openTimeOutDialog.value = false
    }
}
