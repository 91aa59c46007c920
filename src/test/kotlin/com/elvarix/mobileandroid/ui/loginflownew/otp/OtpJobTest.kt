package com.elvarix.mobileandroid.ui.loginflownew.otp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.PHONE_CODE
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.text
import com.elvarix.mobileandroid.ui.loginflownew.registerNewAccount
import com.elvarix.mobileandroid.ui.loginflownew.verifyPhoneNumber
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J04: after registering, the phone number is verified with the code Auth0 texts to it; the new
 * account is then signed in (the server has a profile for it: account/profile.json) and home greets it.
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
        val greeting = text(R.string.home_page_user_greeting, "Alya")
        host.settleUntil(maxMillis = 15_000) { greeting in host.screenTexts() }
        assertTrue("home greets the signed-in account, not a guest: ${host.screenTexts()}", greeting in host.screenTexts())
    }
}
