package com.elvarix.mobileandroid.ui.cdm

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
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

        val titles = listOf(
            R.string.cdm_onboarding_title_first,
            R.string.cdm_onboarding_title_second,
            R.string.cdm_onboarding_title_third,
        ).map { appString(it) }
        assertTrue(host.tap(appString(R.string.home_page_quick_link_diabetes_management)))
        // the landing opens the onboarding after a short pause
        host.settleUntil(maxMillis = 10_000) { titles.any { it in host.screenTexts() } }
        val onboarding = host.screenTexts()
        assertTrue("the first visit shows the CDM onboarding: $onboarding", titles.any { it in onboarding })

        host.tap("Skip onboarding")
        val landing = host.screenTexts()
        assertTrue("a guest is asked to log in: $landing", appString(R.string.login_main_content) in landing)
    }
}
