package com.elvarix.mobileandroid.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.elvarix.mobileandroid.BuildConfig
import com.elvarix.mobileandroid.core.base.BaseApplication
import com.elvarix.mobileandroid.engage.EngageInstallHandler
import com.elvarix.mobileandroid.notification.agorachat.AgoraChatNotificationHandlerImpl
import com.elvarix.mobileandroid.notification.homeservice.HomeServiceNotificationEventHandler
import com.elvarix.mobileandroid.notification.moengage.CustomPushMessageListener
import com.moengage.pushbase.MoEPushHelper
import dagger.hilt.android.HiltAndroidApp

/**
 * Application of the app. Creates the notification channels the push handlers post to, hands the
 * MoEngage push callbacks to CustomPushMessageListener and reports install/update to MoEngage.
 */
@HiltAndroidApp(BaseApplication::class)
class ElvarixApplication : Hilt_ElvarixApplication() {

    override fun onCreate() {
        super.onCreate()
        setUpNotificationChannels()
        MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())
        EngageInstallHandler(this).updateVersion(BuildConfig.VERSION_CODE)
    }

    /**
     * Home-service pushes post to "my_orders" and chat pushes to "health_plan_live_chat"; both
     * channels must exist before a notification is posted on Android 8 and later.
     */
    private fun setUpNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannel(
                HomeServiceNotificationEventHandler.CHANNEL_ID,
                "My Orders",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        AgoraChatNotificationHandlerImpl.getInstance().setUpNotificationChannels(this)
    }
}
