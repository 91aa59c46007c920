/*
 * Wraps a single web view URL string, which is empty by default.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyVoucherRedemptionEntity(
    val webViewUrl: String = ""
)
