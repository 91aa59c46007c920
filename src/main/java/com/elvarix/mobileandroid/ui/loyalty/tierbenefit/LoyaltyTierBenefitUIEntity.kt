/*
 * Holds one loyalty tier in the form the screen uses and builds it from the domain tier entity,
 * with the point span derived from the spending bounds.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity

data class LoyaltyTierBenefitUIEntity(
    val tierName: String = "",
    val tierOrder: Int = 0,
    val isLocked: Boolean = false,
    val requiredPointBalanceAmount: Int = 0,
    val previousMaximumBalance: Int = 0,
    val previousPointBalance: Int = 0,
    val currentPointBalance: Int = 0,
    val minimumSpending: Int = 0,
    val maximumSpending: Int = 0,
    val benefits: List<LoyaltyTierBenefitEntity.Benefit>? = emptyList(),
)

/**
 * Sets requiredPointBalanceAmount to maximumSpending minus minimumSpending, for example 2000 - 500
 * = 1500; the previous and current balance fields keep their zero defaults.
 */
fun LoyaltyTierBenefitEntity.toUIEntity(): LoyaltyTierBenefitUIEntity {
    return LoyaltyTierBenefitUIEntity(
        tierName = this.tierName,
        tierOrder = this.tierOrder,
        isLocked = this.isLocked,
        requiredPointBalanceAmount = this.maximumSpending - this.minimumSpending,
        minimumSpending = this.minimumSpending,
        maximumSpending = this.maximumSpending,
        benefits = this.benefits
    )
}
