/*
 * Opens the terms sheet by setting the shared sheet state to the Agreement variant on invoke.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

private class ShowAgreementSheet(
    private val tncSheetState: MutableState<TnCSheet?>
) : () -> Unit {
    override fun invoke() {
        tncSheetState.value = TnCSheet.Agreement
    }
}
