/*
 * Runs the whole account deletion as a user would, and keeps the walk up to the password in
 * enterDeletionPassword so the refused-deletion test can share it. The test taps proceed, waits
 * for onboarding, and then looks only at requests recorded after that tap for the delete call.
 * That call's body must carry the reason and the signed-in email. The onboarding dialog must show
 * its title, be closed by its labelled button, and then be gone.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_EMAIL
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.profile.openProfile
import com.elvarix.mobileandroid.ui.profile.touchText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Delete my account: reason, terms, password, then the app signs out to onboarding, whose dialog
 * tells of the deletion and closes with its labelled button. The
 * screen is reached from home's avatar → profile → security, whose delete link (a ClickableText)
 * takes a finger's touch.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountJobTest {

    /**
     * A fresh host for each test instance; tearDown closes it after every test, whether the test
     * passed or failed.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Resolves labels through the Robolectric application, so assertions compare against the app's
     * own strings under the configured qualifiers.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun deletingWithReasonAndPasswordEndsOnOnboarding() {
        host.enterDeletionPassword()
        // Counts the requests recorded so far, so drop(before) below skips sign-in and the earlier
        // steps of the flow.
        val before = standInRequests().size
        assertTrue(host.tap(text(R.string.delete_account_proceed_delete_cta)))
        // Either label counts as onboarding, so the wait ends on whichever shows first, or after
        // 15 s.
        host.settleUntil(maxMillis = 15_000) { text(R.string.txt_begin_journey) in host.screenTexts() ||
            text(R.string.action_sign_in) in host.screenTexts() }

        val delete = standInRequests().drop(before).firstOrNull { it.path == "/patient/backend-api/patient/account/delete" }
        // The body must hold NO_LONGER_NEEDED, checked here as the code of the reason tapped in
        // enterDeletionPassword, and SIGN_IN_EMAIL.
        assertTrue("the deletion reached the server", delete != null && "NO_LONGER_NEEDED" in delete.body && SIGN_IN_EMAIL in delete.body)
        assertTrue(
            "the app is back on onboarding: ${host.screenTexts()}",
            text(R.string.action_sign_in) in host.screenTexts() || text(R.string.txt_begin_journey) in host.screenTexts()
        )
        assertTrue("the dialog tells of the deletion: ${host.screenTexts()}", text(R.string.delete_account_onboarding_dialog_title) in host.screenTexts())
        // The tap's Boolean result is asserted, so a button without this label fails here.
        assertTrue("its button has its label: ${host.screenTexts()}", host.tap(text(R.string.delete_account_onboarding_dialog_cta)))
        assertFalse("the dialog is closed: ${host.screenTexts()}", text(R.string.delete_account_onboarding_dialog_title) in host.screenTexts())
    }
}

/**
 * Signs in, then goes from the profile's security to the delete flow: a reason, the terms, and the account's
 * password typed into the sheet, up to the proceed button.
 */
internal fun AppHost.enterDeletionPassword() {
    // A local copy of the helper, because this top-level extension cannot reach the test class's
    // private text.
    fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    // The app must be launched before signIn can drive its screens.
    launch()
    signIn()

    openProfile()
    assertTrue("the profile shows security: ${screenTexts()}", scrollTo(text(R.string.profile_security)))
    assertTrue(tap(text(R.string.profile_security)))
    settleUntil(maxMillis = 5_000) { text(R.string.delete_account_entrypoint) in screenTexts() }
    assertTrue("security shows the delete link: ${screenTexts()}", touchText(text(R.string.delete_account_entrypoint)))
    // The reasons are matched by their literal English text rather than by a resource, so a change
    // in wording breaks this wait and the tap after it.
    settleUntil(maxMillis = 10_000) { "I no longer need the app" in screenTexts() }
    assertTrue("the reasons show: ${screenTexts()}", tap("I no longer need the app"))
    assertTrue(tap(text(R.string.delete_account_continue_cta)))
    // The terms screen is recognised by any text that contains this phrase.
    settleUntil(maxMillis = 10_000) { screenTexts().any { "removes your records" in it } }
    // Taps the control placed before the acknowledgement label, which is the box that must be
    // ticked before delete.
    assertTrue("the terms show: ${screenTexts()}", tapControlBefore(text(R.string.delete_account_terms_acknowledgement)))
    assertTrue(tap(text(R.string.delete_account_delete_cta)))
    // Tapping the placeholder focuses the password field, so type enters SIGN_IN_PASSWORD into it.
    assertTrue("the password sheet shows: ${screenTexts()}", tap(text(R.string.delete_account_enter_password_placeholder)))
    assertTrue(type(SIGN_IN_PASSWORD))
}
