/*
 * Shows the shared error sheet on the top FragmentActivity with a fixed description, then
 * recreates the activity and checks that the description is on screen again. The only link across
 * the recreation is the fragment manager, which restores the sheet with the arguments built by
 * getBundle.
 */
package com.elvarix.mobileandroid.ui.general

import androidx.fragment.app.FragmentActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shared error sheet, shown as the app's screens show it, keeps its message when the screen turns. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorPageSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun errorSheetShowsAgainAfterTheScreenTurns() {
        host.launch()
        // The wait runs until the top activity is a FragmentActivity, because the cast on the next
        // line would fail on any other activity.
        host.settleUntil(maxMillis = 20_000) { host.topActivity is FragmentActivity }
        val activity = host.topActivity as FragmentActivity
        // The text goes into the sheet's arguments bundle, which is what the fragment manager
        // keeps and hands back when the activity is rebuilt.
        ElvarixErrorDialog.newInstance(ElvarixErrorDialog.getBundle(alertDescription = "Payment is not available")) {}
            .show(activity.supportFragmentManager, "")
        host.settle()
        assertTrue("the sheet shows: ${host.screenTexts()}", "Payment is not available" in host.screenTexts())

        // the system rebuilds the activity, as on turning the phone
        activity.recreate()
        // Settling after recreate lets the new activity restore the sheet before its texts are
        // read.
        host.settle()

        assertTrue("the sheet shows again: ${host.screenTexts()}", "Payment is not available" in host.screenTexts())
    }
}
