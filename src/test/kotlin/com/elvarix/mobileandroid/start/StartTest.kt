package com.elvarix.mobileandroid.start

import androidx.navigation.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainActivity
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
 * The launcher gets a guest session and hands over to MainActivity, whose first screen is
 * the onboarding (its carousel runs on by itself to the sign-in page); continuing as a guest moves
 * on to home.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun splashOpensOnboardingAndContinuingAsGuestMovesOn() {
        val context = RuntimeEnvironment.getApplication()
        val exploreApp = context.getString(R.string.explore_app)

        host.launch()

        val main = host.topActivity as MainActivity
        val navController = main.findNavController(com.elvarix.mobileandroid.core.R.id.contentFragment)
        assertEquals(R.id.onboardingPageFragment, navController.currentDestination?.id)
        host.settleUntil(maxMillis = 30_000) { exploreApp in host.screenTexts() }
        assertTrue("onboarding shows \"$exploreApp\": ${host.screenTexts()}", exploreApp in host.screenTexts())

        assertTrue(host.tap(exploreApp))

        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertFalse("the onboarding is gone: ${host.screenTexts()}", exploreApp in host.screenTexts())
    }
}
