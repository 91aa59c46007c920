/*
 * Signs in, then passes the lab-test order link for LT-2001 to host.open as a notification would.
 * It checks the resulting screen by the order-details title resource, the order id and the name of
 * the test bought.
 */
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
 * The lab-test order link a notification carries (/app/patient/my/orders/labtest/{id}) opens
 * the order's detail: its id, the test bought and the clinic to visit.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun orderLinkOpensLabTestOrderDetail() {
        host.launch()
        host.signIn()

        // The id in the link's last path segment is the one the detail screen must show.
        host.open("https://healthapp.example/app/patient/my/orders/labtest/LT-2001")

        // appText resolves the title resource, so the check follows its wording rather than a
        // fixed string.
        assertTrue("the order detail screen: ${host.screenTexts()}", host.showsText(appText(R.string.order_details_label)))
        assertTrue("the order id: ${host.screenTexts()}", host.showsText("LT-2001"))
        assertTrue("the test bought: ${host.screenTexts()}", host.showsText("Complete Blood Count"))
    }
}
