/*
 * Switches the shared terms-and-conditions sheet state to Agreed, which recomposes any readers of
 * that state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal class SetTncSheetAgreed(
    private val tncSheetDelegate: MutableState<TnCSheet>,
) : () -> Unit {

    override fun invoke() {
        tncSheetDelegate.value = TnCSheet.Agreed
    }
}
