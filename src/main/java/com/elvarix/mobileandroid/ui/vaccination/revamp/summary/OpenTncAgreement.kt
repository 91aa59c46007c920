/*
 * Switches the shared screen sheet state to the terms-and-conditions sheet in its agreement mode,
 * replacing whatever sheet was set.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal class OpenTncAgreement(
    private val screenSheetState: MutableState<SheetType>
) : () -> Unit {
    override fun invoke() {
        screenSheetState.value = SheetType.TnC(TnCSheet.Agreement)
    }
}
