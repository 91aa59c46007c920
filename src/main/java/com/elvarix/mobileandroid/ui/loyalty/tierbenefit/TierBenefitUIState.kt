/*
 * Tier benefit loading is Idle, Loading, Empty, a Success holding the benefit list, or an Error
 * with a message.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

sealed class TierBenefitUIState {
    object Idle : TierBenefitUIState()
    object Loading : TierBenefitUIState()
    object Empty : TierBenefitUIState()

    data class Success(val tierBenefit: List<LoyaltyTierBenefitUIEntity>) : TierBenefitUIState()

    data class Error(val errorMsg: String) : TierBenefitUIState()
}
