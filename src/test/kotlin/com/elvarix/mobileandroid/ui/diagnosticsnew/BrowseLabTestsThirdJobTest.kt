/*
 * Checks that the lab-test tab's first risk-area chip is still selected after the user taps it
 * again. The test signs in as a guest through AppHost, opens the tab from the bottom navigation
 * and scrolls until the chip's label shows. It then reads selection from Compose semantics through
 * chipIsOn, which walks the unmerged semantics tree of each compose root. The tab has to be opened
 * before scrolling, since the scroll only searches the screen that is current.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import com.elvarix.mobileandroid.ui.diagnostics.scrollUntilShown
import com.elvarix.mobileandroid.ui.diagnostics.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lab-test tab's risk-area chips keep one risk area selected. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseLabTestsThirdJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host, and
     * tearDown closes it.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /** Tapping the risk-area chip that is already selected keeps it selected. */
    @Test
    fun tappingTheSelectedRiskAreaKeepsItSelected() {
        host.exploreAsGuest()
        assertTrue(host.tap(string(R.string.home_bottom_navigation_menu_lab_test)))
        // The failure message carries the screen's texts, so a missing chip shows what was on
        // screen instead.
        assertTrue("risk areas: ${host.screenTexts()}", host.scrollUntilShown("Heart Health"))
        // This precondition is needed because, without a chip already on, the later check could
        // not tell a chip that stayed on from one that was just turned on.
        assertTrue("the first risk area is selected", host.chipIsOn("Heart Health"))

        assertTrue(host.tap("Heart Health"))
        assertTrue("the risk area is still selected", host.chipIsOn("Heart Health"))
    }

    /** Whether the toggleable chip that holds the text reads as on. */
    private fun AppHost.chipIsOn(text: String): Boolean {
        val root = topActivity?.window?.decorView ?: return false
        // A node counts when its ToggleableState is On and some node that allNodes yields from it
        // has a Text entry equal to the label. The match is exact, so "Heart Health Plus" would
        // not count. The unmerged tree keeps the chip's toggle and its text on separate nodes.
        return composeRoots(root).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.any { node ->
            node.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On &&
                allNodes(node).any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        }
    }
}
