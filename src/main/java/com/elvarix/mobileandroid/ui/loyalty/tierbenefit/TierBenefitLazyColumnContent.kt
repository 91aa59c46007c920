/*
 * Fills a lazy list with four items: header, tier picker, benefits and missions, each fed by
 * states and callbacks given at construction. The selected tier index lives in a shared
 * MutableState that the tier section writes and the benefit section reads, so both follow the same
 * tier. Header, tier and benefit sections also share the member loyalty state.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.utils.orEmpty

internal class TierBenefitLazyColumnContent(
    private val memberLoyaltyState: MemberLoyaltyUIState,
    private val onclickPoint: () -> Unit,
    private val onclickVoucher: () -> Unit,
    private val onClickTryAgainMemberLoyalty: () -> Unit,
    private val isInitialState: Boolean,
    private val tierBenefitState: TierBenefitUIState,
    private val selected: MutableState<Int>,
    private val onSetInitialState: (nextIsInitialState: Boolean)->Unit,
    private val onClickTryAgainTierBenefit: () -> Unit,
    private val missionListState: MissionListUIState,
    private val missionList: List<LoyaltyMissionListEntity>,
    private val onclickMission: () -> Unit,
    private val onClickTryAgainMissionList: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Items are appended in call order, so moving these blocks reorders the screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            val headerSection = memberLoyaltyState
            HeaderSection(
                state = headerSection,
                onclickPoint = onclickPoint,
                onclickVoucher = onclickVoucher,
                onClickTryAgain = onClickTryAgainMemberLoyalty,
            )
        }
        // The change lambda writes back into the same MutableState that BenefitSection reads, so a
        // tap here re-renders the benefits for the new index.
        lazyListScope.item {
            TierSection(
                isInitialState = isInitialState,
                tierBenefitState = tierBenefitState,
                memberLoyaltyState = memberLoyaltyState,
                selected = selected.value,
                selectedOnChange = { selected.value = it },
                onSetInitialState = onSetInitialState,
            )
        }
        lazyListScope.item {
            // Only a Success state gives a tier name; any other state yields null, which goes
            // through orEmpty.
            val successMemberLoyaltyState = memberLoyaltyState as? MemberLoyaltyUIState.Success
            BenefitSection(
                jenisTier = selected.value,
                tier = successMemberLoyaltyState?.memberLoyalty?.tierName.orEmpty(),
                tierBenefitState = tierBenefitState,
                onClickTryAgain = onClickTryAgainTierBenefit,
            )
        }
        lazyListScope.item {
            MissionSection(
                missionListState = missionListState,
                missionList = missionList,
                onclickMission = onclickMission,
                onClickTryAgain = onClickTryAgainMissionList
            )
        }
    }
}
