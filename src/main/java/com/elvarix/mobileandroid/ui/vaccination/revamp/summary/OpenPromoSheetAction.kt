/*
 * Click handler that marks the promo list for refresh, then switches the screen's shared sheet
 * state to the promo list sheet.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.ui.voucher.PromoSheetState

internal class OpenPromoSheetAction(
    private val refreshPromoList: MutableState<Boolean>,
    private val screenSheetState: MutableState<SheetType>,
) : () -> Unit {
    override fun invoke() {
        // Nothing here sets the flag back to false.
        refreshPromoList.value = true
        screenSheetState.value = SheetType.Promo(PromoSheetState.List)
    }
}
