/*
 * Pairs each shipping-method key string with the string resource shown for it. EMPTY uses an empty
 * key and the dash resource.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ShippingMethod(
    @StringRes val textResId: Int, val key: String
) {
    OHD(key = "OHD", textResId = R.string.instant),
    ODD(key = "ODD", textResId = R.string.next_day),
    PAKET(key = "PAKET", textResId = R.string.three_seven_days),
    EMPTY(key = "", textResId = R.string.dash)
}
