/*
 * Emits two texts in the primary dark colour: the fee label, then the fee amount formatted with
 * the price's display currency. Placing them side by side is left to the caller's layout.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.utils.toDisplayCurrency

internal class SummaryFeeRow(
    private val consultationPrice: ConsultationPriceEntity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ElvarixBody3MobileRegular(
            text = stringResource(com.elvarix.mobileandroid.R.string.consultation_summary_fee),
            textColor = colorResource(com.elvarix.mobileandroid.R.color.color_text_primary_dark)
        )
        // A null fee yields an empty string via orEmpty. A null currencyDisplay is passed to
        // toDisplayCurrency as an empty string.
        ElvarixBody3MobileRegular(
            text = consultationPrice.consultationFee?.toDisplayCurrency(consultationPrice.currencyDisplay ?: "").orEmpty(),
            textColor = colorResource(com.elvarix.mobileandroid.R.color.color_text_primary_dark)
        )
    }
}
