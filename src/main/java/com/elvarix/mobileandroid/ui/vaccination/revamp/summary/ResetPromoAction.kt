/*
 * Promo removal handler that asks the view model to reset its promo, then puts the default price
 * amounts back into the locally shown price entity.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel

internal class ResetPromoAction(
    private val promoViewModel: VaccinationPromoViewModel,
    private val defaultValueAmount: TransactionPromoDiscountEntity,
    private val promoEntity: MutableState<TransactionPromoDiscountEntity>,
) : () -> Unit {
    override fun invoke() {
        promoViewModel.resetPromo()
        // promoEntity is never handed to the view model, so the shown prices go back to the
        // defaults only through this assignment.
        promoEntity.value = defaultValueAmount
    }
}
