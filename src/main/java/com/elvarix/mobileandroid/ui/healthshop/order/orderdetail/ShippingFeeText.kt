/*
 * Shows the shipping fee label, followed by the fee formatted as currency inside the shared
 * test_price string.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal

internal class ShippingFeeText(
    private val shippingFee: BigDecimal
) {
    @Composable
    operator fun invoke() {
        ElvarixBodyContentTextRegular(
            text = stringResource(R.string.payment_details_shipping_fee)
        )
        // The fee is shown exactly as given, with no rounding beyond what toCurrency does, so a
        // zero fee still shows a formatted zero.
        ElvarixBodyContentTextRegular(
            text = stringResource(
                R.string.test_price,
                shippingFee.toCurrency()
            )
        )
    }
}
