package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.navigate
import com.elvarix.mobileandroid.ui.diagnostics.scrollUntilShown
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J28: the reschedule page of a lab-test order loads the order and offers the new schedule. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RescheduleLabTestJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun reschedulePageLoadsTheOrder() {
        host.launch()
        host.signIn()
        // what the orders list's reschedule button (RescheduleTestNavigation) passes
        host.navigate(R.id.rescheduleTestLandingFragment, bundleOf("Is Home Service" to true, "OrderID" to "ORD-LT-9"))

        val loaded = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/order/labtests/ORD-LT-9") }
        assertTrue("order loaded: $loaded", loaded.isNotEmpty())
        val screen = host.screenTexts()
        assertTrue("service type: $screen", string(R.string.order_detail_service_type) in screen)
        assertTrue("new schedule: $screen", host.scrollUntilShown(string(R.string.order_reschedule_home_service_title_new_schedule)))
    }
}
