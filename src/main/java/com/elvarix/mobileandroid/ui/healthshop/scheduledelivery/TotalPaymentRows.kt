/*
 * Emits the total payment label and amount as two title texts; the caller's layout decides how the
 * pair is arranged.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText

internal class TotalPaymentRows(
    private val viewModel: ScheduleDeliveryViewModel
) {
    /**
     * The amount comes from getTotalPriceWithShipping(viewModel) and is evaluated again whenever
     * this lambda recomposes.
     */
    fun onBuildContent(): @Composable () -> Unit = {
        ElvarixBodyTitleText(
            text = stringResource(R.string.payment_details_total_payment)
        )

        ElvarixBodyTitleText(
            text = stringResource(R.string.test_price, getTotalPriceWithShipping(viewModel))
        )
    }
}
