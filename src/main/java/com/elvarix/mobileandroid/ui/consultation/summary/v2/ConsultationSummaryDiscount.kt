/*
 * Shows the discount row of the consultation summary as two text elements emitted into the
 * caller's layout scope. The first is a fixed label. The second is the discount amount formatted
 * with the price's currency code, with a minus sign put before that code.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.utils.toDisplayCurrency

@Composable
internal fun ConsultationSummaryDiscount(consultationPrice: ConsultationPriceEntity) {
    ElvarixBody3MobileRegular(
        text = stringResource(R.string.consultation_summary_discount),
        color = colorResource(id = R.color.color_text_primary_dark)
    )

    // A null discountAmount renders an empty string. A null currencyDisplay still yields the code
    // "-", and "IDR" becomes "-IDR" before it is passed to toDisplayCurrency.
    ElvarixBody3MobileRegular(
        text = consultationPrice.discountAmount?.toDisplayCurrency(
            currencyCode = "-" + consultationPrice.currencyDisplay.orEmpty()
        ).orEmpty(),
        color = colorResource(id = R.color.color_text_primary_dark)
    )
}
