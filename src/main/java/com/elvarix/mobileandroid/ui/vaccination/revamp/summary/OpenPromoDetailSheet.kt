/*
 * Switches the screen's shared sheet state to the promo sheet showing the detail of the promo
 * whose id is passed in.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.voucher.PromoSheetState

internal class OpenPromoDetailSheet(
    private val screenSheetState: MutableState<SheetType>
) : (String) -> Unit {
    override fun invoke(promoId: String) {
        screenSheetState.value = SheetType.Promo(PromoSheetState.Detail(promoId))
    }
}
