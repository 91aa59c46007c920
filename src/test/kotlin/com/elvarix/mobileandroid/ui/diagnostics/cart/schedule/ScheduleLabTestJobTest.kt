package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J25: from the cart to the schedule page, where choosing a clinic visit sets the cart's service type; its date
 * page lists the clinics, and the one chosen is booked on the server before the schedule summary shows it.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleLabTestJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun choosingAClinicVisitSetsTheServiceTypeAndBooksTheBranch() {
        host.launch()
        host.signIn()
        host.open("https://healthapp.example/app/patient/my/cart/labtest")
        assertTrue("cart: ${host.screenTexts()}", host.tap(string(R.string.book_test_appointment)))

        val schedule = host.screenTexts()
        assertTrue("schedule page: $schedule", string(R.string.schedule_test_new) in schedule)
        assertTrue(host.tap(string(R.string.on_site)))

        val posted = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/cart/services") }
        assertTrue("service type posted: $posted", posted.any { it.body.contains("Onsite") })
        val screen = host.screenTexts()
        assertTrue("clinic and date to pick: $screen", string(R.string.choose_date_and_branch) in screen)

        // the first tap asks for the location, the second (once allowed) opens the date page
        assertTrue(host.tap(string(R.string.choose_date_and_branch)))
        assertTrue("location permission asked for", host.allow())
        assertTrue(host.tap(string(R.string.choose_date_and_branch)))
        host.settleUntil(maxMillis = 10_000) { "Klinik Sudirman" in host.screenTexts() }
        val datePage = host.screenTexts()
        assertTrue("date page: $datePage", string(R.string.choose_date) in datePage && "Klinik Sudirman" in datePage)
        assertTrue(host.tap("Klinik Sudirman"))
        assertTrue(host.tap(string(R.string.continue_label)))

        val booked = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/cart/appointments") }
        assertTrue("branch booked: $booked", booked.any { it.body.contains("\"clinic-id\":\"CL-SDM\"") })
        // the summary's schedule row shows the date and branch of the cart as the server now holds it
        val shown = { host.screenTexts().any { it.startsWith("18 Dec 2026") && "Klinik Sudirman" in it } }
        host.settleUntil(maxMillis = 10_000, condition = shown)
        assertTrue("the summary shows the booked date and branch: ${host.screenTexts()}", shown())
    }
}
