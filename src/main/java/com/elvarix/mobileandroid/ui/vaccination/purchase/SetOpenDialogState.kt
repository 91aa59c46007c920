/*
 * Adapts the generic dialog's open flag to a (Boolean) callback, writing whatever value it is
 * given.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.runtime.MutableState

internal class SetOpenDialogState(
    private val openDialog: MutableState<Boolean>,
): (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        openDialog.value = isOpen
    }
}
