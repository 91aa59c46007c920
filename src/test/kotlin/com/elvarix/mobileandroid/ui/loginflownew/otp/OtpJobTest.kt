package com.elvarix.mobileandroid.ui.loginflownew.otp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.PHONE_CODE
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.loginflownew.registerNewAccount
import com.elvarix.mobileandroid.ui.loginflownew.verifyPhoneNumber
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * After registering, the phone number is verified with the code Auth0 texts to it; the new
 * account is then signed in and, as the server has no profile for it yet, the app asks for one.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun phoneNumberGetsACodeAndTheCodeIsVerified() {
        host.launch()
        host.registerNewAccount("otp.patient@elvarix.example")
        val before = standInRequests().size

        host.verifyPhoneNumber()

        val sent = standInRequests().drop(before)
        assertTrue("Auth0 was asked to text a code: $sent", sent.any { it.path == "/passwordless/start" && "+6281200000001" in it.body })
        assertTrue("the code was checked at Auth0: $sent", sent.any { it.path == "/oauth/token" && PHONE_CODE in it.body })
        val form = appText(R.string.sync_account_form_new_title)
        host.settleUntil(maxMillis = 15_000) { form in host.screenTexts() }
        assertTrue("the new account's profile form shows, not a guest's home: ${host.screenTexts()}", form in host.screenTexts())
    }
}
