/*
 * Sets the shared TnCSheet state to Content on each call, replacing whatever value it held before.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal class SetTncSheetContent(
    private val tncSheetDelegate: MutableState<TnCSheet>,
) : () -> Unit {

    override fun invoke() {
        tncSheetDelegate.value = TnCSheet.Content
    }
}
