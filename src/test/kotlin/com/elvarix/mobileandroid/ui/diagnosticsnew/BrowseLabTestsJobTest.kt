/*
 * As a guest, opens the lab-test tab and scrolls until Complete Blood Count appears. The test
 * fails if the tab cannot be tapped or the scrolling never reaches that test.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.diagnostics.pressImeAction
import com.elvarix.mobileandroid.ui.diagnostics.scrollUntilShown
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lab-test tab lists the popular tests, and a keyword search lists what the server finds. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseLabTestsJobTest {

    /**
     * tearDown closes this host after each test.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun labTestTabListsPopularTests() {
        host.exploreAsGuest()

        assertTrue(host.tap(string(R.string.home_bottom_navigation_menu_lab_test)))
        assertTrue("popular tests: ${host.screenTexts()}", host.scrollUntilShown("Complete Blood Count"))
    }

}
