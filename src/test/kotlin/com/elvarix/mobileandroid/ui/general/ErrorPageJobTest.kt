package com.elvarix.mobileandroid.ui.general

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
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

/**
 * The shared full-page error screen, reached as the developer shortcut on home reaches it
 * (the app's own navigate call), shows the session-expired message with its action. That shortcut
 * (HomeScreenTempButtons) is its only caller and is composed only with DEVELOPER_MODE, which this
 * build's FEATURE_FLAGS leave off, so the test navigates directly.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorPageJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun fullPageErrorShowsMessageAndAction() {
        host.launch()
        val activity = host.topActivity as FragmentActivity
        val navHost = activity.supportFragmentManager.findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment

        navHost.navController.navigate(R.id.elvarixFullPageErrorFragment)
        host.settle()

        val page = host.screenTexts()
        assertTrue("the error message shows: $page", page.any { it.startsWith("There was no activity for a while") })
        assertTrue("the action shows: $page", "some button" in page)
    }
}
