/*
 * Takes the forgot-password path from the login screen to the email-sent page for the registered
 * SIGN_IN_EMAIL. Each tap depends on the page the previous one opened: reset link, email field,
 * typing, send. The test then checks both the page title and that a change-password request
 * carrying the email was sent after the send tap.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.openLoginScreen
import com.elvarix.mobileandroid.start.standInRequests
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Forgot password, from the login screen's reset link to the "email sent" page. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun resetLinkIsSentForARegisteredEmail() {
        val context = RuntimeEnvironment.getApplication()
        // Resolved once up front, so the wait and the assertion compare against the same string.
        val sentTitle = context.getString(R.string.forgot_password_email_sent_title)
        host.launch()
        host.openLoginScreen()

        assertTrue(host.tap(context.getString(R.string.forgot_password_reset)))
        // Taps the email prompt so that the next type call goes into that field.
        assertTrue(host.tap(context.getString(R.string.forgot_password_prompt_email)))
        assertTrue(host.type(SIGN_IN_EMAIL))
        // The request count before sending, so the check below looks only at requests made by the
        // send tap.
        val before = standInRequests().size
        assertTrue(host.tap(context.getString(R.string.forgot_password_button_send_reset_link)))
        // Waits up to 10_000 for the title; the title is asserted again because the wait's result
        // is not used.
        host.settleUntil(maxMillis = 10_000) { sentTitle in host.screenTexts() }

        assertTrue("the email-sent page shows: ${host.screenTexts()}", sentTitle in host.screenTexts())
        // The request must have exactly the path /dbconnections/change_password and a body that
        // contains the email as plain text.
        assertTrue(
            "Auth0 was asked to send the reset email",
            standInRequests().drop(before).any { it.path == "/dbconnections/change_password" && SIGN_IN_EMAIL in it.body }
        )
    }
}
