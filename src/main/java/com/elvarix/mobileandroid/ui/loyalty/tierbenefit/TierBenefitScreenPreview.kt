/*
 * Renders TierBenefitLazyColumnContent inside a LazyColumn for the IDE preview, with member
 * loyalty, tier benefit and mission list all in their Loading states, an empty mission list and
 * the initial-state flag set.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

/**
 * The tier benefit screen's list while everything is still loading, with no-op callbacks.
 */
@Preview
@Composable
fun TierBenefitScreenPreview() {
    // Selection starts at index 0 and is passed as a remembered MutableState, so the content reads
    // and writes the same value across recompositions.
    val selected = remember { mutableStateOf(0) }
    LazyColumn(
        content = TierBenefitLazyColumnContent(
            memberLoyaltyState = MemberLoyaltyUIState.Loading,
            onclickPoint = PreviewNoOpPointClick,
            onclickVoucher = PreviewNoOpVoucherClick,
            onClickTryAgainMemberLoyalty = PreviewNoOpMemberLoyaltyRetry,
            isInitialState = true,
            tierBenefitState = TierBenefitUIState.Loading,
            selected = selected,
            onSetInitialState = PreviewNoOpBooleanAction,
            onClickTryAgainTierBenefit = PreviewNoOpTierBenefitRetry,
            missionListState = MissionListUIState.Loading,
            missionList = emptyList(),
            onclickMission = PreviewNoOpMissionClick,
            onClickTryAgainMissionList = PreviewNoOpMissionListRetry,
        ),
    )
}
