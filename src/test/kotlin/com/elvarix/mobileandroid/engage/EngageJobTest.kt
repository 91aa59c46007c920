/*
 * Launches the app under Robolectric with AppHost and checks what reaches MoEAnalyticsHelper: an
 * INSTALL app status, then a single LANGUAGE_SELECTION event with language "id" after tapping the
 * language button, the Bahasa Indonesia option and save.
 */
package com.elvarix.mobileandroid.engage

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/**
 * What the app hands MoEngage: the INSTALL status on a first start, and the language chosen
 * on the onboarding screen as a LANGUAGE_SELECTION event.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngageJobTest {

    private val host = AppHost()
    /**
     * Captured when the test instance is made and put back after the test, so a default locale
     * changed during the test doesn't carry into later ones.
     */
    private val startLocale = Locale.getDefault()

    @After
    fun tearDown() {
        host.close()
        Locale.setDefault(startLocale)
    }

    @Test
    fun firstStartAndLanguageChoiceReachMoEngage() {
        val context = RuntimeEnvironment.getApplication()
        host.launch()
        assertEquals(AppStatus.INSTALL, MoEAnalyticsHelper.appStatus)
        // Events from the launch are counted here and dropped below, so only those after the taps
        // are compared.
        val eventsBefore = MoEAnalyticsHelper.trackedEvents.size

        // tap reports whether it found the text; the message shows the screen's texts when it
        // didn't.
        assertTrue("the language button shows: ${host.screenTexts()}", host.tap("EN"))
        assertTrue(host.tap(context.getString(R.string.language_settings_bahasa_indonesia)))
        assertTrue(host.tap(context.getString(R.string.title_save)))

        val events = MoEAnalyticsHelper.trackedEvents.drop(eventsBefore)
        assertEquals(
            listOf(MoEAnalyticsHelper.TrackedEvent("LANGUAGE_SELECTION", mapOf("language" to "id"))),
            events.filter { it.name == "LANGUAGE_SELECTION" }
        )
    }
}
