/*
 * Launches the app and notes how many requests the server has recorded. It then runs
 * linkExistingRecord and searches only the requests made after that for the check-register-cid
 * call. That call must carry RECORD_CID and the birth date picked in the dialog, and the screen
 * must show the existing-record title.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.loginflownew.RECORD_CID
import com.elvarix.mobileandroid.ui.loginflownew.appText
import com.elvarix.mobileandroid.ui.loginflownew.linkExistingRecord
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Link an existing patient record (CID + date of birth) while registering. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkRecordJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun cidAndBirthDateFindTheRecord() {
        host.launch()
        // Counting first lets drop(before) skip every request made during launch.
        val before = standInRequests().size

        host.linkExistingRecord()

        val check = standInRequests().drop(before).firstOrNull { it.path.endsWith("/authenticate/check-register-cid") }
        // The date dialog's month is zero-based, so the month in the body is one higher than the
        // value given to updateDate.
        assertTrue("the record check reached the server", check != null && RECORD_CID in check.body && "1990-01-15" in check.body)
        assertTrue(
            "the record's profile opens: ${host.screenTexts()}",
            appText(R.string.sync_account_form_exist_title) in host.screenTexts()
        )
    }
}
