package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user with an active meal plan opens the health-plan tab and sees the plan's
 * daily journal (the day's meal types and what was logged), read for the plan's subscription.
 * No coach is assigned to the plan yet: the subscription comes without its health_coach
 * (backend/HealthPlanActiveJobTest over backend/start).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthPlanActiveJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userSeesTheActivePlansJournal() {
        host.launch()
        host.signIn()
        host.openPlanLanding()

        assertTrue("the plan's name shows: ${host.screenTexts()}", host.shows("Healthy Weight 12-Week Meal Plan"))
        assertTrue("the journal lists breakfast: ${host.screenTexts()}", host.shows("Breakfast"))
        assertTrue("the logged meal shows: ${host.screenTexts()}", host.shows("Oatmeal with banana"))
        assertTrue(
            "the journal was read for the subscription: ${standInRequests()}",
            standInRequests().any { it.path.endsWith("/v1/daily-journal") && it.query.orEmpty().contains("subscription_id=SUB-1") }
        )
    }
}
