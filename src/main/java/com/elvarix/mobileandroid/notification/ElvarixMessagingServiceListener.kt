/*
 * Receives Firebase Cloud Messaging callbacks and routes them. A refreshed token goes to AppsFlyer
 * and MoEngage right away. It then goes to the token-saving and Agora use cases on a background
 * coroutine. An incoming data message goes to MoEngage, the Agora chat handler or the home-service
 * notification builder, whichever check matches first. Chat and home-service pushes are shown only
 * when the login check succeeds with true. All background work runs in one IO scope held by the
 * service.
 */
package com.elvarix.mobileandroid.notification

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appsflyer.AppsFlyerLib
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.domain.agora.usecase.SendFCMTokenToAgoraServerUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.login.usecase.SaveNotificationTokenUseCase
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.notification.agorachat.AgoraChatNotificationHandlerImpl
import com.elvarix.mobileandroid.notification.homeservice.HomeServiceNotificationPayload
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(FirebaseMessagingService::class)
class ElvarixMessagingServiceListener : Hilt_ElvarixMessagingServiceListener() {

    @Inject
    lateinit var checkUserLoggedInUseCase: CheckUserLoggedInUseCase

    @Inject
    lateinit var chuckerCollector: ChuckerCollector

    @Inject
    lateinit var saveNotificationTokenUseCase: SaveNotificationTokenUseCase

    @Inject
    lateinit var sendFCMTokenToAgoraUseCase: SendFCMTokenToAgoraServerUseCase

    private val tag = javaClass.simpleName
    /**
     * Parent job of every coroutine this service starts through scope.
     */
    private val job = Job()
    /**
     * Uses the IO dispatcher, so onNewToken and the show methods return before their launched work
     * finishes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NotifToken", "fcm token refreshed")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        // Both calls run in order inside one coroutine. If the save call throws, the Agora call
        // does not run.
        scope.launch {
            saveNotificationTokenUseCase(token)
            sendFCMTokenToAgoraUseCase(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        try {
            val pushPayload = remoteMessage.data
            // AppsFlyer uninstall-tracking pushes are silent and need no handling
            if (pushPayload.containsKey("af-uinstall-tracking")) return

            // Only the first matching branch runs, so a payload that MoEngage claims never reaches
            // the Agora or home-service checks. A payload that matches none is ignored.
            when {
                MoEPushHelper.getInstance().isFromMoEngagePlatform(pushPayload) -> {
                    MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, pushPayload)
                }
                AgoraChatNotificationHandlerImpl.getInstance().isValid(pushPayload) -> {
                    showAgoraServiceNotification(pushPayload)
                }
                isHomeServiceNotification(pushPayload) -> {
                    showHomeServiceNotification(pushPayload)
                }
            }
        } catch (e: Exception) {
            // This only catches failures in the checks and in the MoEngage hand-off. Exceptions
            // inside launched coroutines happen after this method returns, so they are not caught
            // here.
            Log.e(tag, "FCM Push Error -> $e")
        }
    }

    /**
     * True when the map serialises to JSON and Gson parses it into a HomeServiceNotificationPayload
     * with a non-blank event id. Any exception gives false.
     */
    private fun isHomeServiceNotification(payload: Map<String, String>): Boolean {
        return try {
            // Turns the string map into a JSON object so Gson can bind its keys to the payload
            // class fields. showHomeServiceNotification repeats the same conversion.
            val payloadJson = JSONObject(payload.toMap()).toString()
            Gson().fromJson(payloadJson, HomeServiceNotificationPayload::class.java).eventId.isNotBlank()
        } catch (e: Exception) {
            false
        }
    }
    private fun showHomeServiceNotification(payload: Map<String, String>) {
        scope.launch {
            // Checked when the notification is about to be shown, off the main thread. An error
            // result or false drops the notification without logging.
            val checkUserLogin = checkUserLoggedInUseCase(Unit)

            if (checkUserLogin is UseCaseResult.Success && checkUserLogin.data == true) {
                // Parses the payload again instead of reusing the result from
                // isHomeServiceNotification.
                val data = Gson().fromJson(
                    JSONObject(payload.toMap()).toString(),
                    HomeServiceNotificationPayload::class.java
                )
                handleHomeServiceNotification(data)
            }
        }
    }

    private fun showAgoraServiceNotification(pushPayload: Map<String, String>) {
        scope.launch {
            val checkUserLogin = checkUserLoggedInUseCase(Unit)

            if (checkUserLogin is UseCaseResult.Success && checkUserLogin.data == true) {
                AgoraChatNotificationHandlerImpl.getInstance().passPushPayload(
                    applicationContext,
                    pushPayload
                )
            }
        }
    }

    private fun handleHomeServiceNotification(data: HomeServiceNotificationPayload){
        // An English locale uses the En title and body. Any other language uses the Id texts.
        val (title, body) = if(LocaleHelper.getLanguage(this).res == Language.ENGLISH.res){
            Pair(data.titleEn, data.bodyEn)
        }else{
            Pair(data.titleId, data.bodyId)
        }


        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("event_id", data.eventId)
            putExtra("order_id", data.orderId)
        }
        // Using data.hashCode() as the request code gives different payloads different
        // PendingIntents, so one notification's event_id and order_id extras are not overwritten
        // by another's. When the codes do match, FLAG_UPDATE_CURRENT replaces the extras.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, data.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Posts to the channel with id my_orders. On Android 8 and later, that channel must
        // already exist or the notification is not shown.
        val builder = NotificationCompat.Builder(
            this, "my_orders"
        )
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(this)
        // Same hash as the request code. A payload with an equal hash replaces the earlier
        // notification instead of adding a second one.
        val id = data.hashCode()

        notificationManager.notify(id, builder.build())
    }
}
