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
 * J34: a signed-in patient opens consultation from home, picks the general-practitioner link and
 * gets the bookable doctors with their clinic and fee.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookConsultationJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun generalPractitionerLinkListsBookableDoctors() {
        host.launch()
        host.signIn()

        assertTrue("home shows the consultation quick link: ${host.screenTexts()}",
            host.tap(text(R.string.home_page_quick_link_consultation)))
        assertTrue("the consultation home: ${host.screenTexts()}",
            host.shows(text(R.string.book_consultation_quick_link_general_practitioner)))

        assertTrue(host.tap(text(R.string.book_consultation_quick_link_general_practitioner)))

        assertTrue("the booking page: ${host.screenTexts()}", host.shows(text(R.string.book_consultation_title)))
        assertTrue("the server's doctor: ${host.screenTexts()}", host.shows("Dr. Maya Lestari"))
        assertTrue("the doctor's clinic (in-clinic is the first type): ${host.screenTexts()}",
            host.screenTexts().any { it.contains("Klinik Sehat Menteng") })
    }
}
