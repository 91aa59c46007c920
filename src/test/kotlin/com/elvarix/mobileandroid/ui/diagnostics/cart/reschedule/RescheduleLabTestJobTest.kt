/*
 * Follows a lab-test reschedule from My orders to payment. It opens the home-service order's
 * detail and its reschedule sheet, and checks the window's start line carries a date. Confirming
 * must land on the reschedule page, which must fetch the order again: the GET count for it rises
 * above the count taken before the tap. A day, the 10:00 slot and the confirm lead to a summary
 * with the fee. Paying by the virtual-account option must end with the latest payment-detail
 * request naming the reschedule order and the account number on screen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlAfter
import com.elvarix.mobileandroid.ui.diagnostics.HOME_SERVICE_ORDER_ID
import com.elvarix.mobileandroid.ui.diagnostics.navController
import com.elvarix.mobileandroid.ui.diagnostics.openHomeServiceOrderInMyOrders
import com.elvarix.mobileandroid.ui.diagnostics.scrollUntilShown
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reschedule sheet of a lab-test order reads its window whole, the reschedule page loads the
 * order and offers the new schedule, and a home-service reschedule with a fee (backend/start/
 * routes-reschedule.json) goes from its summary to payment, whose details page loads the reschedule
 * order's payment and account from the first load.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RescheduleLabTestJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun rescheduleFeeIsPaidForTheRescheduleOrder() {
        host.launch()
        host.signIn()
        // My orders → the home-service order's detail → Reschedule in its appointment section
        assertTrue("the home-service order in My orders: ${host.screenTexts()}", host.openHomeServiceOrderInMyOrders())
        assertTrue(host.tap(HOME_SERVICE_ORDER_ID))
        val reschedule = string(R.string.purchase_details_reschedule)
        // Each poll scrolls at most one swipe, so scrolling goes on while the detail loads, for up
        // to 10 s.
        host.settleUntil(maxMillis = 10_000) { host.scrollTo(reschedule, maxSwipes = 1) }
        assertTrue("the order detail offers reschedule: ${host.screenTexts()}", host.tap(reschedule))
        val sheetTitle = string(R.string.order_reschedule_home_service_title_bottom_sheet)
        host.settleUntil(maxMillis = 3_000) { sheetTitle in host.screenTexts() }
        assertTrue("the reschedule conditions: ${host.screenTexts()}", sheetTitle in host.screenTexts())
        // Formatting the line with an empty argument gives its fixed prefix. A text that starts
        // with it and holds a digit shows the date was filled in.
        val startLine = string(R.string.reschedule_popup_line2, "")
        assertTrue("the window's start date in the conditions: ${host.screenTexts()}",
            host.screenTexts().any { it.startsWith(startLine) && it.any(Char::isDigit) })
        // GETs of this order made so far, from the detail screen.
        val loadsBefore = orderLoads().size
        // the sheet's confirm button, the first control below its conditions (RescheduleLabTestLambda opens the page)
        assertTrue("the sheet's confirm: ${host.screenTexts()}", host.tapControlAfter(string(R.string.reschedule_popup_line1)))
        // Gives the navigation to the reschedule page up to 3 s.
        host.settle(3_000)

        // Checks the NavController's current destination rather than screen text.
        assertEquals("the reschedule page: ${host.screenTexts()}",
            R.id.rescheduleTestLandingFragment, host.navController().currentDestination?.id)
        val loaded = orderLoads()
        assertTrue("order loaded by the page: $loaded", loaded.size > loadsBefore)
        val screen = host.screenTexts()
        assertTrue("service type: $screen", string(R.string.order_detail_service_type) in screen)
        assertTrue("new schedule: $screen", host.scrollUntilShown(string(R.string.order_reschedule_home_service_title_new_schedule)))

        // a day (the picker's first), a home-service slot, the confirm sheet, then the fee's summary
        assertTrue(host.tap(string(R.string.choose_date)))
        // The framework's own OK string, for the date dialog's button, accepting the day it
        // offers.
        assertTrue(host.tap(string(android.R.string.ok)))
        // The slots load after the day is chosen; the wait ends once 10:00 shows.
        host.settleUntil(maxMillis = 5_000) { "10:00" in host.screenTexts() }
        assertTrue("the slots: ${host.screenTexts()}", host.tap("10:00"))
        assertTrue(host.tap(string(R.string.continue_label)))
        // The label is uppercased before matching, so the tap looks for the upper-case form.
        assertTrue(host.tap(string(R.string.confirm).uppercase()))
        host.settleUntil(maxMillis = 5_000) { string(R.string.reschedule_summary) in host.screenTexts() }
        assertTrue("the fee's summary: ${host.screenTexts()}", "Home service reschedule fee" in host.screenTexts())
        assertTrue(host.tap(string(R.string.payment_proceed)))
        host.settleUntil(maxMillis = 5_000) { string(R.string.payment_virtual_account_bca) in host.screenTexts() }
        assertTrue(host.tap(string(R.string.payment_virtual_account_bca)))
        assertTrue(host.tap(string(R.string.payment_options_proceed_payment_button)))
        // Waits until the account number from the payment detail shows.
        host.settleUntil(maxMillis = 5_000) { "8808777700000009" in host.screenTexts() }

        // Every payment-detail request recorded in this run.
        val paymentLoads = standInRequests().filter { it.path.endsWith("/payment/payment-detail") }
        // The latest request's query must equal this string exactly, so parameter order and values
        // both count.
        assertEquals("the first payment load asks for the reschedule order: ${paymentLoads.map { it.query }}",
            "orderId=RSO-9&paymentMethod=VA_BCA", paymentLoads.lastOrNull()?.query)
        assertTrue("the reschedule order's account: ${host.screenTexts()}", "8808777700000009" in host.screenTexts())
    }

    /**
     * GETs of the home-service order's detail path, in recorded order.
     */
    private fun orderLoads() =
        standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/order/labtests/$HOME_SERVICE_ORDER_ID") }
}
