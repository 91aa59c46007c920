/*
 * Closes the leave-cart warning by setting its shared open flag to false; nothing else changes.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

private class DismissLeaveCartWarning(
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
    }
}
