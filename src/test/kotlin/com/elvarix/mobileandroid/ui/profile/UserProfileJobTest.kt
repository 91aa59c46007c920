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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J55: the patient opens the profile (a tap on the home toolbar's avatar), sees name and patient id,
 * then opens the profile detail.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun profileShowsPatientAndOpensDetail() {
        host.launch()
        host.signIn()
        host.openProfile()

        assertTrue("the patient's name: ${host.screenTexts()}", host.showsText("Alya Patient"))
        assertTrue("the patient id: ${host.screenTexts()}", host.showsText(appText(R.string.profile_customer_id, "P000123")))

        assertTrue(host.tap("Alya Patient"))
        assertTrue("the detail shows the phone number: ${host.screenTexts()}", host.scrollTo("+6281200000001"))
        assertTrue("and the email: ${host.screenTexts()}", host.scrollTo("patient@elvarix.example"))
    }
}
