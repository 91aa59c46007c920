/*
 * Records one point history entry; every field is nullable, so readers must handle null.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyPointHistoryEntity(
    val pointActivity: String? = "",
    val transactionDatetime: String? = "",
    val pointAmount: Int? = 0,
    val pointType: String? = ""
)
