/*
 * Click handler that replaces whatever sheet the screen holds with the TnC agreement sheet.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

internal class OpenTnCSheetAction(
    private val screenSheetState: MutableState<SheetType>,
) : () -> Unit {
    override fun invoke() {
        screenSheetState.value = SheetType.TnC(TnCSheet.Agreement)
    }
}
