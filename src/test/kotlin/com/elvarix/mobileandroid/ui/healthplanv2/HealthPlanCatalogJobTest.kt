package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.exploreAsGuest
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
 * J42: a guest opens the health-plan tab, leaves the first-visit onboarding, sees the catalogue the
 * backend gives and opens a plan's detail.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthPlanCatalogJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun guestBrowsesPlansAndOpensOne() {
        host.launch()
        host.exploreAsGuest()
        host.openPlanLanding()

        assertTrue("the catalogue lists the plan: ${host.screenTexts()}", host.shows("Healthy Weight 12-Week Meal Plan"))
        assertTrue("its category shows: ${host.screenTexts()}", host.shows("Weight management"))

        assertTrue(host.tap(text(R.string.health_plan_catalog_card_button)))

        assertTrue(
            "the detail shows the description: ${host.screenTexts()}",
            host.shows("Twelve weeks of guided meals and weekly coach check-ins.")
        )
    }
}
