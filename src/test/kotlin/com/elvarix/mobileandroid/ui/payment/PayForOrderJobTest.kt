/*
 * Follows payment of an unpaid lab-test order from its detail page to the virtual account number.
 * After sign-in the test opens the order directly by URL, taps continue payment, picks the VA_BCA
 * method and proceeds. It checks both the checkout request in the recorded request log and the
 * screen. That way, what the app sent and what it then shows are both covered.
 */
package com.elvarix.mobileandroid.ui.payment

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From an unpaid lab-test order the patient continues the payment, picks BCA virtual account,
 * proceeds, and gets the virtual account number to transfer to.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayForOrderJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun unpaidOrderIsPaidByBcaVirtualAccount() {
        host.launch()
        host.signIn()
        // Opening the order by URL skips the My orders list. LT-2002 is the order that list shows
        // as waiting for payment.
        host.open("https://healthapp.example/app/patient/my/orders/labtest/LT-2002")
        val continuePayment = appText(R.string.order_detail_continue_payment)
        assertTrue("the unpaid order offers to pay: ${host.screenTexts()}", host.showsText(continuePayment))

        // tap returns false when the text is missing, so each bare assertTrue fails at the step
        // that could not be taken.
        assertTrue(host.tap(continuePayment))
        val bca = appText(R.string.payment_virtual_account_bca)
        assertTrue("the server's payment methods: ${host.screenTexts()}", host.showsText(bca))
        assertTrue("grouped as virtual accounts: ${host.screenTexts()}",
            host.showsText(appText(R.string.payment_group_bank_transfer_virtual_account)))

        assertTrue(host.tap(bca))
        assertTrue(host.tap(appText(R.string.payment_options_proceed_payment_button)))

        // lastOrNull takes the latest POST to the checkout path, so an earlier checkout in the
        // same session is not matched in its place.
        val checkout = standInRequests().lastOrNull { it.method == "POST" && it.path.endsWith("/backendapi-payment/payment/checkout") }
        assertTrue("the checkout reached the server: ${standInRequests().map { it.path }}", checkout != null)
        // The body is matched as raw JSON text, so spacing matters: a body with a space after a
        // colon would fail.
        assertTrue("it names the order and the method: ${checkout?.body}",
            checkout!!.body.contains("\"orderId\":\"LT-2002\"") && checkout.body.contains("\"paymentMethod\":\"VA_BCA\""))
        assertTrue("the virtual account number to pay to: ${host.screenTexts()}", host.showsText("8808123456789012"))
    }
}
