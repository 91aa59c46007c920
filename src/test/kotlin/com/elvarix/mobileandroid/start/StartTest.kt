package com.elvarix.mobileandroid.start

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J01/J02: the launcher hands over to MainActivity, whose first screen is the onboarding carousel. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun splashOpensOnboardingAndItsButtonMovesOn() {
        val context = RuntimeEnvironment.getApplication()
        val firstTitle = context.getString(R.string.onboarding_page_content_1_title)
        val beginJourney = context.getString(R.string.txt_begin_journey)

        host.launch()

        assertTrue(host.topActivity is MainActivity)
        val onboarding = host.screenTexts()
        assertTrue("onboarding shows \"$firstTitle\": $onboarding", firstTitle in onboarding)
        assertTrue("onboarding shows \"$beginJourney\": $onboarding", beginJourney in onboarding)

        assertTrue(host.tap(beginJourney))

        val next = host.screenTexts()
        assertFalse("the carousel is gone: $next", firstTitle in next)
        assertTrue(
            "the sign-in page shows: $next",
            context.getString(R.string.action_sign_in) in next
        )
    }
}
