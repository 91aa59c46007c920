/*
 * Walks a signed-in user with an active plan from the plan landing to its services tab, where an
 * included lab test is listed. Tapping the schedule action must open the lab-test booking screen,
 * which asks for a date and names the same test. Each step asserts the next screen's text before
 * acting on it, so a failure reports what was on screen at that point.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user opens the active plan's services, sees the included lab test and starts
 * scheduling it, which opens the plan's lab-test booking for that test.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanServicesJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userStartsBookingAnIncludedLabTest() {
        host.launch()
        host.signIn()
        host.openPlanLanding()
        // The tab label is checked first so that, if the plan's tabs never render, the failure
        // lists the screen's texts instead of reporting only a failed tap.
        assertTrue("the plan shows its tabs: ${host.screenTexts()}", host.shows(text(R.string.health_plan_tab_my_services)))

        assertTrue(host.tap(text(R.string.health_plan_tab_my_services)))
        assertTrue("the included lab test shows: ${host.screenTexts()}", host.shows("Lipid Profile"))

        // This is the only scheduling action expected on the services tab, since the tap goes by
        // its string alone.
        assertTrue(host.tap(text(R.string.set_schedule)))
        assertTrue("the booking asks for a date: ${host.screenTexts()}", host.shows(text(R.string.choose_date)))
        // Seeing "Lipid Profile" again on the date screen ties the booking to the test that was
        // tapped.
        assertTrue("the booking is for the test: ${host.screenTexts()}", host.shows("Lipid Profile"))
    }
}
