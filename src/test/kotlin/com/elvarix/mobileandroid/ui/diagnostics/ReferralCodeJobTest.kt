/*
 * Signs in, opens the lab-test tab, scrolls to the referral button and opens its sheet. It then
 * rebuilds the activity and checks that the sheet's title is on screen both before and after.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On the lab-test tab a signed-in user opens the referral-code sheet, which stays when the screen turns. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferralCodeJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun referralSheetShowsAgainAfterTheScreenTurns() {
        host.launch()
        host.signIn()
        assertTrue(host.tap(string(R.string.home_bottom_navigation_menu_lab_test)))
        // Swipes at most 8 times, and returns false if the button never shows or no list can
        // scroll.
        assertTrue("the referral card: ${host.screenTexts()}", host.scrollUntilShown(string(R.string.button_referral_code)))
        assertTrue(host.tap(string(R.string.button_referral_code)))
        // Resolved once, so both checks compare against the same title text.
        val sheetTitle = string(R.string.referral_code_title_text)
        assertTrue("the sheet shows: ${host.screenTexts()}", sheetTitle in host.screenTexts())

        // the system rebuilds the activity, as on turning the phone
        host.topActivity!!.recreate()
        // Lets the rebuilt activity and its restored fragments settle before the texts are read
        // again.
        host.settle()

        assertTrue("the sheet shows again: ${host.screenTexts()}", sheetTitle in host.screenTexts())
    }
}
