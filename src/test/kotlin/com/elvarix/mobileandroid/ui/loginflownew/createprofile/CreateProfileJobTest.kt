/*
 * Runs the existing-record sign-up end to end. linkExistingRecord brings the record's profile onto
 * the form, continuing leads to the account form, and fillAccountForm and verifyPhoneNumber then
 * create and verify the account. The test waits for home's greeting with the record's first name.
 * It then checks that the last profile POST carries the typed email and an Authorization header
 * whose token the userinfo endpoint maps back to that email. Finally it checks that the app's
 * shared preferences keep a notification_enabled key for that email.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import android.content.Context
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.accountEmailOf
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.text
import com.elvarix.mobileandroid.ui.loginflownew.fillAccountForm
import com.elvarix.mobileandroid.ui.loginflownew.linkExistingRecord
import com.elvarix.mobileandroid.ui.loginflownew.standInAuthorizations
import com.elvarix.mobileandroid.ui.loginflownew.verifyPhoneNumber
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The profile step of sign-up: confirm the profile the linked record brings, create the account, verify
 * the phone; the profile is then posted with the new account's email and token, and home greets
 * the new account (the stand-in answers its profile with the one it posted). The stand-in fails the
 * consent's post to patient-preferences here (backend/CreateProfileJobTest over backend/start).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateProfileJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun recordProfileIsConfirmedAndPostedForTheNewAccount() {
        val email = "bima.record@elvarix.example"
        host.launch()
        host.linkExistingRecord()
        val profile = host.screenTexts()
        // Both names must appear somewhere among the visible texts, but they need not be in the
        // same view.
        assertTrue("the form holds the record's names: $profile", profile.any { "Bima" in it } && profile.any { "Record" in it })
        // The form's button may carry either label. The second tap runs only when the first finds
        // nothing.
        assertTrue(host.tap(appText(R.string.continue_label)) || host.tap(appText(R.string.text_next)))
        host.settleUntil(maxMillis = 10_000) { appText(R.string.create_account_page_header) in host.screenTexts() }

        host.fillAccountForm(email)
        host.verifyPhoneNumber()
        val greeting = text(R.string.home_page_user_greeting, "Bima")
        host.settleUntil(maxMillis = 20_000) { greeting in host.screenTexts() }

        // last picks the newest matching request, so earlier profile posts made in the same run do
        // not count.
        val posted = standInRequests().last { it.method == "POST" && it.path == PROFILES }
        assertEquals("the profile's email: ${posted.body}", email, JsonParser.parseString(posted.body).asJsonObject.get("email").asString)
        // standInAuthorizations lists headers oldest first, so last() is the header of that same
        // newest post. accountEmailOf asks the userinfo endpoint whose token it is.
        assertEquals("the profile goes with the new account's token", email, accountEmailOf(standInAuthorizations("POST", PROFILES).last()))
        assertTrue("home greets the new account: ${host.screenTexts()}", greeting in host.screenTexts())
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("elvarix_common", Context.MODE_PRIVATE)
        // The key embeds the typed email, so the check passes only for this account's consent.
        assertTrue("the consent stays on the device for the next try: ${stored.all}", stored.contains("notification_enabled_$email"))
    }

    private companion object {
        const val PROFILES = "/patient/backend-api/patient/patient-profiles"
    }
}
