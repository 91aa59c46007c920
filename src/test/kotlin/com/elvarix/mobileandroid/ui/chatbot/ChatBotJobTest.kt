/*
 * Drives the app from sign-in, through the profile's customer-support entry, to the chatbot
 * screen. It then searches the top activity's view tree for a WebView and checks which asset page
 * that WebView loaded last. The search is repeated after waiting, because the test expects the
 * WebView only once the screen has loaded the profile.
 */
package com.elvarix.mobileandroid.ui.chatbot

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.ui.profile.openProfile
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The support menu's customer-support entry opens the chatbot, which loads the patient's
 * profile and then its local web page.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatBotJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun chatBotLoadsItsPageForTheSignedInPatient() {
        host.launch()
        host.signIn()

        host.openProfile()
        val support = text(R.string.profile_customer_support)
        // The support entry may lie below the visible part of the profile, so it is scrolled into
        // view before the tap.
        assertTrue("the profile's support menu: ${host.screenTexts()}", host.scrollTo(support))
        assertTrue(host.tap(support))

        assertTrue("the chatbot's title: ${host.screenTexts()}", host.shows(text(R.string.chat_list_chat_bot_title)))
        // Waits up to 10 seconds until a WebView exists anywhere under the decor view.
        host.settleUntil(10_000) { webView(host.topActivity!!.window.decorView) != null }
        val webView = webView(host.topActivity!!.window.decorView)
        assertNotNull("the chatbot's web page shows once the profile is loaded: ${host.screenTexts()}", webView)
        // Robolectric's shadow records the URL of the last load call, so this checks the bundled
        // asset page and not rendered content.
        assertEquals("file:///android_asset/chatbot/public/index.html", shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first search that returns the first WebView found, visiting children in index order. A
     * leaf that is not a WebView yields null.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
