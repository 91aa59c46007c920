package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.navController
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J47: a signed-in user with an active plan taps the health coach's button and the live chat
 * with the coach opens, signing in to the chat service with a token from the backend.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoachChatJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userOpensTheCoachChat() {
        host.launch()
        host.signIn()
        host.openPlanLanding()
        assertTrue("the coach's button shows: ${host.screenTexts()}", host.shows("Coach Sari"))

        assertTrue(host.tap("Coach Sari"))
        host.settleUntil(10_000) { standInRequests().any { it.path.endsWith("/agora/get-token") } }

        assertEquals(R.id.HealthPlanConsultationChatFragment, host.navController.currentDestination?.id)
        assertTrue(
            "the chat asked for its token: ${standInRequests()}",
            standInRequests().any { it.method == "GET" && it.path.endsWith("/agora/get-token") }
        )
    }
}
