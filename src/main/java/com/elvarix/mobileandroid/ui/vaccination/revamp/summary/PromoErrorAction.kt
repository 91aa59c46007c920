/*
 * Closes the sheet and creates the order again after a promo error. For a fully redeemed promo it
 * resets the promo and orders with no code; any other error keeps the code from a successful
 * discount state.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorContent
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel

internal class PromoErrorAction(
    private val content: ErrorContent,
    private val promoViewModel: VaccinationPromoViewModel,
    private val viewModel: VaccinationBookingSummaryViewModel,
    private val screenSheetState: MutableState<SheetType>,
    private val promoDiscountState: State<UIState<TransactionPromoDiscountEntity>>
) : () -> Unit {
    override fun invoke() {
        screenSheetState.value = SheetType.Empty
        var promoCode =
            (promoDiscountState.value as? UIState.Success)?.data?.promoCode
        // The code was read into a local before the reset, so it has to be cleared here as well.
        if (content == ErrorContent.PromoFullyRedeemed) {
            promoViewModel.resetPromo()
            promoCode = null
        }
        viewModel.createOrder(promoCode)
    }
}
