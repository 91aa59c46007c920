/*
 * Dismisses a promo error: a fully redeemed promo sends the user back to the promo list with a
 * refresh flag raised and the applied promo reset, while every other error content just closes the
 * sheet.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorContent
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel
import com.elvarix.mobileandroid.ui.voucher.PromoSheetState

internal class ResetPromoOnError(
    private val content: ErrorContent,
    private val promoViewModel: VaccinationPromoViewModel,
    private val refreshPromoList: MutableState<Boolean>,
    private val screenSheetState: MutableState<SheetType>
) : () -> Unit {
    override fun invoke() {
        when (content) {
            // No order is created here, unlike the retry action for the same error.
            ErrorContent.PromoFullyRedeemed -> {
                refreshPromoList.value = true
                screenSheetState.value = SheetType.Promo(PromoSheetState.List)
                promoViewModel.resetPromo()
            }

            else -> screenSheetState.value = SheetType.Empty
        }
    }
}
