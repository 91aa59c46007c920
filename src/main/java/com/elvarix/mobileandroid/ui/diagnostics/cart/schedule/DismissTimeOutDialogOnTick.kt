/*
 * Closes the time-out dialog on every tick it receives; the tick value itself is ignored.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

private class DismissTimeOutDialogOnTick(
    private val openTimeOutDialog: MutableState<Boolean>
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        openTimeOutDialog.value = false
    }
}
