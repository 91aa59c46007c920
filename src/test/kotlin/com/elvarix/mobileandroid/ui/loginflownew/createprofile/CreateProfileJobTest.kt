package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.loginflownew.linkExistingRecord
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J06: confirm the patient profile the linked record brings, then go on to the account form. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateProfileJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun recordProfileIsShownAndConfirmed() {
        host.launch()
        host.linkExistingRecord()

        val profile = host.screenTexts()
        assertTrue("the form holds the record's names: $profile", profile.any { "Bima" in it } && profile.any { "Record" in it })

        assertTrue(host.tap(appText(R.string.continue_label)) || host.tap(appText(R.string.text_next)))
        host.settleUntil(maxMillis = 10_000) { appText(R.string.create_account_page_header) in host.screenTexts() }
        assertTrue(
            "the account form follows: ${host.screenTexts()} ${standInRequests().takeLast(5)}",
            appText(R.string.create_account_page_header) in host.screenTexts()
        )
    }
}
