package com.elvarix.mobileandroid.ui.cdm

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.navController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J21: the diabetes quick link shows the CDM onboarding on the first visit, then the hub asks a guest to log in. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CdmJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun firstVisitShowsOnboardingThenGuestScreen() {
        host.exploreAsGuest()

        // The onboarding's slices run on and close it by themselves, faster than the host's steps can
        // read it, so the screens the app's own NavController opens are recorded.
        val opened = mutableListOf<String>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.displayName }
        assertTrue(host.tap(appString(R.string.home_page_quick_link_diabetes_management)))
        val onboarding = { opened.any { it.endsWith("/cdmOnBoardingFragment") } }
        host.settleUntil(maxMillis = 10_000) { onboarding() && opened.last().endsWith("/cdmLandingFragment") }
        assertTrue("the first visit opens the CDM onboarding: $opened", onboarding())

        if (opened.last().endsWith("/cdmOnBoardingFragment")) host.tap("Skip onboarding")
        val landing = host.screenTexts()
        assertTrue("a guest is asked to log in: $landing", appString(R.string.login_main_content) in landing)
    }
}
