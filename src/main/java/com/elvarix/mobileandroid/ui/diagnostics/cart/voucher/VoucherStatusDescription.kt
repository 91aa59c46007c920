/*
 * Ties each voucher status to a nullable string resource id describing it; only VALID carries
 * null, while every other status names a resource.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher

import com.elvarix.mobileandroid.R

enum class VoucherStatusDescription(val description: Int?) {
    VALID(null),
    INVALID(R.string.apply_promo_error_invalid),
    EXPIRED(R.string.apply_promo_error_expired),
    INACTIVE(R.string.apply_promo_error_inactive),
    FULLY_REDEEMED(R.string.apply_promo_error_fully_redeemed),
    NOT_FOUND(R.string.apply_promo_error_not_found),
    ERROR(R.string.my_orders_error_desc)
}
