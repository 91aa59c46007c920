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
 * The vaccination order link (/app/patient/vaccination/order-detail?orderId=…) opens the order's
 * detail with the server's appointment (clinic, doctor, vaccine), and its schedule row offers the
 * reschedule conditions; accepting them opens the reschedule page at the start of the order's
 * reschedule window, and a new slot there ends on the success screen with the vaccine, clinic and
 * new date (backend/start/routes-reschedule.json).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VaccinationOrderJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun orderDetailShowsTheAppointmentAndReschedulesInItsWindow() {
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

        assertTrue(host.tap(text(R.string.my_orders_reschedule_policy_button_accept)))
        assertTrue("the clinic's slots: ${host.screenTexts()}", host.shows("09:00"))
        assertTrue("the picker opens at the window's start (2030-03-01): ${host.screenTexts()}", host.screenTexts().any { it.contains("01/03/2030") })
        assertTrue(host.tap("09:00"))
        assertTrue(host.tap(text(R.string.continue_label)))
        assertTrue(host.tap(text(R.string.diagnostics_vaccination_reschedulevaccine_popalert_cta_secondary)))

        assertTrue("the success screen: ${host.screenTexts()}", host.shows(text(R.string.payment_success_reschedule_vaccine_title)))
        val success = host.screenTexts()
        assertTrue("the vaccine: $success", "Flu Shield Quadrivalent" in success)
        assertTrue("the clinic: $success", "Klinik Sehat Menteng" in success)
        assertTrue("the new date: $success", "01 Mar 2030, 09:00" in success)
    }
}
