/*
 * Enters as a guest, then reaches the plan page by calling navigate on the host's navController
 * with myPlanFragment's id, since no tap leads there. It settles, checks a plan is listed, taps it
 * and expects the details to show the plan's summary.
 */
package com.elvarix.mobileandroid.ui.myplan

import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.exploreAsGuest
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.shows
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The "My Plan" page (legacy, nothing in the app opens it) lists the plans of all categories
 * and a plan's card opens its details.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPlanJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun legacyPlanListOpensAPlansDetails() {
        host.launch()
        host.exploreAsGuest()
        host.navController.navigate(PatientR.id.myPlanFragment)
        // settle gives the newly navigated fragment time to draw before its texts are read.
        host.settle()

        assertTrue("the plan is listed: ${host.screenTexts()}", host.shows("Fit in 8 Weeks"))

        // tap returns whether the card was tapped, so a missing card fails here.
        assertTrue(host.tap("Fit in 8 Weeks"))
        assertTrue(
            "the details show the plan's summary: ${host.screenTexts()}",
            host.shows("Eight weeks of guided workouts with weekly check-ins.")
        )
    }
}
