/*
 * Pairs each promo outcome with an optional string resource used as its error message; Valid has
 * none.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo

import com.elvarix.mobileandroid.R

enum class PromoStatusDescription(
    val description: Int?
) {
    Valid(null),
    Invalid(R.string.apply_promo_error_invalid),
    Expired(R.string.apply_promo_error_expired),
    Inactive(R.string.apply_promo_error_inactive),
    FullyRedeemed(R.string.apply_promo_error_fully_redeemed),
    NotFound(R.string.apply_promo_error_not_found),
    Error(R.string.my_orders_error_desc)
}
