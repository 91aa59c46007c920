/*
 * Turns chat push data into Android notifications that open the health-plan live chat screen.
 * isValid checks a raw push map first. passPushPayload then converts the map into an
 * AgoraChatNotificationPayload through JSON and Gson and hands it to createNotification.
 * createNotification decodes the nested e field, stores the resulting deeplink URL in the
 * singleton's deeplinkUrl, and only then calls createDeeplinkIntent, which reads that field back,
 * so those two steps must run in that order. Registering the channel through
 * setUpNotificationChannels is a separate step from posting.
 */
package com.elvarix.mobileandroid.notification.agorachat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.main.DeeplinkParam
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.notification.INotificationHandler
import com.elvarix.mobileandroid.utils.createNotificationChannel
import com.elvarix.mobileandroid.utils.postNotification
import org.json.JSONObject

class AgoraChatNotificationHandlerImpl private constructor() :
    INotificationHandler<AgoraChatNotificationPayload> {

    private val tag = this::class.java.simpleName

    companion object {
        /**
         * Volatile, together with the second null check inside synchronized, ensures that
         * concurrent first calls create just one instance.
         */
        @Volatile
        private var instance: AgoraChatNotificationHandlerImpl? = null

        @JvmStatic
        fun getInstance(): AgoraChatNotificationHandlerImpl {
            return instance ?: synchronized(AgoraChatNotificationHandlerImpl::class.java) {
                instance ?: AgoraChatNotificationHandlerImpl().also { instance = it }
            }
        }
    }

    /**
     * The getter builds a new channel object on every access and shares channelId with the builder
     * in createNotification.
     */
    override val notificationChannel: NotificationChannel
        get() = NotificationChannel(
            channelId,
            "Health Plan Live Chat",
            NotificationManager.IMPORTANCE_DEFAULT
        )
    override val channelId: String
        get() = "health_plan_live_chat"

    override var deeplinkUrl: String = ""

    /**
     * Wraps locally built chat data the way a server push carries it: serialized into e, with
     * chatGroupId left null so the room id comes from roomId.
     */
    fun createLocalPushPayload(payload: AgoraChatNotificationPayload.ExtPayload): AgoraChatNotificationPayload {
        val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
        val ePayload = gson.toJson(payload)
        return AgoraChatNotificationPayload(e = ePayload)
    }

    override fun passPushPayload(
        context: Context,
        pushPayload: Map<String, String>,
        isShowNotification: Boolean
    ) {
        try {
            // Each map value stays a string, so e is still raw JSON text after this conversion;
            // any parse failure is logged and the push is dropped.
            val jsonPayload = JSONObject(pushPayload.toMap())
            val stringPayload = jsonPayload.toString()
            val agoraRespond = Gson().fromJson(stringPayload, AgoraChatNotificationPayload::class.java)

            passPushPayload(context, agoraRespond, isShowNotification)
        } catch (e: Exception) {
            Log.e(tag, "parsePayload, error: ${e.message}")
        }
    }

    fun passPushPayload(
        context: Context,
        payload: AgoraChatNotificationPayload,
        isShowNotification: Boolean
    ) {
        // The notification is built even when it is not shown, so deeplinkUrl is still updated;
        // the notification id is the data-class hash of all seven fields.
        val notif = createNotification(context = context, payload = payload)
        if (isShowNotification) postNotification(notif, context, payload.hashCode())
    }

    override fun isValid(pushPayload: Map<String, String>): Boolean {
        return try {
            // Only the EPush key is checked here; e itself is not parsed until createNotification.
            val ePush = pushPayload[AgoraChatNotificationPayload.EPUSH].orEmpty()

            ePush.isNotBlank()
        } catch (e: Exception) {
            Log.e(tag, "isValid, error: ${e.message}")
            false
        }
    }

    override fun createDeeplinkIntent(context: Context): Intent {
        val deepLinkParam = DeeplinkParam(
            deepLink = DeepLinkActivity.toUriDeeplink(getInstance().deeplinkUrl),
            isStartedWhenAppKilled = true
        )
        return MainActivity.createDeeplinkIntent(context, deepLinkParam)
    }

    override fun createNotification(
        context: Context,
        payload: AgoraChatNotificationPayload
    ): Notification {
        // Gson returns null when e is null, which is why every field below is read through a safe
        // call.
        val extPayload = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
            .fromJson(payload.e, AgoraChatNotificationPayload.ExtPayload::class.java)
        // A group id from g takes precedence over room_id; for example, subscription_id 42, no g
        // and room_id r7 give a path ending subscriptionId=42&chatRoomId=r7.
        this.deeplinkUrl = DeepLinkActivity.getFullDeeplinkUrl("/app/patient/health-plan/live-chat?subscriptionId=${extPayload?.subscriptionId}&chatRoomId=${payload.chatGroupId ?: extPayload?.roomId ?: ""}")

        val intent = createDeeplinkIntent(context)
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The request code comes from the deeplink, so only notifications for the same destination
        // share a PendingIntent, and FLAG_UPDATE_CURRENT replaces that one's extras with this intent's.
        val contentIntent = PendingIntent.getActivity(context, deeplinkUrl.hashCode(), intent, flag)

        return NotificationCompat.Builder(context, getInstance().channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(extPayload?.title ?: "")
            .setContentText(extPayload?.content ?: "")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
    }

    fun setUpNotificationChannels(context: Context) {
        createNotificationChannel(notificationChannel, context)
    }
}
