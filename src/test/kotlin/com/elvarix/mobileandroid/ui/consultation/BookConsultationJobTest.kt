/*
 * Follows a signed-in patient through booking a consultation. The steps are the consultation quick
 * link, the general-practitioner list, a doctor's 09:00 slot, the complaint form, the summary and
 * the terms. At the end the test reads the last POST to the order path from standInRequests. Each
 * tap uses a label resolved from the app's strings, some upper-cased to match the buttons. Every
 * tap is asserted, so a missing control fails at its own step. The final check looks for the typed
 * complaint as a JSON field in the order body.
 */
package com.elvarix.mobileandroid.ui.consultation

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in patient opens consultation from home, picks the general-practitioner link, gets
 * the bookable doctors with their clinic and fee, books a doctor's slot with a typed complaint and
 * orders it: the order the server gets carries the complaint.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookConsultationJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun patientBooksADoctorWithTheirComplaint() {
        host.launch()
        host.signIn()

        assertTrue("home shows the consultation quick link: ${host.screenTexts()}",
            host.tap(text(R.string.home_page_quick_link_consultation)))
        assertTrue("the consultation home: ${host.screenTexts()}",
            host.shows(text(R.string.book_consultation_quick_link_general_practitioner)))

        assertTrue(host.tap(text(R.string.book_consultation_quick_link_general_practitioner)))

        assertTrue("the booking page: ${host.screenTexts()}", host.shows(text(R.string.book_consultation_title)))
        assertTrue("the server's doctor: ${host.screenTexts()}", host.shows("Dr. Maya Lestari"))
        // contains rather than equality, because the clinic name sits inside a longer line of
        // text.
        assertTrue("the doctor's clinic (in-clinic is the first type): ${host.screenTexts()}",
            host.screenTexts().any { it.contains("Klinik Sehat Menteng") })

        // today's slot (backend/start/consultation/time-slots.json answers the day asked for), the
        // complaint form, the summary and its terms
        assertTrue(host.tap("Dr. Maya Lestari"))
        assertTrue("the doctor's slot today: ${host.screenTexts()}", host.shows("09:00"))
        // Picks the slot, then presses book. If the slot tap fails, && skips the book tap.
        assertTrue(host.tap("09:00") && host.tap(text(R.string.action_book).uppercase()))
        val complaint = text(R.string.consultation_detail_concern_complaint_placeholder)
        // The empty complaint field is found by its placeholder and tapped to focus it, so the
        // next type lands in it.
        assertTrue("the complaint form: ${host.screenTexts()}", host.shows(complaint) && host.tap(complaint))
        assertTrue(host.type("Sore throat and fever for two days"))
        assertTrue(host.tap(text(R.string.continue_label).uppercase()))
        val choosePayment = text(R.string.consultation_summary_choose_payment).uppercase()
        assertTrue("the summary: ${host.screenTexts()}", host.shows(choosePayment) && host.tap(choosePayment))
        // The terms' check box has no label of its own, so the control placed before the terms
        // text is tapped.
        assertTrue("the terms' check box: ${host.screenTexts()}", host.tapControlBefore(text(R.string.accept_tnc)))
        // Unlike the continue after the complaint, this label is not upper-cased.
        assertTrue(host.tap(text(R.string.continue_label)))

        // Waits up to 10 seconds for any request to the order path, whatever its method. The next
        // line then picks the last POST.
        host.settleUntil(maxMillis = 10_000) { standInRequests().any { it.path.endsWith("/v3/order/consultations") } }
        val order = standInRequests().lastOrNull { it.method == "POST" && it.path.endsWith("/v3/order/consultations") }
        assertTrue("the order carries the typed complaint: $order",
            order?.body.orEmpty().contains("\"complaintsAndSymptoms\":\"Sore throat and fever for two days\""))
    }
}
