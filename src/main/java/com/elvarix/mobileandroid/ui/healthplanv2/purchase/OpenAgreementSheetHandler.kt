/*
 * Returns a callback that, when invoked, sets the shared sheet state to the agreement variant of
 * the TnC sheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

fun openAgreementSheetHandler(
    sheetState: MutableState<SheetType>
): () -> Unit {
    return {
        sheetState.value = SheetType.TnC(TnCSheet.Agreement)
    }
}
