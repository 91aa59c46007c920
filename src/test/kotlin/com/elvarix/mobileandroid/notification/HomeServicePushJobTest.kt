package com.elvarix.mobileandroid.notification

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user gets a home-service status push; the app posts it on the "my_orders"
 * channel, and tapping it (app closed) opens MainActivity on the lab-test order detail. A data
 * push that is no home-service update (no event id) posts nothing there.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeServicePushJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun homeServicePushIsPostedAndOpensTheOrder() {
        val context = RuntimeEnvironment.getApplication()
        host.launch()
        host.signIn()
        val service = Robolectric.buildService(ElvarixMessagingServiceListener::class.java).create().get()

        // a data push of another kind posts nothing: the home-service push below is the only one on "my_orders"
        service.onMessageReceived(RemoteMessage.Builder("fcm@example").setData(mapOf("type" to "sync", "message" to "refresh")).build())
        service.onMessageReceived(
            RemoteMessage.Builder("fcm@example").setData(
                mapOf(
                    "event_id" to "processed_on_the_way", "order_id" to "ORD-77",
                    "title_en" to "Our officer is on the way", "body_en" to "Arriving in 20 minutes",
                    "title_id" to "Petugas dalam perjalanan", "body_id" to "Tiba dalam 20 menit"
                )
            ).build()
        )
        host.settle()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Chucker posts its own notifications for the HTTP calls of the sign-in; the push is the one on "my_orders".
        val notification = shadowOf(manager).allNotifications.single { it.channelId == "my_orders" }
        assertEquals("Our officer is on the way", shadowOf(notification).contentTitle)

        host.close()
        notification.contentIntent.send()
        host.settle(3_000)

        val main = host.topActivity as MainActivity
        val navHost = main.supportFragmentManager
            .findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment
        assertEquals(R.id.orderDetailFragment, navHost.navController.currentDestination?.id)
        assertEquals("ORD-77", navHost.navController.currentBackStackEntry?.arguments?.getString("orderId"))
    }
}
