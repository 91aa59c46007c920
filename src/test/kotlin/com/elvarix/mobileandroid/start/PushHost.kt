package com.elvarix.mobileandroid.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.elvarix.mobileandroid.notification.ElvarixMessagingServiceListener
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The phone's side of push, which the host lacks: Firebase Cloud Messaging's delivery of a data
 * message to the app's messaging service (for `push`), and the system's notification tray, which
 * shows the notifications the app has posted and, on a tap, sends the tapped one's content intent
 * (for `notification`); AppHost then follows the activity it starts.
 */

/**
 * Delivers a data message with these keys and values to the app's messaging service, as FCM does:
 * the service is started, handed the message and stopped; the app does the rest on its own threads.
 */
fun AppHost.push(data: Map<String, String>) {
    val service = Robolectric.buildService(ElvarixMessagingServiceListener::class.java).create()
    service.get().onMessageReceived(RemoteMessage.Builder("$FCM_SENDER@fcm.googleapis.com").setData(data).build())
    settle()
    service.destroy()
}

/** A JSON object's keys and values as a data message's (FCM data are strings; other values go as their JSON text). */
fun pushData(json: String): Map<String, String> =
    JSONObject(json).let { o -> o.keys().asSequence().map { it as String }.associateWith { o.get(it).toString() } }

/** The notifications in the tray (posted and not yet tapped away or cancelled), as "title: text". */
fun trayTexts(): List<String> = trayNotifications().map { (_, notification) ->
    listOfNotNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE), notification.extras.getCharSequence(Notification.EXTRA_TEXT))
        .joinToString(": ")
}

/**
 * Taps the tray's notification whose title or text holds the text: sends its content intent, and
 * takes it away when it cancels itself on a tap (auto-cancel); false if no notification holds it.
 */
fun AppHost.tapNotification(text: String): Boolean {
    val (id, notification) = trayNotifications().firstOrNull { (_, notification) ->
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any {
            notification.extras.getCharSequence(it)?.contains(text.trim(), ignoreCase = true) == true
        }
    } ?: return false
    if (notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager().cancel(id.first, id.second)
    notification.contentIntent?.send()
    settle()
    return true
}

private fun notificationManager() =
    RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/** The posted notifications, each with its tag and id, oldest first. */
private fun trayNotifications(): List<Pair<Pair<String?, Int>, Notification>> =
    notificationManager().activeNotifications.sortedBy { it.postTime }.map { (it.tag to it.id) to it.notification }

/** The sender id FCM's messages name (the app's Firebase project number; any here). */
private const val FCM_SENDER = "1000"
