package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.diagnostics.HOME_SERVICE_ORDER_ID
import com.elvarix.mobileandroid.ui.diagnostics.openHomeServiceOrderInMyOrders
import com.elvarix.mobileandroid.ui.diagnostics.string
import com.elvarix.mobileandroid.ui.shows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.GraphicsMode

/**
 * Tracking a home-service visit shows the officer on the way and the visit's schedule, and asks where the
 * officer is; Start chat asks for the officer's room and opens its chat, where a message sent shows once
 * and the attachment sheet offers a labelled close button.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrackHomeServiceJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun trackingShowsTheOfficerAndOpensTheirChat() {
        host.launch()
        host.signIn()
        assertTrue("the home-service order in My orders: ${host.screenTexts()}", host.openHomeServiceOrderInMyOrders())
        // the paid home-service order's card offers tracking (OrdersLabTestScreen's footer)
        val track = string(R.string.order_detail_track_home_service)
        assertTrue("the order offers tracking: ${host.screenTexts()}", host.scrollTo(track) && host.tap(track))
        val onTheWay = string(R.string.home_service_status_otw)
        host.settleUntil(maxMillis = 10_000) { onTheWay in host.screenTexts() }

        val screen = host.screenTexts()
        assertTrue("visit status: $screen", onTheWay in screen)
        assertTrue("officer: $screen", screen.any { it.contains("Budi Santoso") })
        // the schedule reads as the order detail's (order-ORD-LT-9.json's appointment-datetime 2026-12-20T08:00:00)
        assertTrue("schedule: $screen", "20 Dec 2026, 08:00" in screen)
        val located = standInRequests().filter { it.method == "GET" && it.path.endsWith("/patient/tracking-agent/$HOME_SERVICE_ORDER_ID") }
        assertTrue("officer location asked: $located", located.isNotEmpty())

        // the camera follows the officer with no map drawn, and the screen goes on: Start chat opens the officer's room
        assertTrue(host.tap(string(R.string.start_chat)))
        val asked = standInRequests().filter { it.method == "POST" && it.path.endsWith("/order/labtests/chatroombyhsid") }
        assertTrue("the officer's room asked: $asked", asked.any { it.body.contains("HS-9") })
        // the chat shows its field at once, and the officer once the room's history has come
        val label = string(R.string.chat_send_message)
        host.settleUntil(maxMillis = 10_000) { host.screenTexts().containsAll(listOf("Budi Santoso", label)) }
        assertTrue("the officer's chat: ${host.screenTexts()}", host.screenTexts().containsAll(listOf("Budi Santoso", label)))
        // a message goes out once the chat's socket is connected (the app logs it; the connection takes real time)
        val connected = { ShadowLog.getLogsForTag("Socket").any { it.msg.startsWith("Socket connect,") } }
        host.settleUntil(maxMillis = 60_000, condition = connected)
        assertTrue("the chat connected", connected())
        // on connecting, the app fetches the room's history again, which replaces the list: the user types once it
        // has come (a second of this machine's time, as the fetch runs on real threads)
        val connectedAt = System.nanoTime()
        host.settleUntil(maxMillis = 60_000) { System.nanoTime() - connectedAt > 1_000_000_000L }
        assertTrue("the message field: ${host.screenTexts()}", host.tap(label))
        assertTrue("the message typed: ${host.screenTexts()}", host.type(MESSAGE))
        // the send icon shows no text: the user touches the control right of the field
        val nodes = composeRoots(host.topActivity!!.window.decorView).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val field = nodes.single { SemanticsProperties.EditableText in it.config }.boundsInWindow
        val send = nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.left >= field.right }
            .minBy { it.boundsInWindow.left }.boundsInWindow
        assertTrue(host.touch(send.center.x, send.center.y))
        // the server's echo comes over the socket in real time: up to some seconds on a busy machine
        host.settleUntil(maxMillis = 60_000) { MESSAGE in host.screenTexts() }
        assertEquals("the message shows once: ${host.screenTexts()}", 1, host.screenTexts().count { it == MESSAGE })

        // the attachment icon left of the field opens the attachment sheet, whose close button is labelled
        val shown = composeRoots(host.topActivity!!.window.decorView).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val bar = shown.single { SemanticsProperties.EditableText in it.config }.boundsInWindow
        val attach = shown.map { it.boundsInWindow to it.config }.filter { (box, config) ->
            SemanticsActions.OnClick in config && box.right <= bar.left && box.center.y in bar.top..bar.bottom
        }.maxBy { it.first.right }.first
        assertTrue(host.touch(attach.center.x, attach.center.y))
        assertTrue("the sheet's close button: ${host.screenTexts()}", host.shows(string(R.string.title_close)))
    }

    private companion object {
        const val MESSAGE = "Saya sudah di rumah, silakan masuk"
    }
}
