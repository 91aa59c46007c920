/*
 * Describes one loyalty tier: its order, spending range, lock and special flags, and a nullable
 * list of benefits.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyTierBenefitEntity(
    val tierName: String = "",
    val tierOrder: Int = 0,
    val isLocked: Boolean = false,
    val isSpecialTier: Boolean = false,
    val minimumSpending: Int = 0,
    val maximumSpending: Int = 0,
    val benefits: List<Benefit>? = emptyList()
) {
    /**
     * Both icon and name may be null, and both default to null.
     */
    data class Benefit(
        val icon: String? = null,
        val name: String? = null
    )
}
