/*
 * Shows the "total price" label, followed by the item total before shipping, formatted through
 * toCurrency and test_price.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal

internal class TotalPriceText(
    private val totalPriceWithoutShipping: BigDecimal
) {
    @Composable
    operator fun invoke() {
        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.total_price)
        )
        // Shipping is not included here. PaidAmountText shows the sum with shipping, so 100.00
        // appears here even when 105.50 was paid.
        ElvarixBodyContentTextRegular(
            text = stringResource(
                R.string.test_price,
                totalPriceWithoutShipping.toCurrency()
            )
        )
    }
}
