package com.elvarix.mobileandroid.notification

import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J60: FCM delivers a MoEngage campaign push to the app's messaging service, which hands it to
 * MoEngage; the app's MoEngage listener lets it show, and a tap on it opens the link through
 * DeepLinkActivity. A new FCM token goes to MoEngage too.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun moEngagePushIsHandedOnAndItsTapOpensTheLink() {
        val url = "https://healthapp.example/app/patient/my/cart/labtest"
        val data = mapOf("push_from" to "moengage", "gcm_alert" to "Your cart is waiting", "gcm_webUrl" to url)
        host.launch()
        val service = Robolectric.buildService(ElvarixMessagingServiceListener::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("fcm@example").setData(data).build())
        service.onNewToken("fcm-token-1")
        host.settle()

        assertEquals(data, MoEFireBaseHelper.getInstance().pushPayloads.last())
        assertEquals("fcm-token-1", MoEFireBaseHelper.getInstance().pushToken)

        // what MoEngage asks the listener the Application registered, before showing and on a tap
        val listener = MoEPushHelper.getInstance().messageListeners.last()
        val payload = bundleOf(*data.toList().toTypedArray())
        assertTrue(listener.isNotificationRequired(RuntimeEnvironment.getApplication(), payload))
        assertTrue(listener.onNotificationClick(host.topActivity!!, payload))
        host.settle()

        val top = host.topActivity
        assertTrue("DeepLinkActivity handles the tap: $top", top is DeepLinkActivity)
        assertEquals(url, top!!.intent.data.toString())
    }
}
