/*
 * Checks the only login gate that still leads to sign-in: a guest taps Orders, gets the gate,
 * signs in from it, and ends up home in MainActivity. The guest start is written out inline, and
 * the wait ends when the Orders label shows in the bottom bar. Waits before and after entering
 * credentials make sure the login screen both opened and closed before the final checks run.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.enterCredentials
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Of the legacy login folder only its login gate (NonLoginDialog) is still wired: a guest
 * who taps the Orders tab gets it, and its sign-in button opens the login, after which the app
 * returns home signed in (the sign-in's gate path).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginGateJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Reads a string resource without format arguments; the Orders and Home labels come from
     * com.galralin.patient.R, the rest from the app's R.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun guestOrdersTabAsksToSignInThenReturnsHome() {
        host.launch()
        host.tap(text(R.string.txt_begin_journey))
        // Each pass taps explore only if it shows, then stops once the Orders label appears,
        // waiting up to 20_000.
        host.settleUntil(maxMillis = 20_000) {
            if (text(R.string.explore_app) in host.screenTexts()) host.tap(text(R.string.explore_app))
            text(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders) in host.screenTexts()
        }

        assertTrue("the bottom bar: ${host.screenTexts()}", host.tap(text(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        // The gate is recognised by its title, read right after the tap.
        assertTrue("the gate shows: ${host.screenTexts()}", text(R.string.non_login_popup_title) in host.screenTexts())
        assertTrue(host.tap(text(R.string.action_sign_in)))
        val loginTitle = text(R.string.sync_account_login_to_your_account)
        // Waits up to 5_000 for the login title; the next line asserts it in case the wait ran
        // out.
        host.settleUntil(maxMillis = 5_000) { loginTitle in host.screenTexts() }
        assertTrue("the login opens: ${host.screenTexts()}", loginTitle in host.screenTexts())

        host.enterCredentials(SIGN_IN_EMAIL, SIGN_IN_PASSWORD)
        // The login title going away is taken as the sign that sign-in finished.
        host.settleUntil(maxMillis = 20_000) { loginTitle !in host.screenTexts() }

        // Sign-in from the gate must return to MainActivity, with the Home label showing.
        assertTrue(host.topActivity is MainActivity)
        assertTrue("back home: ${host.screenTexts()}", text(com.galralin.patient.R.string.home_bottom_navigation_menu_home) in host.screenTexts())
    }
}
