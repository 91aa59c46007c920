package com.elvarix.mobileandroid.ui.cdm

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.enterCredentials
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.navController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The diabetes quick link shows the CDM onboarding on the first visit, then the hub asks a guest to log in;
 * signed in from there, the user opens the hub (the server's CDM result: its menu) and its lab-test section.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CdmJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun guestSignsInAtTheHubAndOpensItsLabTests() {
        host.exploreAsGuest()

        // The onboarding's slices run on and close it by themselves, faster than the host's steps can
        // read it, so the screens the app's own NavController opens are recorded.
        val opened = mutableListOf<String>()
        host.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.displayName }
        val quickLink = appString(R.string.home_page_quick_link_diabetes_management)
        assertTrue(host.tap(quickLink))
        val onboarding = { opened.any { it.endsWith("/cdmOnBoardingFragment") } }
        host.settleUntil(maxMillis = 10_000) { onboarding() && opened.last().endsWith("/cdmLandingFragment") }
        assertTrue("the first visit opens the CDM onboarding: $opened", onboarding())

        if (opened.last().endsWith("/cdmOnBoardingFragment")) host.tap("Skip onboarding")
        val landing = host.screenTexts()
        assertTrue("a guest is asked to log in: $landing", appString(R.string.login_main_content) in landing)

        // The guest signs in from the hub's login button and its sign-in prompt, and is back home
        assertTrue(host.tap(appString(R.string.login_main_content)))
        assertTrue("the sign-in prompt: ${host.screenTexts()}", host.tap(appString(R.string.action_sign_in).uppercase()))
        host.enterCredentials(SIGN_IN_EMAIL, SIGN_IN_PASSWORD)
        host.settleUntil(maxMillis = 20_000) { quickLink in host.screenTexts() }

        assertTrue("home after signing in: ${host.screenTexts()}", host.tap(quickLink))
        host.settleUntil(maxMillis = 10_000) { "Manage your blood sugar" in host.screenTexts() }
        if ("Manage your blood sugar" !in host.screenTexts()) host.tap("Skip onboarding")
        val hub = host.screenTexts()
        assertTrue("the hub's menu: $hub", "Manage your blood sugar" in hub && "Read about diabetes" in hub)

        assertTrue(host.tap("Lab tests for diabetes"))
        host.settleUntil(maxMillis = 10_000) { "HbA1c" in host.screenTexts() }
        assertTrue("the section's lab tests for diabetes: ${host.screenTexts()}", "HbA1c" in host.screenTexts())
    }
}
