/*
 * Holds one voucher's code, reward details and terms; dates are unparsed strings and every field
 * defaults to empty.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyVoucherEntity(
    val voucherCode: String = "",
    val rewardImage: String = "",
    val rewardName: String = "",
    val rewardCreatedAt: String = "",
    val rewardExpiredDate: String = "",
    val description: String = "",
    val termsAndConditions: String = ""
)
