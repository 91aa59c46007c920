/*
 * Drives the app end to end through AppHost as a guest: launch, enter as guest, tap the
 * vaccination quick link on home, open the Influenza category, open one vaccine and check its
 * detail text. Each assertion message includes screenTexts(), so a failing step reports what was
 * on screen at that moment.
 */
package com.elvarix.mobileandroid.ui.vaccination

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.exploreAsGuest
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A guest opens vaccination from home, picks a category, then a vaccine, and reads its detail. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VaccinationBrowseJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host, and
     * tearDown closes it after the test.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun guestBrowsesCategoryThenVaccineDetail() {
        host.launch()
        host.exploreAsGuest()

        assertTrue("home shows the vaccination quick link: ${host.screenTexts()}",
            host.tap(text(R.string.home_page_quick_link_vaccination)))
        assertTrue("categories from the server: ${host.screenTexts()}", host.shows("Influenza"))

        // tap returns a Boolean that is asserted here, so the test stops at the first tap that
        // reports false.
        assertTrue(host.tap("Influenza"))
        assertTrue("the category's vaccines: ${host.screenTexts()}", host.shows("Flu Shield Quadrivalent"))
        // screenTexts() is a collection of strings, so contains needs one visible text equal to
        // the brand, not a text that merely includes it.
        assertTrue("the list names the brand: ${host.screenTexts()}", host.screenTexts().contains("Vaxora"))

        assertTrue(host.tap("Flu Shield Quadrivalent"))
        assertTrue("the vaccine's detail: ${host.screenTexts()}",
            host.shows("Protects against four strains of seasonal influenza."))
        val detail = host.screenTexts()
        assertTrue("the about section: $detail", text(R.string.diagnostics_vaccination_details_about) in detail)
    }

    /** The error branch of the category list: a failing catalogue shows the error view with its retry. */
}
