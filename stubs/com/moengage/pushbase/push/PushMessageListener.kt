// Stand-in for MoEngage's com.moengage.pushbase.push.PushMessageListener (SDK not served here):
// the base class the app's push listener extends. Only the members the app overrides.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle

open class PushMessageListener {

    /** Returns true when the click was handled; the base handles none. */
    open fun onNotificationClick(activity: Activity, payload: Bundle): Boolean = false

    /** Whether a notification is shown for the payload; the base shows every one. */
    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean = true
}
