/*
 * Starts the app through AppHost under StartRunner and opens the Showkase browser from the top
 * activity. It then reads the screen texts to check that the design-system preview groups appear.
 * The group labels include a preview count, so the expected strings must change whenever previews
 * are added or removed.
 */
package com.elvarix.mobileandroid.design

import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import com.elvarix.mobileandroid.di.getBrowserIntent
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Showkase browser, opened with the app's generated browser intent, lists the design
 * system's previews from the app's root module.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowkaseJobTest {

    /**
     * One host per test, launched inside the test and closed in tearDown.
     */
    private val host = AppHost()

    /**
     * Closing the host after each test keeps a launched app from carrying over into the next one.
     */
    @After
    fun tearDown() = host.close()

    @Test
    fun browserListsTheDesignSystemPreviews() {
        host.launch()
        // launch must leave an activity on top; the browser intent is started from it.
        val activity = host.topActivity!!

        activity.startActivity(Showkase.getBrowserIntent(activity))
        // settle lets the new activity start and lay out before the screen is read.
        host.settle()

        assertTrue("the browser is open: ${host.topActivity}", host.topActivity is ShowkaseBrowserActivity)
        val groups = host.screenTexts()
        // 248 is the number of previews in the default group; the label changes with that count.
        assertTrue("the app's preview group shows: $groups", "Default Group (248)" in groups)
        // This group holds the single parameterised preview.
        assertTrue("the parameterised preview's group shows: $groups", "MyOrdersFragment (1)" in groups)
    }
}
