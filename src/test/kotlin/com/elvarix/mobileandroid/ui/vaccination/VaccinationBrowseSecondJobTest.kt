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
class VaccinationBrowseSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()


    /** The error branch of the category list: a failing catalogue shows the error view with its retry. */
    @Test
    fun failingCatalogueShowsTheErrorViewWithRetry() {
        host.launch()
        host.exploreAsGuest()
        host.tap(text(R.string.home_page_quick_link_vaccination))
        assertTrue("categories from the server: ${host.screenTexts()}", host.shows("Travel"))

        assertTrue(host.tap("Travel"))

        assertTrue("the error view: ${host.screenTexts()}", host.shows(text(R.string.error_title)))
        val screen = host.screenTexts()
        // VaccineErrorView shows its retry label uppercased
        assertTrue("its retry: $screen", text(R.string.try_again).uppercase() in screen)
        assertTrue("no vaccine listed: $screen", "Flu Shield Quadrivalent" !in screen)
    }
}
