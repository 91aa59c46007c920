/*
 * Enters the sign-in email with a wrong password on the login screen, waits up to ten seconds for
 * the account-not-exists text, and then asserts that it is shown.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.enterCredentials
import com.elvarix.mobileandroid.start.openLoginScreen
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Log in with email and password from the onboarding's sign-in button. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()


    @Test
    fun wrongPasswordIsShownUnderThePasswordField() {
        // The string is read once, before launch, so the same value is both waited for and
        // asserted.
        val notExists = RuntimeEnvironment.getApplication().getString(R.string.login_account_not_exists)
        host.launch()
        host.openLoginScreen()

        // A wrong password gets the same login_account_not_exists text that LoginViewModelTest
        // expects for accounts that are not acknowledged or not verified.
        host.enterCredentials(SIGN_IN_EMAIL, "not-the-password")
        host.settleUntil(maxMillis = 10_000) { notExists in host.screenTexts() }

        assertTrue("the password error shows: ${host.screenTexts()}", notExists in host.screenTexts())
    }
}
