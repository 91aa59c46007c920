/*
 * Pairs each promo status with its string value; NotFound's value is numeric.
 */
package com.elvarix.mobileandroid.domain.promo.entity

enum class PromoStatus(
    val value: String
) {
    Valid("VALID"),
    Invalid("INVALID"),
    Expired("EXPIRED"),
    Inactive("INACTIVE"),
    FullyRedeemed("FULLY_REDEEMED"),
    NotFound("404"),
}
