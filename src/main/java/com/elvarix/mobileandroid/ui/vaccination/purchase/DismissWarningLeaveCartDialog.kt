/*
 * Hides the leave-cart warning on dismiss by clearing the same flag that
 * CancelWarningLeaveCartDialog clears.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class DismissWarningLeaveCartDialog(
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
    }
}
