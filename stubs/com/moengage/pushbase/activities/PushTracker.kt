// Stand-in for MoEngage's com.moengage.pushbase.activities.PushTracker (SDK not served here): the
// activity a MoEngage notification's tap opens. It gives the click and the push's payload to the
// registered listener's onNotificationClick; when the listener does not handle it, it opens the app's
// launcher activity, as the SDK's default does. It shows nothing and finishes at once.
package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class PushTracker : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = intent.extras ?: Bundle()
        if (!MoEPushHelper.getInstance().messageListener.onNotificationClick(this, payload)) {
            packageManager.getLaunchIntentForPackage(packageName)?.let(::startActivity)
        }
        finish()
    }
}
