package com.elvarix.mobileandroid.ui.chat

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in patient with no active chat room follows the doctor-list link, sees the chat
 * server's doctors (online ones marked so), starts a chat with one, and a message sent in the room
 * comes back from the chat server into the conversation.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeDoctorChatJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun aMessageSentInADoctorsRoomShowsInTheConversation() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/chat/doctor/list")

        assertTrue("the doctor from the chat server: ${host.screenTexts()}", host.shows("Dr. Rana Wijaya"))
        val screen = host.screenTexts()
        assertTrue("the doctor's specialty: $screen", screen.any { it.contains("General Practitioner") })
        assertTrue("the doctor is online: $screen", text(R.string.doctor_status_online) in screen)

        assertTrue("the online doctor's chat button: $screen", host.tap("Mulai Chat"))
        val alertButton = text(R.string.chat_with_doctor_alert_button_text)
        assertTrue("the alert before the chat: ${host.screenTexts()}", host.tap(alertButton))

        // the room shows once the chat server has sent back the opening message the app sends in
        // the patient's name, with the new room's id
        assertTrue("the room's opening message: ${host.screenTexts()}", host.shows("Alya Patient", 20_000))
        // the message field has no placeholder: the empty field is the one to tap
        assertTrue("the message field takes the tap: ${host.screenTexts()}", host.tap(""))
        assertTrue("the message field takes the text: ${host.screenTexts()}", host.type(MESSAGE))
        assertTrue("the keyboard's send key: ${host.screenTexts()}", host.enter())

        host.settleUntil(10_000) { MESSAGE in host.screenTexts() }
        val conversation = host.screenTexts()
        assertTrue("the sent message in the conversation: $conversation", MESSAGE in conversation)
        assertTrue("the field is empty again: $conversation", "[field] " in conversation)
        assertTrue("no error in the room: $conversation", conversation.none { it.contains("Exception") || it.contains("error", ignoreCase = true) })
    }

    private companion object {
        const val MESSAGE = "Selamat pagi dok, saya demam sejak kemarin"
    }
}
