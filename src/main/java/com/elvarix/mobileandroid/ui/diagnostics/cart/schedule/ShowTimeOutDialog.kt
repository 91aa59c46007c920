/*
 * Opens the time-out dialog by setting its shared flag to true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

private class ShowTimeOutDialog(
    private val openTimeOutDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openTimeOutDialog.value = true
    }
}
