/*
 * Hides the leave-cart warning by setting its open flag to false, the same as
 * DismissLeaveCartWarning.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

private class ResetLeaveCartWarning(
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
    }
}
