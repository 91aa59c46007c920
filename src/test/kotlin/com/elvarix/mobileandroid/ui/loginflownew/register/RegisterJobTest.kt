/*
 * Runs sign-up through the whole app in an AppHost. It counts the recorded requests before
 * registerNewAccount, so only the requests sign-up sends are checked. It expects an email check
 * carrying the address and an account creation carrying it too. It also expects a userinfo read
 * authorized for the new account, a consent key stored under the email in the elvarix_common
 * shared preferences, and then the phone number screen.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import android.content.Context
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.accountEmailOf
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.loginflownew.registerNewAccount
import com.elvarix.mobileandroid.ui.loginflownew.standInAuthorizations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Register a new account with email, password and the terms; the app goes on to verify the phone. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun newAccountIsCreatedAndThePhoneStepFollows() {
        val email = "new.patient@elvarix.example"
        host.launch()
        // Requests made during launch are skipped by dropping this many from the list.
        val before = standInRequests().size

        host.registerNewAccount(email)

        val sent = standInRequests().drop(before)
        assertTrue("the email was checked: $sent", sent.any { it.path.endsWith("/check-register-email") && email in it.body })
        assertTrue("Auth0 created the account: $sent", sent.any { it.path == "/dbconnections/signup" && email in it.body })
        // accountEmailOf must read the new email from the last authorization sent with GET
        // /userinfo, so an earlier or guest token would fail the check.
        assertEquals("its verification is read with the new account's token", email, accountEmailOf(standInAuthorizations("GET", "/userinfo").last()))
        // sign-up keeps the consent on the device; the check-profile step sends it to patient-preferences
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("elvarix_common", Context.MODE_PRIVATE)
        // The key includes the email, so only this account's consent satisfies it.
        assertTrue("the consent was kept: ${stored.all}", stored.contains("notification_enabled_$email"))
        assertTrue(
            "the phone number step shows: ${host.screenTexts()}",
            appText(R.string.verify_otp_enter_phone_number) in host.screenTexts()
        )
    }
}
