// Stand-in for MoEngage's com.moengage.pushbase.MoEPushHelper (SDK not served here). A payload is
// the platform's when its "push_from" key says "moengage", as the SDK marks its pushes. A push it
// is handed goes as the SDK takes it: the registered listener's isNotificationRequired decides, and
// then a notification with the payload's "gcm_title" and "gcm_alert" is posted on the SDK's channel,
// whose tap opens the SDK's PushTracker, which gives the click to the listener. Only the members the
// app calls, and the one the Firebase helper hands pushes to.
package com.moengage.pushbase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.push.PushMessageListener
import java.util.concurrent.atomic.AtomicInteger

class MoEPushHelper private constructor() {

    /** The listener the app registered (the SDK's own default until then). */
    @Volatile
    var messageListener: PushMessageListener = PushMessageListener()
        private set

    private val nextId = AtomicInteger(1)

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean =
        pushPayload["push_from"] == "moengage"

    /** Shows the push if the listener wants it: a notification whose tap goes to PushTracker with the payload. */
    fun handlePushPayload(context: Context, pushPayload: Map<String, String>) {
        val payload = Bundle().apply { pushPayload.forEach { (key, value) -> putString(key, value) } }
        if (!messageListener.isNotificationRequired(context, payload)) return
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT).setName("General").build()
        )
        val id = nextId.getAndIncrement()
        val tap = Intent(context, PushTracker::class.java).putExtras(payload).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(payload.getString("gcm_title"))
            .setContentText(payload.getString("gcm_alert"))
            .setContentIntent(PendingIntent.getActivity(context, id, tap, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        /** The SDK's default notification channel. */
        const val CHANNEL_ID = "moe_default_channel"

        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
