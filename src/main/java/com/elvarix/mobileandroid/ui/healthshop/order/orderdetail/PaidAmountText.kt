/*
 * Shows the "paid" label and, beneath it, the amount paid, which is the item total plus the
 * shipping fee.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal

internal class PaidAmountText(
    private val totalPriceWithoutShipping: BigDecimal,
    private val shippingFee: BigDecimal
) {
    @Composable
    operator fun invoke() {
        ElvarixBodyTitleText(
            text = stringResource(R.string.payment_details_paid)
        )
        // The addition is done in BigDecimal, so 100.00 plus 5.50 gives exactly 105.50, which
        // toCurrency formats and test_price wraps.
        ElvarixBodyTitleText(
            text = stringResource(
                R.string.test_price,
                totalPriceWithoutShipping
                    .add(shippingFee)
                    .toCurrency()
            )
        )
    }
}
