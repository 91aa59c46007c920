/*
 * Switches the shared screen sheet state to the promo list; writing the state is its only effect.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.voucher.PromoSheetState

internal class OpenPromoList(
    private val screenSheetState: MutableState<SheetType>
) : () -> Unit {
    override fun invoke() {
        screenSheetState.value = SheetType.Promo(PromoSheetState.List)
    }
}
