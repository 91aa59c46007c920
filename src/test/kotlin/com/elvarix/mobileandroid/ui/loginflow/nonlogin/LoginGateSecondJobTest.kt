/*
 * Drives the app as a guest onto the Orders tab and checks that the login gate's title is on
 * screen. It then recreates the top activity, lets it settle, and checks that the gate is back and
 * that tapping its sign-in text reaches the login title. One AppHost holds the app for the test
 * and is closed after it, and every check reads the visible texts through screenTexts.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The login gate a guest gets on the Orders tab shows again when the screen turns, and its sign-in still opens the login. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginGateSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun gateShowsAgainAfterTheScreenTurns() {
        host.exploreAsGuest()
        // tap returns whether a view with that text was found and tapped. The tab label comes from
        // a different R class than the gate's texts.
        assertTrue(host.tap(text(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        assertTrue("the gate shows: ${host.screenTexts()}", text(R.string.non_login_popup_title) in host.screenTexts())

        // the system rebuilds the activity, as on turning the phone
        host.topActivity!!.recreate()
        // Settling before the texts are read again keeps the check from looking at the screen
        // while it is still being rebuilt.
        host.settle()

        assertTrue("the gate shows again: ${host.screenTexts()}", text(R.string.non_login_popup_title) in host.screenTexts())
        assertTrue(host.tap(text(R.string.action_sign_in)))
        val loginTitle = text(R.string.sync_account_login_to_your_account)
        // The login may open asynchronously, so this polls for its title for up to 5 seconds. The
        // assertion after it fails with the screen texts if the title never appears.
        host.settleUntil(maxMillis = 5_000) { loginTitle in host.screenTexts() }
        assertTrue("the login opens: ${host.screenTexts()}", loginTitle in host.screenTexts())
    }
}
