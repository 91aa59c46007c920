package com.elvarix.mobileandroid.ui.loginflownew.otp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlAfter
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.loginflownew.registerNewAccount
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J04: after registering, the phone number is verified with the code Auth0 texts to it. */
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

        // the number of accounts.json's patient, typed without the +62 the screen shows
        assertTrue("the phone field: ${host.screenTexts()}", host.tap(appText(R.string.enter_mobile_number)) && host.type("81200000001"))
        assertTrue(host.tap(appText(R.string.continue_label)))
        host.settleUntil(maxMillis = 10_000) { appText(R.string.enter_otp) in host.screenTexts() }
        assertTrue("the code step shows: ${host.screenTexts()}", appText(R.string.enter_otp) in host.screenTexts())
        assertTrue(
            "Auth0 was asked to text a code: ${standInRequests().drop(before)}",
            standInRequests().drop(before).any { it.path == "/passwordless/start" && "+6281200000001" in it.body }
        )

        assertTrue(host.tapControlAfter(appText(R.string.enter_otp)) && host.type("123456"))
        host.tap(appText(R.string.verify_otp_verify))
        host.settleUntil(maxMillis = 15_000) { appText(R.string.enter_otp) !in host.screenTexts() }

        assertTrue(
            "the code was checked at Auth0",
            standInRequests().drop(before).any { it.path == "/oauth/token" && "123456" in it.body }
        )
        assertTrue("the code step is done: ${host.screenTexts()}", appText(R.string.enter_otp) !in host.screenTexts())
    }
}
