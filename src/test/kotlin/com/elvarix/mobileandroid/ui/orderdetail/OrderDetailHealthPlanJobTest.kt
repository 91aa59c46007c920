package com.elvarix.mobileandroid.ui.orderdetail

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A health plan order whose payment has expired (this class's data, backend/OrderDetailHealthPlanJobTest over
 * backend/start: HP-ORD-1 waits for a payment that expired) answers its continue-payment button with the
 * expired-payment sheet, and again after the patient has closed that sheet.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailHealthPlanJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun expiredPaymentSheetOpensAgainAfterItWasClosed() {
        host.launch()
        host.signIn()
        assertTrue(host.tap(appText(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        val tab = appText(R.string.my_orders_health_plan)
        assertTrue("the health-plan tab: ${host.screenTexts()}", host.scrollTo(tab) && host.tap(tab))
        assertTrue("the order waiting for payment: ${host.screenTexts()}", host.showsText("HP-ORD-1") && host.tap("HP-ORD-1"))
        val expired = appText(R.string.my_orders_payment_expired_sheet_title)
        val continuePayment = appText(R.string.order_detail_continue_payment)

        assertTrue("its detail: ${host.screenTexts()}", host.tap(continuePayment))
        assertTrue("the expired payment's sheet: ${host.screenTexts()}", host.showsText(expired))
        // a touch on the dimmed screen above the sheet closes it
        assertTrue(host.touch(360f, 100f))
        host.settleUntil(5_000) { host.screenTexts().none { expired in it } }
        assertTrue("the sheet closed: ${host.screenTexts()}", host.screenTexts().none { expired in it })

        assertTrue(host.tap(continuePayment))
        assertTrue("the sheet opens again: ${host.screenTexts()}", host.showsText(expired))
    }
}
