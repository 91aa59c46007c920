/*
 * Closes the leave-cart warning by setting its shared open flag to false, and changes nothing
 * else.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class CancelWarningLeaveCartDialog(
    private val openWarningLeaveCartClearTimer: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        openWarningLeaveCartClearTimer.value = false
    }
}
