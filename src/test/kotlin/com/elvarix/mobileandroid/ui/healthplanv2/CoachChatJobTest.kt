package com.elvarix.mobileandroid.ui.healthplanv2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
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
 * A signed-in user with an active plan taps the health coach's button and the live chat
 * with the coach opens, signing in to the chat service with a token from the backend; the user
 * writes in the message field, sends, and the message shows in the conversation.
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

        // the message field and the send button beside it show no text: the user touches them
        host.settleUntil(10_000) { controlBounds { SemanticsProperties.EditableText in it }.isNotEmpty() }
        val fields = controlBounds { SemanticsProperties.EditableText in it }
        assertEquals("the chat shows its message field: ${host.screenTexts()}", 1, fields.size)
        val field = fields.single()
        assertTrue(host.touch(field.center.x, field.center.y))
        assertTrue("the field takes the text", host.type("Hello coach"))
        val send = controlBounds { SemanticsActions.OnClick in it }.filter { it.left >= field.right }.minBy { it.left }
        assertTrue(host.touch(send.center.x, send.center.y))
        host.settleUntil(5_000) { "Hello coach" in host.screenTexts() }
        val conversation = host.screenTexts()
        assertEquals("the message shows once in the conversation: $conversation", 1, conversation.count { it == "Hello coach" })
        assertTrue("the field is empty again: $conversation", "[field] " in conversation)
    }

    /** The window bounds of the chat screen's shown nodes whose semantics match. */
    private fun controlBounds(matches: (SemanticsConfiguration) -> Boolean): List<Rect> {
        val root = host.topActivity!!.window.decorView
        return composeRoots(root).flatMap { compose ->
            allNodes(compose.semanticsOwner.unmergedRootSemanticsNode)
                .filter { matches(it.config) && it.boundsInWindow.width > 0 && it.boundsInWindow.height > 0 }
                .map { it.boundsInWindow }
        }
    }
}
