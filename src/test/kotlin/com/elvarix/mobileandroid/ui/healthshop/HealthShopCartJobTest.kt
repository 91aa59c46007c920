package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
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
 * J40: a signed-in user adds a product to the health-shop cart, opens the cart through its link,
 * sees the product and its summary, and goes on to the delivery step, which asks for the addresses.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopCartJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userAddsAProductAndGoesToDelivery() {
        host.launch()
        host.signIn()
        host.openTab(R.id.healthShopFragment)
        assertTrue("the shop lists the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))

        assertTrue("an add button shows: ${host.screenTexts()}", host.tap(text(R.string.add_to_cart)))
        host.open("https://healthapp.example/app/patient/my/cart/health-shop")

        assertTrue("the cart shows its summary: ${host.screenTexts()}", host.shows(text(R.string.health_shop_cart_payment_summary)))
        assertTrue("the cart holds the product: ${host.screenTexts()}", host.shows("Paracetamol Syrup 60 ml"))

        val before = standInRequests().size
        assertTrue(host.tap(text(R.string.health_shop_cart_place_order)))
        val asksAddresses = { standInRequests().drop(before).any { it.method == "GET" && it.path.endsWith("/patient/addresses") } }
        host.settleUntil(10_000, asksAddresses)
        assertTrue("the delivery step asked for the addresses: ${standInRequests().drop(before)}", asksAddresses())
    }
}
