package com.elvarix.mobileandroid.notification

import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.push
import com.elvarix.mobileandroid.start.tapNotification
import com.elvarix.mobileandroid.start.trayTexts
import com.moengage.firebase.MoEFireBaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * FCM delivers a MoEngage campaign push to the app's messaging service, which hands it to
 * MoEngage; the app's MoEngage listener lets it show, the tray shows its title and text, and a tap
 * on it opens the link through DeepLinkActivity. A new FCM token goes to MoEngage too.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun moEngagePushIsShownAndItsTapOpensTheLink() {
        val url = "https://healthapp.example/app/patient/my/cart/labtest"
        host.launch()

        host.push(mapOf("push_from" to "moengage", "gcm_title" to "Your cart", "gcm_alert" to "Your cart is waiting", "gcm_webUrl" to url))
        assertTrue("the tray shows the push: ${trayTexts()}", "Your cart: Your cart is waiting" in trayTexts())

        assertTrue(host.tapNotification("Your cart"))
        host.settleUntil(maxMillis = 5_000) { host.topActivity is DeepLinkActivity }
        val top = host.topActivity
        assertTrue("DeepLinkActivity handles the tap: $top", top is DeepLinkActivity)
        assertEquals(url, top!!.intent.data.toString())

        Robolectric.buildService(ElvarixMessagingServiceListener::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", MoEFireBaseHelper.getInstance().pushToken)
    }
}
