package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J25: from the cart to the schedule page, where choosing a clinic visit sets the cart's service type; its date
 * page lists the clinics, and the one chosen is booked on the server before the schedule summary shows it; with a
 * referral handed over at the lab and the terms accepted, paying by BCA virtual account checks the cart out into a
 * new order and opens that order's payment details, unpaid, with its virtual account number.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleLabTestJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun aClinicVisitIsBookedAndCheckedOutToAnUnpaidOrder() {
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

        assertTrue(host.tap(string(R.string.doctors_referral)))
        assertTrue("referral choices: ${host.screenTexts()}", host.tap(string(R.string.hand_over_referral_label)))
        assertTrue(host.tap(string(R.string.continue_label)))
        assertTrue(host.tap(string(R.string.payment_proceed).uppercase()))
        assertTrue("the terms' check box: ${host.screenTexts()}", host.tapControlBefore(string(R.string.accept_tnc)))
        assertTrue(host.tap(string(R.string.continue_label)))
        host.settleUntil(maxMillis = 10_000) { string(R.string.payment_virtual_account_bca) in host.screenTexts() }
        assertTrue("payment options: ${host.screenTexts()}", host.tap(string(R.string.payment_virtual_account_bca)))
        assertTrue(host.tap(string(R.string.payment_options_proceed_payment_button)))

        val checkout = standInRequests().lastOrNull { it.method == "POST" && it.path.endsWith("/patient/v2/cart/checkout") }
        assertTrue("the cart checked out with the booked branch and date: ${checkout?.body}", checkout != null &&
            checkout.body.contains("\"clinic-id\":\"CL-SDM\"") && checkout.body.contains("\"date\":\"2026-12-18\""))
        val payment = standInRequests().lastOrNull { it.method == "POST" && it.path.endsWith("/backendapi-payment/payment/checkout") }
        assertTrue("the new order paid by BCA: ${payment?.body}", payment != null &&
            payment.body.contains("\"orderId\":\"LT-3001\"") && payment.body.contains("\"paymentMethod\":\"VA_BCA\""))
        val details = { host.screenTexts().let { "LT-3001" in it && "8808123400003001" in it } }
        host.settleUntil(maxMillis = 10_000, condition = details)
        val page = host.screenTexts()
        assertTrue("the new order's virtual account to pay to: $page", details())
        assertTrue("still unpaid: $page", string(R.string.payment_details_check_payment_status) in page)
    }
}
