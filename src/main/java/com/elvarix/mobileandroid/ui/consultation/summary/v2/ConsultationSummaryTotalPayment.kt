/*
 * Shows the total payment row of the consultation summary as two semi-bold texts emitted into the
 * caller's layout scope: a fixed label and the total amount formatted with the price's currency
 * code.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.utils.toDisplayCurrency

@Composable
internal fun ConsultationSummaryTotalPayment(consultationPrice: ConsultationPriceEntity) {
    ElvarixBody2MobileSemiBold(
        text = stringResource(R.string.consultation_summary_total_payment),
        color = colorResource(id = R.color.color_text_primary_dark)
    )

    // A null totalAmount renders an empty string, and a null currencyDisplay is passed as an empty
    // currency code. Unlike the discount row, no minus sign is prefixed.
    ElvarixBody2MobileSemiBold(
        text = consultationPrice.totalAmount?.toDisplayCurrency(
            currencyCode = consultationPrice.currencyDisplay.orEmpty()
        ).orEmpty(),
        color = colorResource(id = R.color.color_text_primary_dark)
    )
}
