/*
 * Signs in, opens a health-shop order straight from its link, and checks the order number, an item
 * and the delivery address on the screen that opens. The order id comes from the link's orderId
 * query value, so the number shown must match the one in the link. The address sits lower on the
 * screen, so the test scrolls to it before reading it.
 */
package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user opens a health-shop order through its link
 * (/app/patient/health-shop/order-detail?orderId=…) and sees its number, item and delivery address.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopOrderDetailJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userSeesAnOrdersDetail() {
        host.launch()
        host.signIn()
        // The link carries orderId=HS-1001; the screen is expected to load that order rather than
        // one chosen through the app's menus.
        host.open("https://healthapp.example/app/patient/health-shop/order-detail?orderId=HS-1001")

        // The expected text comes from the order_id string resource with HS-1001 filled in, so a
        // change to that resource's wording does not break the check.
        assertTrue("the order number shows: ${host.screenTexts()}", host.shows(text(R.string.order_id, "HS-1001")))
        val detail = host.screenTexts()
        // A substring match, so the item may share its screen text with other details.
        assertTrue("the item shows: $detail", detail.any { "Paracetamol Syrup 60 ml" in it })
        // the screen breaks the address after each comma (formatAddress)
        host.scrollTo("Jalan Melati 5")
        // The read comes after scrollTo, so it includes the lower part of the screen, and the
        // match needs the line break to fall right after the comma.
        assertTrue("the address shows: ${host.screenTexts()}", host.screenTexts().any { "Jalan Melati 5,\nJakarta" in it })
    }
}
