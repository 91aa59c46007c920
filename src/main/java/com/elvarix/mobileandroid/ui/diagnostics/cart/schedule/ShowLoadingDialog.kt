/*
 * Sets the shared loading-dialog state to true on each call, whatever Boolean is passed in.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

internal class ShowLoadingDialog(
    private val openLoadingDialogDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        openLoadingDialogDelegate.value = true
    }
}
