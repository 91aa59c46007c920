/*
 * Builds the scrollable booking summary: breadcrumb, vaccine, branch, voucher and payment
 * sections, stacked from the top. All prices come from promoEntity, so any change to that state
 * redraws every price on the screen. Only the voucher section reads the discount request's result.
 * Its open action writes the shared refresh flag and sheet state, and its remove action resets
 * both the view model and promoEntity.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.ui.general.payment.PaymentSummarySection
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel

@Composable
internal fun SummaryColumnContent(
    padding: PaddingValues,
    data: BookingSummaryExtra,
    refreshPromoList: MutableState<Boolean>,
    screenSheetState: MutableState<SheetType>,
    promoDiscountState: State<UIState<TransactionPromoDiscountEntity>>,
    promoEntity: MutableState<TransactionPromoDiscountEntity>,
    promoViewModel: VaccinationPromoViewModel,
    defaultValueAmount: TransactionPromoDiscountEntity,
) {
    // Padding comes before background, so the inset area is not painted white. The scroll comes
    // last, so the white fill stays on the viewport while the content scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues = padding)
            .background(Color.White)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Set only while the discount request is in the Success state. Any other state gives null,
        // and that null is passed on as the voucher.
        val promoData = (promoDiscountState.value as? UIState.Success<TransactionPromoDiscountEntity>)?.data

        BreadcrumbSection()
        // Original and actual prices come from promoEntity, not promoData, so the figures stay
        // filled in even when no Success result is present.
        VaccineInfoSection(
            vaccine = data.vaccine,
            priceOriginal = promoEntity.value.priceOriginal,
            finalAmount = promoEntity.value.priceActual,
        )
        BranchInfoSection(
            selectedDateTime = data.selectedDateTime,
            branch = data.selectedBranch,
        )

        // Remembered on both states, so the voucher click handler stays the same instance across
        // recompositions.
        val onVoucherClick = remember(refreshPromoList, screenSheetState) {
            OpenPromoSheetAction(refreshPromoList, screenSheetState)
        }
        // Removing a promo resets the view model and restores defaultValueAmount into promoEntity,
        // which redraws the prices above and below.
        VoucherInfoSection(
            voucher = promoData,
            onClickPromo = onVoucherClick,
            onRemovePromo = ResetPromoAction(promoViewModel, defaultValueAmount, promoEntity),
        )
        // The final amount here is priceTotal, while the vaccine section above shows priceActual,
        // so the two figures can differ.
        PaymentSummarySection(
            originalAmount = promoEntity.value.priceOriginal,
            discountAmount = promoEntity.value.discountAmount,
            finalAmount = promoEntity.value.priceTotal,
            taxPpn = promoEntity.value.pricePPN,
        )
    }
}
