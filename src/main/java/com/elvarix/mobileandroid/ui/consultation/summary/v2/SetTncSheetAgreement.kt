/*
 * Returns a callback that switches the terms sheet to Agreement, recomposing every reader of that
 * state.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet

fun setTncSheetAgreement(tncSheetState: MutableState<TnCSheet>): () -> Unit = {
    tncSheetState.value = TnCSheet.Agreement
}
