package com.elvarix.mobileandroid.ui.deleteaccount

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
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
 * Opening the delete flow when the server fails to give the deletion reasons: the stand-in answers them with a
 * server error here (backend/DeleteAccountReasonsFailedJobTest, whose routes file is read before
 * backend/start's account routes), and the screen tells the user instead of spinning on. A class of its own, as a
 * second app start in one test JVM stays on the splash.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountReasonsFailedJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun failedReasonsShowTheFailureDialog() {
        host.launch()
        host.signIn()
        host.openProfile()
        assertTrue(host.scrollTo(text(R.string.profile_security)) && host.tap(text(R.string.profile_security)))
        host.settleUntil(maxMillis = 5_000) { text(R.string.delete_account_entrypoint) in host.screenTexts() }
        assertTrue("security shows the delete link: ${host.screenTexts()}", host.touchText(text(R.string.delete_account_entrypoint)))
        val failed = text(R.string.delete_account_failed_title_label)
        host.settleUntil(maxMillis = 10_000) { failed in host.screenTexts() }

        assertTrue("the failure dialog shows: ${host.screenTexts()}", failed in host.screenTexts())
    }
}
