/*
 * Closes any open sheet, then places the order with the promo code only when the discount state
 * holds a success.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity

internal class CreateOrderAction(
    private val viewModel: VaccinationBookingSummaryViewModel,
    private val screenSheetState: MutableState<SheetType>,
    private val promoDiscountState: State<UIState<TransactionPromoDiscountEntity>>
) : () -> Unit {
    override fun invoke() {
        screenSheetState.value = SheetType.Empty
        // Loading, error or other states give null, so the order is created without a promo.
        val promoCode = (promoDiscountState.value as? UIState.Success)?.data?.promoCode
        viewModel.createOrder(promoCode)
    }
}
