/*
 * Drives the whole app through AppHost: it launches, signs in, taps the bottom bar's My orders
 * entry, then checks the lab-test list and the request behind it before visiting the other
 * category tabs. Each assertion message carries the screen's texts, so a failure shows what was
 * actually displayed. The openOrder helper expects the My orders screen to be showing, so the test
 * presses back after each detail before opening the next tab.
 */
package com.elvarix.mobileandroid.ui.orders

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in patient opens the My orders tab and sees the active lab-test orders the server holds; the
 * consultation, health-plan and vaccination tabs list theirs, and each order opens its detail, whose back
 * returns to its own tab.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyOrdersJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host and no
     * app state carries over between tests.
     */
    private val host = AppHost()

    /**
     * Closes the host after every test, passed or failed, so the app does not outlive the test.
     */
    @After
    fun tearDown() = host.close()

    @Test
    fun myOrdersTabsListActiveOrdersThatOpenTheirDetail() {
        host.launch()
        // signIn acts on the app that launch has just started, so the two calls must stay in this
        // order.
        host.signIn()

        // tap returns false when the text cannot be tapped. The bottom-bar label lives in another
        // module's resources, so it is looked up through that module's R class.
        assertTrue("the bottom bar offers My orders: ${host.screenTexts()}",
            host.tap(appText(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        assertTrue("the lab-test tab: ${host.screenTexts()}", host.showsText(appText(R.string.my_orders_lab_test)))
        assertTrue("the first active order: ${host.screenTexts()}", host.showsText("LT-2001"))
        assertTrue("the order waiting for payment: ${host.screenTexts()}", host.showsText("LT-2002"))
        // Checks the recorded request log rather than the screen. The query must equal
        // status=active exactly, so a request that added further query parameters would not match.
        assertTrue("the list asked for the active cluster",
            standInRequests().any { it.path.endsWith("/order/v2/labtests") && it.query == "status=active" })

        // The tabs are visited in the order consultation, health plan, vaccination, with back
        // after each detail returning to My orders.
        openOrder(R.string.my_orders_consultation, "CORD-55")
        assertTrue("the consultation's doctor and clinic: ${host.screenTexts()}",
            host.showsText("Dr. Maya Lestari") && host.showsText("Klinik Sehat Menteng"))
        host.back()
        openOrder(R.string.my_orders_health_plan, "HP-ORD-1")
        assertTrue("the plan bought: ${host.screenTexts()}", host.showsText("Healthy Weight 12-Week Meal Plan"))
        host.back()
        openOrder(R.string.my_orders_vaccination, "VORD-9")
        assertTrue("the vaccination's clinic, vaccine and date: ${host.screenTexts()}", host.showsText("Elvarix Clinic Melati") &&
            host.showsText("Flu Shield Quadrivalent") && host.showsText("04 Mar 2030"))
        host.back()
        // showsText waits up to its default of 10 seconds for a text, so the negative check on
        // CORD-55 always uses that full wait before it passes.
        assertTrue("back from the detail, My orders opens on the vaccination tab: ${host.screenTexts()}",
            host.showsText("VORD-9") && !host.showsText("CORD-55"))
    }

    /** Opens a category's tab and taps its listed order, which opens the order's detail. */
    private fun openOrder(tab: Int, orderId: String) {
        // scrollTo runs first because the tab may lie off screen. Because && stops at the first
        // false, tap is never tried on a tab that could not be reached.
        assertTrue("the tab: ${host.screenTexts()}", host.scrollTo(appText(tab)) && host.tap(appText(tab)))
        assertTrue("the listed order: ${host.screenTexts()}", host.showsText(orderId) && host.tap(orderId))
        // The detail page is recognised by its label, because the order id alone would also match
        // while the list is still showing.
        assertTrue("its detail: ${host.screenTexts()}", host.showsText(appText(R.string.order_details_label)))
    }
}
