/*
 * Emits the total price label and its value as two sibling texts, leaving their arrangement to
 * whatever layout invokes the returned lambda.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular

internal class PaymentTotalPriceRows(
    private val viewModel: ScheduleDeliveryViewModel
) {
    /**
     * The value is read from getTotalCartPrice(viewModel) on each composition.
     */
    fun onBuildContent(): @Composable () -> Unit = {
        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.total_price)
        )
        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.test_price, getTotalCartPrice(viewModel))
        )
    }
}
