/*
 * Tests the rank used to choose the subscription the plan landing shows, and the week lookup used
 * by the services screen. The rank orders PENDING first, then NEW_ENROLLMENT, ACTIVE, COMPLETED,
 * and any unknown status last. A tie keeps the subscription that comes first in the list.
 * getCurrentWeek takes the first week's start and end and the number of weeks, and returns the
 * 1-based week whose seven-day window holds today, or null once every week is over.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity.Subscription
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The plan landing picks the subscription to show by its status; the services screen finds the plan's current week. */
class HealthPlanExtTest {

    /**
     * Only the id and the status vary, so status alone decides the pick.
     */
    private fun subscription(id: String, status: String) =
        Subscription(survey = null, healthCoach = null, weekDetail = null, subscriptionStatus = status, subscriptionId = id, endReview = null)

    @Test
    fun theSubscriptionShownIsThePendingOneBeforeNewThenActiveThenCompleted() {
        val completed = subscription("S-1", "COMPLETED")
        val active = subscription("S-2", "ACTIVE")
        val newEnrollment = subscription("S-3", "NEW_ENROLLMENT")
        val otherActive = subscription("S-4", "ACTIVE")

        // Both ACTIVE subscriptions tie, and the earlier one in the list, S-2, wins.
        assertEquals("S-2", listOf(completed, active, otherActive).getHealthPlanSubscriptionMinByOrNull()?.subscriptionId)
        assertEquals("S-3", listOf(completed, active, newEnrollment).getHealthPlanSubscriptionMinByOrNull()?.subscriptionId)
        // PENDING outranks ACTIVE even though it comes later in the list.
        assertEquals("S-5", listOf(active, subscription("S-5", "PENDING")).getHealthPlanSubscriptionMinByOrNull()?.subscriptionId)
        // an unknown status ranks after every known one
        assertEquals("S-1", listOf(subscription("S-6", "paused"), completed).getHealthPlanSubscriptionMinByOrNull()?.subscriptionId)
        assertNull(emptyList<Subscription>().getHealthPlanSubscriptionMinByOrNull())
    }

    @Test
    fun theCurrentWeekIsTheSevenDayWindowHoldingToday() {
        val today = LocalDate.now()
        val firstWeekStart = today.minusDays(9)

        // The plan started 9 days ago, so week 1 covers days 0 to 6 and week 2 covers days 7 to
        // 13; today is day 9, which falls in week 2.
        assertEquals(2, getCurrentWeek(firstWeekStart, firstWeekStart.plusDays(6), weekDuration = 4))
        // A plan starting today is in week 1 on its first day.
        assertEquals(1, getCurrentWeek(today, today.plusDays(6), weekDuration = 4))
        // a plan whose weeks are all over has no current week
        assertNull(getCurrentWeek(today.minusDays(30), today.minusDays(24), weekDuration = 2))
    }
}
