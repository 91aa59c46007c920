package com.elvarix.mobileandroid.main

import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest opens a link that needs login; DeepLinkActivity shows the login gate, and its sign-in
 * button opens MainActivity on the login page (the app's login deep link). A signed-in user's link
 * goes straight to the screen the nav graph's deep link names.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkSecondJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()


    @Test
    fun signedInLinkOpensItsScreen() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/lab-test-reports")

        val main = host.topActivity as MainActivity
        val navHost = main.supportFragmentManager
            .findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment
        assertEquals(R.id.labTestReportsFragment, navHost.navController.currentDestination?.id)
    }
}
