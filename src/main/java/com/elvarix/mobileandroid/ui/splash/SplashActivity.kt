/*
 * Shows the splash composable, and when its callback fires, starts MainActivity and then finishes
 * itself. If the launch intent carries extras, it extracts the developer-defined push payload from
 * them. A payload that the chat notification handler accepts is handed to that handler without a
 * notification, and the handler's deeplinkUrl then opens in MainActivity, marked as started while
 * the app was killed. In every other case MainActivity gets the intent extras unchanged.
 */
package com.elvarix.mobileandroid.ui.splash

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.firebase.messaging.Constants
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.main.DeeplinkParam
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.notification.agorachat.AgoraChatNotificationHandlerImpl
import com.elvarix.mobileandroid.utils.DataUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SplashScreen {
                // An intent without extras goes straight to MainActivity through the outer else
                // branch.
                if (intent.extras != null) {
                    Log.d("Deeplink", "-- SplashScreen -- ")
                    val pushPayload = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(intent.extras)
                    Log.d("Deeplink", "pushPayload: ${DataUtils.toJsonStringify(pushPayload)}")

                    // A chat push payload opens the app through its deeplink
                    if (AgoraChatNotificationHandlerImpl.getInstance().isValid(pushPayload)) {
                        // The payload is passed with isShowNotification false, so the handler
                        // receives it without posting a notification.
                        AgoraChatNotificationHandlerImpl.getInstance().passPushPayload(
                            this@SplashActivity,
                            pushPayload,
                            isShowNotification = false
                        )

                        // Guest login is not requested, and the parameters ask MainActivity to
                        // fall back to home if the user is not logged in.
                        navigateToMainActivityWithDeeplink(
                            DeeplinkParam(
                                deepLink = DeepLinkActivity.toUriDeeplink(AgoraChatNotificationHandlerImpl.getInstance().deeplinkUrl),
                                needToLoginAsGuest = false,
                                isStartedWhenAppKilled = true,
                                isMoveToHomeIfNotLoggedIn = true,
                        ))
                        // Each branch calls finish right after starting MainActivity, so a back
                        // press does not return to the splash.
                        finish()
                    } else {
                        // Extras that are not a valid chat payload still reach MainActivity
                        // unchanged.
                        navigateToMainActivity()
                        finish()
                    }
                } else {
                    navigateToMainActivity()
                    finish()
                }
            }
        }
    }

    private fun navigateToMainActivityWithDeeplink(deeplinkParam: DeeplinkParam) {
        MainActivity.startActivityDeepLink(this, deeplinkParam)
    }

    private fun navigateToMainActivity() {
        // The extras here are null when the intent carried none, and non-null when they held
        // something other than a chat payload.
        MainActivity.startActivity(this, intent.extras)
    }
}
