package com.elvarix.mobileandroid.ui.settings

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import com.elvarix.mobileandroid.ui.profile.openProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the profile the patient switches the app to Bahasa Indonesia; the app checks in with it. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageSettingsJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun choosingIndonesianChecksInWithIt() {
        host.launch()
        host.signIn()
        host.openProfile()
        val language = appText(R.string.profile_language_settings)
        assertTrue("the profile menu: ${host.screenTexts()}", host.scrollTo(language))
        assertTrue(host.tap(language))
        val indonesian = appText(R.string.language_settings_bahasa_indonesia)
        assertTrue("the language choices: ${host.screenTexts()}", host.showsText(indonesian))
        // Only requests made after this point count, so a check-in made while signing in cannot
        // satisfy the check.
        val before = standInRequests().size

        assertTrue(host.tap(indonesian))
        // Lets the language change and its check-in request finish before the requests are read.
        host.settle()

        val checkIns = standInRequests().drop(before).filter { it.path.endsWith("/customerauth/checkin") }
        // The body is matched as raw JSON text, so any spacing around the colon would fail the
        // match. in is the code Java's Locale uses for Indonesian.
        assertTrue("a check-in in Indonesian: ${checkIns.map { it.body }}",
            checkIns.any { it.body.contains("\"language\":\"in\"") })
    }
}
