/*
 * Adapts the time-out dialog's open flag to a (Boolean) callback, storing whatever value it
 * receives.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class SetTimeOutDialogState(
    private val openTimeOutDialog: MutableState<Boolean>,
): (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        openTimeOutDialog.value = isOpen
    }
}
