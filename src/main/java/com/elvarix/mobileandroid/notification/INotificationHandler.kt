/*
 * Contract for a push handler of payload type T. isValid tells whether a data map belongs to it,
 * passPushPayload handles it, and createNotification may return null instead of a Notification.
 */
package com.elvarix.mobileandroid.notification

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent

interface INotificationHandler<T> {
    var deeplinkUrl: String
    val channelId: String
    val notificationChannel: NotificationChannel

    fun passPushPayload(
        context:Context,
        pushPayload: Map<String, String>,
        isShowNotification: Boolean = true,
    )
    fun createNotification(context: Context, payload: T): Notification?
    fun createDeeplinkIntent(context: Context): Intent
    fun isValid(pushPayload: Map<String, String>): Boolean
}
