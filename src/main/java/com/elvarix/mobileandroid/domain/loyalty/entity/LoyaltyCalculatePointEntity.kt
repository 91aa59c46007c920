/*
 * Carries a calculated loyalty point total as a String, not a number.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyCalculatePointEntity(
    val totalPoint: String = ""
)
