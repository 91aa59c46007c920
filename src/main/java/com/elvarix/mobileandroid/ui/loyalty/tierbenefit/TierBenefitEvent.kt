/*
 * Screen events: three fetch requests with no arguments, and one that carries a boolean
 * initial-state flag.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

sealed class TierBenefitEvent {

    object OnFetchMemberLoyalty : TierBenefitEvent()

    object OnFetchMissionList : TierBenefitEvent()

    object OnFetchTierBenefit : TierBenefitEvent()

    data class OnUpdateInitialState(val value: Boolean) : TierBenefitEvent()

}
