/*
 * Follows the same detail-page route as LabTestDetailJobTest but enters as a guest, so tapping add
 * to cart must bring up the sign-in prompt instead of adding the test.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.diagnostics.scrollUntilShown
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A lab test's detail page, and adding the test to the lab-test cart. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabTestDetailSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Same steps and checks as the signed-in test's helper; it returns only after the detail title
     * and description are asserted.
     */
    private fun openCompleteBloodCount() {
        assertTrue(host.tap(string(R.string.home_bottom_navigation_menu_lab_test)))
        assertTrue("popular tests: ${host.screenTexts()}", host.scrollUntilShown("Complete Blood Count"))
        assertTrue(host.tap("Complete Blood Count"))
        val detail = host.screenTexts()
        assertTrue("detail page: $detail", string(R.string.diagnostics_lab_test_details) in detail)
        assertTrue("description: $detail", detail.any { it.contains("Counts the cells in the blood.") })
    }


    @Test
    fun guestIsAskedToSignInBeforeAdding() {
        // Unlike the signed-in test, there is no launch call here before entering as a guest.
        host.exploreAsGuest()
        openCompleteBloodCount()

        assertTrue(host.tap(string(R.string.add_to_cart)))

        val screen = host.screenTexts()
        // Only the prompt's title is checked; no request to the server is asserted.
        assertTrue("sign-in prompt: $screen", string(R.string.non_login_popup_title) in screen)
    }
}
