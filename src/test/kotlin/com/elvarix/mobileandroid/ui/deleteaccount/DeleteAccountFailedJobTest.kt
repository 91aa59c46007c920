package com.elvarix.mobileandroid.ui.deleteaccount

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Deleting the account when the server refuses the deletion: the right password is taken, but the stand-in answers the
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
        host.enterDeletionPassword()
        assertTrue(host.tap(text(R.string.delete_account_proceed_delete_cta)))
        val failed = text(R.string.delete_account_failed_title_label)
        host.settleUntil(maxMillis = 15_000) { failed in host.screenTexts() }

        assertTrue("the deletion reached the server", standInRequests().any { it.path == "/patient/backend-api/patient/account/delete" })
        assertTrue("the failure dialog shows: ${host.screenTexts()}", failed in host.screenTexts())
    }
}
