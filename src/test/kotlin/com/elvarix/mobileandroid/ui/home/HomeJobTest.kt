/*
 * Checks that a guest lands on the home dashboard with its greeting, the seven quick links and,
 * further down, the wellness cards. exploreAsGuest from this package launches the app itself and
 * returns once the greeting shows, so the test does not call launch. The top of the screen is
 * checked from one snapshot and the cards by scrolling.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A guest who explores the app lands on the home dashboard: greeting, quick links, wellness cards. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {

    /**
     * A new host for each test instance, closed again in tearDown.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun guestSeesTheHomeDashboard() {
        host.exploreAsGuest()

        val home = host.screenTexts()
        // Built the same way as the greeting that exploreAsGuest waits for, so this check reads
        // the same text.
        val greeting = appString(R.string.home_page_user_greeting, appString(R.string.home_page_username_guest))
        assertTrue("home greets the guest: $home", greeting in home)
        // Each label is resolved from its resource and must equal a whole screen text in the one
        // snapshot taken above.
        listOf(
            R.string.home_page_quick_link_free_chat,
            R.string.home_page_quick_link_lab_test,
            R.string.home_page_quick_link_vaccination,
            R.string.home_page_quick_link_consultation,
            R.string.home_page_quick_link_view_lab_test_result,
            R.string.home_page_quick_link_clinic_discovery,
            R.string.home_page_quick_link_diabetes_management,
        ).map { appString(it) }.forEach { link -> assertTrue("quick link \"$link\": $home", link in home) }

        val wellness = appString(R.string.home_wellness_health_shop_card_button)
        // scrollTo returns whether it reached the text; the cards are below the quick links, so
        // they are only checked after scrolling.
        assertTrue("the explore-wellness cards follow: ${host.screenTexts()}", host.scrollTo(wellness))
    }
}
