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
 * J36: a signed-in patient with no active chat room follows the doctor-list link and sees the
 * chat server's doctors, online ones marked so.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeDoctorChatJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun doctorListLinkShowsTheChatServersDoctors() {
        host.launch()
        host.signIn()

        host.open("https://healthapp.example/app/patient/chat/doctor/list")

        assertTrue("the doctor from the chat server: ${host.screenTexts()}", host.shows("Dr. Rana Wijaya"))
        val screen = host.screenTexts()
        assertTrue("the doctor's specialty: $screen", screen.any { it.contains("General Practitioner") })
        assertTrue("the doctor is online: $screen", text(R.string.doctor_status_online) in screen)
    }
}
