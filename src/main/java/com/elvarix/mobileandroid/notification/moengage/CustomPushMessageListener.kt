/*
 * Decides whether MoEngage push notifications are shown and where a tap leads.
 * isNotificationRequired combines a stored opt-in flag with a blocking login check, which runs
 * only for login-only deep links and gets its use case from Hilt's singleton component.
 * onNotificationClick sends each tap to DeepLinkActivity using the payload's gcm_webUrl.
 */
package com.elvarix.mobileandroid.notification.moengage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.moengage.pushbase.push.PushMessageListener
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.main.DeepLinkActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking

class CustomPushMessageListener : PushMessageListener() {

    /**
     * Always returns true; with no gcm_webUrl, DeepLinkActivity still starts, just with null data.
     */
    override fun onNotificationClick(activity: Activity, payload: Bundle): Boolean {
        val url = payload.getString("gcm_webUrl")

        activity.startActivity(
            Intent(activity, DeepLinkActivity::class.java)
                .setData(
                    if (url != null)
                        DeepLinkActivity.toUriDeeplink(url)
                    else
                        null
                )
        )
        Log.d("payload", url.toString())
        return true
    }
    /**
     * notification_preference defaults to true when never stored; the login check runs only if the
     * URL converts to a deep link that needs login.
     */
    override fun isNotificationRequired(context: Context, payload: Bundle): Boolean {
        val sharedPref = context.getSharedPreferences("elvarix-digital-app", Context.MODE_PRIVATE)
        val isPreferenceNotificationOn = sharedPref.getBoolean("notification_preference", true)
        val url = payload.getString("gcm_webUrl")
        val deepLink = url?.let { DeepLinkActivity.toUriDeeplink(it) }

        if (deepLink != null && checkNeedLoginNotificationDeepLinks(deepLink)) {
            val applicationContext = context.applicationContext
            // The use case is looked up through the entry point on every call rather than kept in
            // a field.
            val useCase = EntryPointAccessors.fromApplication(
                applicationContext,
                CustomPushMessageListenerEntryPoint::class.java
            ).getCheckUserLoggedInUseCase()

            // Blocks the calling thread until the use case completes; a null result counts as
            // logged out.
            val isSessionStillActive = runBlocking {
                useCase(Unit).getData() ?: false
            }

            return isSessionStillActive && isPreferenceNotificationOn
        }

        return isPreferenceNotificationOn
    }


    /**
     * A deep link without a path never requires login here.
     */
    private fun checkNeedLoginNotificationDeepLinks(deepLink: Uri): Boolean = (
            deepLink.path != null &&
                    DeepLinkActivity.isNeedLoginNotificationDeepLink(deepLink)
            )


    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface CustomPushMessageListenerEntryPoint {
        fun getCheckUserLoggedInUseCase(): CheckUserLoggedInUseCase
    }
}
