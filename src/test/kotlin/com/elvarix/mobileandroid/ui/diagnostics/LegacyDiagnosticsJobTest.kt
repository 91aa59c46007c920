/*
 * Reaches a screen that no menu leads to: it browses as a guest, then calls the app's
 * NavController directly through navigate, which settles for up to 3 s. The screen's texts must
 * then include a risk area and a habit from the server's answer.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The legacy diagnostics landing (no menu leads to it) lists the risk areas and habits the server gives. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyDiagnosticsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun legacyLandingListsRiskAreasAndHabits() {
        host.exploreAsGuest()
        host.navigate(com.galralin.patient.R.id.diagnosticsFragment)

        // The texts are read once, so both assertions check the same snapshot.
        val screen = host.screenTexts()
        assertTrue("risk areas: $screen", "Heart Health" in screen)
        assertTrue("habits: $screen", "Smoking" in screen)
    }
}
