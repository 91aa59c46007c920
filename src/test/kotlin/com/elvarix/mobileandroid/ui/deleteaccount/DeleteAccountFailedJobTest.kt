package com.elvarix.mobileandroid.ui.deleteaccount

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.SIGN_IN_PASSWORD
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.profile.openProfile
import com.elvarix.mobileandroid.ui.profile.touchText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J12 when the server refuses the deletion: the right password is taken, but the stand-in answers the
 * deletion with isSuccessful false here (backend/DeleteAccountFailedJobTest over backend/start), and the
 * screen tells the user the deletion failed. A class of its own, as a second app start in one test JVM
 * stays on the splash.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountFailedJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A refused deletion shows the failed-deletion dialog instead of leaving the user with no word. */
    @Test
    fun aRefusedDeletionShowsTheFailureDialog() {
        host.launch()
        host.signIn()

        host.openProfile()
        assertTrue("the profile shows security: ${host.screenTexts()}", host.scrollTo(text(R.string.profile_security)))
        assertTrue(host.tap(text(R.string.profile_security)))
        host.settleUntil(maxMillis = 5_000) { text(R.string.delete_account_entrypoint) in host.screenTexts() }
        assertTrue("security shows the delete link: ${host.screenTexts()}", host.touchText(text(R.string.delete_account_entrypoint)))
        host.settleUntil(maxMillis = 10_000) { "I no longer need the app" in host.screenTexts() }
        assertTrue("the reasons show: ${host.screenTexts()}", host.tap("I no longer need the app"))
        assertTrue(host.tap(text(R.string.delete_account_continue_cta)))
        host.settleUntil(maxMillis = 10_000) { host.screenTexts().any { "removes your records" in it } }
        assertTrue("the terms show: ${host.screenTexts()}", host.tapControlBefore(text(R.string.delete_account_terms_acknowledgement)))
        assertTrue(host.tap(text(R.string.delete_account_delete_cta)))
        assertTrue("the password sheet shows: ${host.screenTexts()}", host.tap(text(R.string.delete_account_enter_password_placeholder)))
        assertTrue(host.type(SIGN_IN_PASSWORD))
        assertTrue(host.tap(text(R.string.delete_account_proceed_delete_cta)))
        val failed = text(R.string.delete_account_failed_title_label)
        host.settleUntil(maxMillis = 15_000) { failed in host.screenTexts() }

        assertTrue("the deletion reached the server", standInRequests().any { it.path == "/patient/backend-api/patient/account/delete" })
        assertTrue("the failure dialog shows: ${host.screenTexts()}", failed in host.screenTexts())
    }
}
