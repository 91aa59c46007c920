package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user whose plan has ended reads the completed plan's review: the result's
 * header, the plan's name and the coach's note. The stand-in serves a completed subscription with
 * its review here (backend/CompletedPlanJobTest over backend/start).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedPlanJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userReadsTheCompletedPlansReview() {
        host.launch()
        host.signIn()
        host.openPlanLanding()
        // the landing's card for the ended plan opens its review
        assertTrue("the completed plan's card: ${host.screenTexts()}", host.shows(text(R.string.completed_plan_landing_card)))
        assertTrue(host.tap(text(R.string.completed_plan_landing_card)))

        assertTrue("the good result's header: ${host.screenTexts()}", host.shows(text(R.string.completed_plan_header_good)))
        val screen = host.screenTexts()
        assertTrue("the plan's name: $screen", "Healthy Weight 12-Week Meal Plan" in screen)
        assertTrue("the coach's note: $screen", screen.any { "Great consistency with breakfast logging." in it })
        assertTrue("the coach: $screen", "Coach Sari" in screen)
        assertEquals(R.id.healthExercisePlanCompletedFragment, host.navController.currentDestination?.id)
    }
}
