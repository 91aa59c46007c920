/*
 * Drives a signed-in patient from launch through sign-in to the profile menu and checks two of its
 * rows. Tapping the FAQ row must start a VIEW intent for a browser, which AppHost can only report
 * on standard output, so the test captures that output and searches it. Tapping About must show
 * the company's name, phone number and mail address, each waited for by showsText.
 */
package com.elvarix.mobileandroid.ui.about

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import com.elvarix.mobileandroid.ui.profile.openProfile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The profile's FAQ row hands its web page to the browser; the About page shows how to reach the company. */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun faqOpensBrowserAndAboutShowsContacts() {
        host.launch()
        host.signIn()
        host.openProfile()
        val faq = appText(R.string.profile_faq)
        // scrollTo swipes until the row shows; when it never does, the message lists the texts
        // that were visible.
        assertTrue("the profile menu: ${host.screenTexts()}", host.scrollTo(faq))

        // AppHost reports the activities it has no class for (here the browser) on standard output
        val asked = printedDuring { assertTrue(host.tap(faq)) }
        assertTrue("the browser is asked for the FAQ page: $asked",
            asked.contains("act=android.intent.action.VIEW") && asked.contains("example.invalid"))

        val about = appText(R.string.profile_about)
        assertTrue("the profile menu: ${host.screenTexts()}", host.scrollTo(about))
        assertTrue(host.tap(about))
        assertTrue("the about page: ${host.screenTexts()}", host.showsText(appText(R.string.about_company_name)))
        assertTrue("the phone number: ${host.screenTexts()}", host.showsText(appText(R.string.about_company_phone)))
        assertTrue("the mail address: ${host.screenTexts()}", host.showsText(appText(R.string.about_company_mail)))
    }

    /**
     * Swaps System.out for a buffer while the action runs and returns what was printed. The
     * finally restores the original stream even when the action's assertion fails, so later output
     * still reaches the console.
     */
    private fun printedDuring(action: () -> Unit): String {
        val original = System.out
        val captured = ByteArrayOutputStream()
        // Autoflush is on, so each println is in the buffer before toString reads it.
        System.setOut(PrintStream(captured, true))
        try {
            action()
        } finally {
            System.setOut(original)
        }
        return captured.toString()
    }
}
