/*
 * Renders the shipping fee label and its formatted price as two sibling texts for the caller's
 * layout.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

internal class ShippingFeeRow(
    private val shippingPrice: BigDecimal?
) {
    /**
     * A null shippingPrice is never formatted; it becomes an empty string, so the price text is
     * test_price filled with nothing.
     */
    fun onBuildContent(): @Composable () -> Unit = {
        val unitPriceStr = shippingPrice?.toCurrency().orEmpty()

        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.payment_details_shipping_fee)
        )

        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.test_price, unitPriceStr)
        )
    }
}
