package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.diagnostics.string
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * From the cart to the schedule page, where choosing a clinic visit sets the cart's service type; its date
 * page lists the clinics, and the one and the day chosen are booked on the server before the schedule summary shows
 * them; with a referral handed over at the lab and the terms accepted, paying by BCA virtual account checks the cart
 * out into a new order and opens that order's payment details, unpaid, with its virtual account number.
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
        // the branches are asked for near the phone's location (the start's -6.2050,106.8100)
        val near = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/clinics") }
        assertTrue("branches near the phone: $near", near.isNotEmpty() && near.all { it.query.orEmpty().contains("lat=-6.205") && it.query.orEmpty().contains("lon=106.81") })
        // the second branch of the list, on a day a week after the first the page offers
        assertTrue(host.tap("Klinik Sudirman"))
        val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
        val dateField = datePage.firstNotNullOfOrNull { Regex("\\d{2} \\w{3} \\d{4}").find(it)?.value }
        assertTrue("the date field: $datePage", dateField != null && host.tap(dateField))
        // the calendar's days are drawn, not views: the day is picked as a tap on its cell picks it
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        val picker = (host.topActivity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.withChildren() }.filterIsInstance<DatePickerDialog>().lastOrNull()
        assertTrue("the date dialog shows: ${host.screenTexts()}", picker != null)
        val day = LocalDate.parse(dateField, dateFormat).plusDays(7)
        picker!!.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        assertTrue(host.tap("OK"))
        assertTrue(host.tap(string(R.string.continue_label)))

        val booked = standInRequests().filter { it.method == "POST" && it.path.endsWith("/patient/cart/appointments") }
        assertTrue("branch and day booked: $booked", booked.any { it.body.contains("\"clinic-id\":\"CL-SDM\"") && it.body.contains("\"appointment-datetime\":\"$day") })
        // the summary's schedule row shows the date and branch of the cart as the server now holds it
        val dayShown = day.format(dateFormat)
        val shown = { host.screenTexts().any { it.startsWith(dayShown) && "Klinik Sudirman" in it && "Jl. Jend. Sudirman 21" in it } }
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
            checkout.body.contains("\"clinic-id\":\"CL-SDM\"") && checkout.body.contains("\"date\":\"$day\""))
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
