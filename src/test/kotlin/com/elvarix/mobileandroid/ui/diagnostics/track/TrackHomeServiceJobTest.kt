package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.navigate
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
        // what the order detail's action_to_homeServiceNavigation passes
        host.navigate(R.id.trackHomeServiceFragment, bundleOf("orderId" to "ORD-LT-9"))

        val screen = host.screenTexts()
        assertTrue("visit status: $screen", string(R.string.home_service_status_arrived) in screen)
        assertTrue("officer: $screen", screen.any { it.contains("Budi Santoso") })
        val located = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/tracking-agent/ORD-LT-9") }
        assertTrue("officer location asked: $located", located.isNotEmpty())
    }
}
