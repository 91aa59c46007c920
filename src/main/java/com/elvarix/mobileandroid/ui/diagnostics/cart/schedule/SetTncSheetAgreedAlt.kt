/*
 * Sets the shared TnCSheet state to Agreed on each call, notifying Compose readers of that state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal class SetTncSheetAgreedAlt(
    private val tncSheetDelegate: MutableState<TnCSheet>,
) : () -> Unit {

    override fun invoke() {
        tncSheetDelegate.value = TnCSheet.Agreed
    }
}
