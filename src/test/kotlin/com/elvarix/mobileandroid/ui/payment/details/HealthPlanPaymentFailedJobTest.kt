package com.elvarix.mobileandroid.ui.payment.details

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
 * A health plan order waiting for payment whose payment failed. Its payment details show the failure, and
 * the failure's button opens My orders, which names no tab for a health plan and so opens on the first one. The
 * stand-in answers the order as TO_PAY and its payment as FAILED here (backend/HealthPlanPaymentFailedJobTest
 * over backend/start).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthPlanPaymentFailedJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun failedPaymentGoesToMyOrders() {
        host.launch()
        host.signIn()
        assertTrue(host.tap(appText(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        val tab = appText(R.string.my_orders_health_plan)
        assertTrue("the health-plan tab: ${host.screenTexts()}", host.scrollTo(tab) && host.tap(tab))
        assertTrue("the order waiting for payment: ${host.screenTexts()}", host.showsText("HP-ORD-1") && host.tap("HP-ORD-1"))
        assertTrue("its detail: ${host.screenTexts()}", host.tap(appText(R.string.order_detail_continue_payment)))

        assertTrue("the failed payment: ${host.screenTexts()}", host.showsText(appText(R.string.payment_details_payment_failed)))
        assertTrue(host.tap(appText(R.string.payment_details_payment_failed_button)))
        assertTrue("My orders on its first tab: ${host.screenTexts()}",
            host.showsText(appText(R.string.my_orders_lab_test)) && host.showsText("LT-2001"))
    }
}
