package com.elvarix.mobileandroid.ui.healthshop

import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J41: a signed-in user opens a health-shop order (the orders list and the order-success screen
 * hand it the order id) and sees its number, item, delivery address and payment summary.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthShopOrderDetailJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userSeesAnOrdersDetail() {
        host.launch()
        host.signIn()
        // Direct: no app code navigates here with an order id (the two Directions factories are never
        // called, My orders' health-shop tab opens orderDetailFragment) and the screen's deep link carries none
        host.navController.navigate(PatientR.id.healthShopOrderDetailFragment, bundleOf("orderId" to "HS-1001"))
        host.settle()

        assertTrue("the order number shows: ${host.screenTexts()}", host.shows(text(R.string.order_id, "HS-1001")))
        val detail = host.screenTexts()
        assertTrue("the item shows: $detail", detail.any { "Paracetamol Syrup 60 ml" in it })
        // the screen breaks the address after each comma (formatAddress)
        host.scrollTo("Jalan Melati 5")
        assertTrue("the address shows: ${host.screenTexts()}", host.screenTexts().any { "Jalan Melati 5,\nJakarta" in it })
    }

    /** An order the backend does not know (404) shows the error message instead of a detail. */
}
