/*
 * Groups the separate load states for tier benefits, member loyalty and missions, each starting
 * Idle.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

data class TierBenefitState(
    val tierBenefitState: TierBenefitUIState = TierBenefitUIState.Idle,
    val memberLoyaltyState: MemberLoyaltyUIState = MemberLoyaltyUIState.Idle,
    val missionListState: MissionListUIState = MissionListUIState.Idle
)
