/*
 * Draws the payment bottom bar, which shows the current promo total and, when clicked, opens the
 * TnC agreement sheet through the shared sheet state.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.ui.general.payment.PaymentBottomBar

@Composable
internal fun PaymentBottomBarContent(
    promoEntity: MutableState<TransactionPromoDiscountEntity>,
    screenSheetState: MutableState<SheetType>,
) {
    // The amount is read from promoEntity.value, so applying or removing a promo recomposes the
    // bar with the new total.
    PaymentBottomBar(
        amount = promoEntity.value.priceTotal,
        onClick = remember(screenSheetState) {
            OpenTnCSheetAction(screenSheetState)
        }
    )
}
