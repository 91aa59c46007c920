package com.elvarix.mobileandroid.ui.vaccination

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
 * J33: the vaccination order link (/app/patient/vaccination/order-detail?orderId=…) opens the order's
 * detail with the server's appointment (clinic, doctor, vaccine), and its schedule row offers the
 * reschedule conditions.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VaccinationOrderJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun orderDetailShowsTheAppointmentAndOffersReschedule() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/vaccination/order-detail?orderId=VORD-9")

        assertTrue("the order's vaccine: ${host.screenTexts()}", host.shows("Flu Shield Quadrivalent"))
        val detail = host.screenTexts()
        assertTrue("the clinic: $detail", detail.any { it.contains("Klinik Sehat Menteng") })
        assertTrue("the doctor: $detail", "Dr. Maya Lestari" in detail)

        assertTrue(host.tap(text(R.string.purchase_details_reschedule).uppercase()))
        assertTrue("the reschedule conditions: ${host.screenTexts()}",
            host.shows(text(R.string.diagnostics_vaccination_reschedule_popup_title)))
    }
}
