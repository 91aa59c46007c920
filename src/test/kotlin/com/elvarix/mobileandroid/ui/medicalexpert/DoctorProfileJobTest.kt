/*
 * Signs in and opens the free-chat doctor list by passing its link to host.open. It then taps a
 * doctor's card and checks the profile screen by three texts: an identifier, the title resource
 * and the practice place.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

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

/** From the free-chat doctor list, a doctor's card opens the doctor's profile. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoctorProfileJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun doctorCardOpensTheDoctorsProfile() {
        host.launch()
        host.signIn()
        host.open("https://healthapp.example/app/patient/chat/doctor/list")
        assertTrue("the doctor list: ${host.screenTexts()}", host.shows("Dr. Rana Wijaya"))

        assertTrue(host.tap("Dr. Rana Wijaya"))

        // Once this check passes, the remaining checks all read one snapshot of the screen's
        // texts.
        assertTrue("the doctor's profile: ${host.screenTexts()}", host.shows("SIP-4471/2020"))
        val profile = host.screenTexts()
        // text resolves the title resource, so the check follows the resource's wording rather
        // than a fixed string.
        assertTrue("the profile title: $profile", text(R.string.doctor_detail_title) in profile)
        assertTrue("the practice place: $profile", "Klinik Sehat Menteng" in profile)
    }
}
