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

/** J51: a signed-in patient opens the My orders tab and sees the active lab-test orders the server holds. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyOrdersJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun myOrdersTabListsActiveLabTestOrders() {
        host.launch()
        host.signIn()

        assertTrue("the bottom bar offers My orders: ${host.screenTexts()}",
            host.tap(appText(com.galralin.patient.R.string.home_bottom_navigation_menu_my_orders)))
        assertTrue("the lab-test tab: ${host.screenTexts()}", host.showsText(appText(R.string.my_orders_lab_test)))
        assertTrue("the first active order: ${host.screenTexts()}", host.showsText("LT-2001"))
        assertTrue("the order waiting for payment: ${host.screenTexts()}", host.showsText("LT-2002"))
        assertTrue("the list asked for the active cluster",
            standInRequests().any { it.path.endsWith("/order/v2/labtests") && it.query == "status=active" })
    }
}
