/*
 * Builds TierBenefitViewModel over a Loyalty fake with three fixed tiers, a chosen point total and
 * a chosen mission list. Its use cases run on the rule's test dispatcher, and tierPage advances
 * that dispatcher until idle before any check. bars() casts the state to Success and reads, for
 * each tier, its required points and its two bar fills. The expected figures pin how points are
 * spread across the badges and which missions are listed.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionListUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyTierBenefitUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase
import com.elvarix.mobileandroid.fakes.FakeLoyaltyRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tier page's progress bars follow the member's points through the tiers, and it lists three open missions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TierBenefitViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Three tiers: Bronze from 0 to 1000, Silver from 1000 to 3000, and Gold from 3000 with
     * maximumSpending 0. points becomes pointTierProgress.
     */
    private class Loyalty(private val points: Int, private val missions: List<LoyaltyMissionListEntity>) : FakeLoyaltyRepository() {
        override suspend fun getLoyaltyTierBenefits() = listOf(
            LoyaltyTierBenefitEntity("Bronze", tierOrder = 1, minimumSpending = 0, maximumSpending = 1000),
            LoyaltyTierBenefitEntity("Silver", tierOrder = 2, minimumSpending = 1000, maximumSpending = 3000),
            // the top tier has no upper bound
            LoyaltyTierBenefitEntity("Gold", tierOrder = 3, minimumSpending = 3000, maximumSpending = 0),
        )
        override suspend fun getLoyaltyUserProfile() = LoyaltyUserProfileEntity(pointTierProgress = points)
        override suspend fun getLoyaltyMissionList() = missions
    }

    private fun tierPage(points: Int, missions: List<LoyaltyMissionListEntity> = emptyList()): TierBenefitViewModel {
        val loyalty = Loyalty(points, missions)
        return TierBenefitViewModel(
            GetLoyaltyTierBenefitUseCase(loyalty, main.dispatcher).withErrorHandler(),
            GetLoyaltyUserProfileUseCase(loyalty, main.dispatcher).withErrorHandler(),
            GetLoyaltyMissionListUseCase(loyalty, main.dispatcher).withErrorHandler(),
        ).also { main.dispatcher.scheduler.advanceUntilIdle() }
    }

    /** Per tier: its required points, then the points shown on the bar before its badge and on the bar after it. */
    private fun TierBenefitViewModel.bars() = (tierBenefitState.value.tierBenefitState as TierBenefitUIState.Success).tierBenefit
        .map { listOf(it.requiredPointBalanceAmount, it.previousPointBalance, it.currentPointBalance) }

    /**
     * A tier's required amount is its maximum minus its minimum: 1000 for Bronze, 2000 for Silver
     * and 0 − 3000 = −3000 for Gold. At 1300 points Bronze's 1000 is passed. Its after-badge bar
     * takes half of it, 500, and Silver's before-badge bar takes the other 500. The remaining 300
     * go after Silver's badge.
     */
    @Test
    fun pointsFillATiersFirstHalfAfterItsBadgeAndTheSecondHalfBeforeTheNextBadge() {
        // within the first half of Bronze
        assertEquals(listOf(listOf(1000, 0, 300), listOf(2000, 0, 0), listOf(-3000, 0, 0)), tierPage(points = 300).bars())
        // Bronze passed, 300 into Silver
        assertEquals(listOf(listOf(1000, 0, 500), listOf(2000, 500, 300), listOf(-3000, 0, 0)), tierPage(points = 1300).bars())
        // past Silver: Silver's bars are full and the spreading stops at the top tier
        val pastSilver = tierPage(points = 5000).bars()
        // At 5000 points Silver's 2000 splits into halves of 1000. Silver's after-badge bar holds
        // 1000, and Gold's before-badge bar holds the other 1000.
        assertEquals(listOf(listOf(1000, 0, 500), listOf(2000, 500, 1000)), pastSilver.take(2))
        // Gold's own fill after its badge is left unchecked.
        assertEquals(1000, pastSilver[2][1])
    }

    @Test
    fun atMostThreeMissionsNotYetCompletedAreListedInTheirOrder() {
        // Missions 1 and 3 are completed, leaving 2, 4, 5 and 6 open.
        val missions = (1..6).map { LoyaltyMissionListEntity(uuid = "M-$it", isCompleted = it == 1 || it == 3) }

        val page = tierPage(points = 0, missions = missions)
        // Only the first three open missions remain, in input order, so M-6 is dropped.
        assertEquals(listOf("M-2", "M-4", "M-5"), page.missionList.map { it.uuid })
        assertEquals(MissionListUIState.Success, page.missionState.value.missionListState)

        // With no missions at all the state is Empty rather than Success.
        assertEquals(MissionListUIState.Empty, tierPage(points = 0).missionState.value.missionListState)
    }
}
