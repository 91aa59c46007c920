/*
 * Signs in, opens the consultation home and taps the listed upcoming consultation. It then follows
 * the sheet's cancel entry to the cancel page. Before each tap, shows waits for the next screen's
 * text, so a failure names the screen that did not appear.
 */
package com.elvarix.mobileandroid.ui.consultation

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The consultation home lists the patient's upcoming consultation; its sheet offers to cancel
 * and the cancel page explains how.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageConsultationJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun upcomingConsultationOpensTheCancelPage() {
        host.launch()
        host.signIn()
        assertTrue("home shows the consultation quick link: ${host.screenTexts()}",
            host.tap(text(R.string.home_page_quick_link_consultation)))

        // The upcoming consultation is found and tapped by its doctor's name.
        assertTrue("the upcoming consultation: ${host.screenTexts()}", host.shows("Dr. Maya Lestari"))
        assertTrue(host.tap("Dr. Maya Lestari"))

        assertTrue("the consultation's sheet: ${host.screenTexts()}",
            host.shows(text(R.string.order_reschedule_sheet_home_cancel_appointment)))
        assertTrue(host.tap(text(R.string.order_reschedule_sheet_home_cancel_appointment)))

        // The cancel page is recognised by a different string from the sheet's entry, so a pass
        // means the page itself opened.
        assertTrue("the cancel page: ${host.screenTexts()}",
            host.shows(text(R.string.order_reschedule_sheet_cancel_consultation)))
    }
}
