package com.elvarix.mobileandroid.ui.diagnostics.track

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.HOME_SERVICE_ORDER_ID
import com.elvarix.mobileandroid.ui.diagnostics.openHomeServiceOrderInMyOrders
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J27: tracking a home-service visit shows the visit status and the officer, and asks where the officer is. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackHomeServiceJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun trackingShowsStatusAndOfficer() {
        host.launch()
        host.signIn()
        assertTrue("the home-service order in My orders: ${host.screenTexts()}", host.openHomeServiceOrderInMyOrders())
        // the paid home-service order's card offers tracking (OrdersLabTestScreen's footer)
        val track = string(R.string.order_detail_track_home_service)
        assertTrue("the order offers tracking: ${host.screenTexts()}", host.scrollTo(track) && host.tap(track))
        val arrived = string(R.string.home_service_status_arrived)
        host.settleUntil(maxMillis = 10_000) { arrived in host.screenTexts() }

        val screen = host.screenTexts()
        assertTrue("visit status: $screen", arrived in screen)
        assertTrue("officer: $screen", screen.any { it.contains("Budi Santoso") })
        val located = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/tracking-agent/$HOME_SERVICE_ORDER_ID") }
        assertTrue("officer location asked: $located", located.isNotEmpty())
    }
}
