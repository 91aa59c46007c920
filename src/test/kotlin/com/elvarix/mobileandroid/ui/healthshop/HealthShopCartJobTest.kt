/*
 * Walks a signed-in user from the shop list through the cart, delivery, terms and payment choice
 * to the new order's payment details. Each tap relies on the screen the previous one opened, so
 * the steps can't be reordered. The request check around placing the order counts only requests
 * made after that tap, by dropping the ones recorded before it. At the end the test finds the
 * order that was sent and checks its JSON body by substring, then checks the payment details on
 * screen.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.start.tapControlBefore
import com.elvarix.mobileandroid.ui.openTab
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user adds a product to the health-shop cart, opens the cart from the added sheet,
 * sees the product and its summary, and goes on to the delivery step, which asks for the addresses;
 * with next-day delivery chosen and the terms accepted, the order is placed and paid by BCA virtual
 * account, and the new order's payment details show its virtual account, unpaid.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopCartJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userOrdersAProductForDeliveryAndPaysByVirtualAccount() {
        host.launch()
        host.signIn()
        host.openTab(R.id.healthShopFragment)
        assertTrue("the shop lists the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))

        // Taps whichever add button the host finds first; the test expects that to be the
        // Paracetamol product it asserts later in the cart.
        assertTrue("an add button shows: ${host.screenTexts()}", host.tap(text(R.string.add_to_cart)))
        assertTrue("the added sheet offers the cart: ${host.screenTexts()}", host.tap(text(R.string.health_shop_check_cart_action)))

        assertTrue("the cart shows its summary: ${host.screenTexts()}", host.shows(text(R.string.health_shop_cart_payment_summary)))
        assertTrue("the cart holds the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))

        // The request count before placing the order, so the checks below see only what that tap
        // caused.
        val before = standInRequests().size
        assertTrue(host.tap(text(R.string.health_shop_cart_place_order)))
        // One lambda serves both as the wait condition and as the final assertion, so the two
        // can't drift apart.
        val asksAddresses = { standInRequests().drop(before).any { it.method == "GET" && it.path.endsWith("/patient/addresses") } }
        // Waits up to 10_000 for the GET to /patient/addresses; the result of settleUntil is not
        // used, so the check is repeated as an assertion on the next line.
        host.settleUntil(10_000, asksAddresses)
        assertTrue("the delivery step asked for the addresses: ${standInRequests().drop(before)}", asksAddresses())

        assertTrue("the store's shipping options: ${host.screenTexts()}", host.shows("Besok pagi"))
        // The option is picked by its shown label, so the label the store's shipping options give
        // must match this text exactly.
        assertTrue(host.tap("Besok pagi"))
        assertTrue(host.tap(text(R.string.action_make_payment)))
        // tapControlBefore is given the terms text and is expected to reach the check box beside
        // it; it returns false if it can't.
        assertTrue("the terms' check box: ${host.screenTexts()}", host.tapControlBefore(text(R.string.accept_tnc)))
        assertTrue(host.tap(text(R.string.continue_label)))
        assertTrue("payment options: ${host.screenTexts()}", host.shows(text(R.string.payment_virtual_account_bca)))
        assertTrue(host.tap(text(R.string.payment_virtual_account_bca)))
        assertTrue(host.tap(text(R.string.payment_options_proceed_payment_button)))

        // lastOrNull takes the most recent POST to /patient/v2/order/drugs, so an earlier order in
        // the same run would not be checked.
        val order = standInRequests().lastOrNull { it.method == "POST" && it.path.endsWith("/patient/v2/order/drugs") }
        // The null check comes first and && stops there, so a missing order fails the assertion
        // instead of throwing; the body is matched as raw JSON text, so its spacing must match.
        assertTrue("the order went out with the product and next-day delivery: ${order?.body}", order != null &&
            order.body.contains("\"id\":101") && order.body.contains("\"shippingMethod\":\"ODD\""))
        // Both the virtual account number and the order id must show on the payment details
        // screen.
        assertTrue("the new order's virtual account: ${host.screenTexts()}", host.shows("8808123400002001") && host.shows("HS-2001"))
        // The check-payment-status action showing is taken as the sign that the order is still
        // unpaid.
        assertTrue("still unpaid: ${host.screenTexts()}", host.shows(text(R.string.payment_details_check_payment_status)))
    }
}
