package com.elvarix.mobileandroid.ui.profile

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new member without a loyalty tier yet (this class's data, backend/UserProfileNoTierJobTest: the
 * loyalty profile's tier_name is null, and the heart assessment is completed with a result that has
 * no insights). Home shows the assessment card without an insight, and the profile shows the
 * patient and the points line without a tier.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileNoTierJobTest {

    private val host = AppHost()
    private val mainThread = Thread.currentThread()
    private val uncaught = mainThread.uncaughtExceptionHandler

    /**
     * On a phone an exception nothing catches on the main thread (one thrown in a viewModelScope
     * coroutine, say) ends the app; under Robolectric it is only printed, so here it ends the test.
     */
    @Before
    fun crashAsOnAPhone() = mainThread.setUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = uncaught
        host.close()
    }

    @Test
    fun memberWithoutTierOrInsightsSeesHomeAndProfile() {
        host.launch()
        host.signIn()

        // the card's result is fetched 500 ms after home has the assessment list
        assertTrue("home shows the result card: ${host.screenTexts()}", host.scrollTo("Low heart risk"))

        host.openProfile()
        assertTrue("the patient's name: ${host.screenTexts()}", host.showsText("Alya Patient"))
        assertTrue("the points line: ${host.screenTexts()}", host.showsText(appText(R.string.loyalty_point_count, "3.450")))
    }
}
