/*
 * Turns a Boolean callback into writes to the shared openPermissionDialog state, which opens or
 * closes that dialog.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.runtime.MutableState

internal class OpenPermissionDialogSetter(
    private val openPermissionDialog: MutableState<Boolean>
): Function1<Boolean, Unit> {

    override fun invoke(isOpen: Boolean) {
        openPermissionDialog.value = isOpen
    }

}
