/*
 * Launches the app, runs signIn, and checks that the top activity is MainActivity. Among the
 * requests recorded after launch, one must have gone to validate-login with the sign-in email and
 * one to /oauth/token with the password.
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
class LoginJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun emailAndPasswordSignInLeavesTheLoginScreen() {
        host.launch()
        // Requests made during launch are counted here and dropped below, so only sign-in traffic
        // is searched.
        val before = standInRequests().size

        host.signIn()

        val sent = standInRequests().drop(before)
        assertTrue(host.topActivity is MainActivity)
        assertTrue(
            "the account check went to the backend: $sent",
            sent.any { it.path.endsWith("/authenticate/validate-login") && SIGN_IN_EMAIL in it.body }
        )
        // The token request is matched by its exact path, while the account check is matched only
        // by how its path ends.
        assertTrue(
            "Auth0 got the password sign-in: $sent",
            sent.any { it.path == "/oauth/token" && SIGN_IN_PASSWORD in it.body }
        )
    }

}
