// Stand-in for Dynatrace's com.dynatrace.android.callback.Callback (agent not served here): the
// application hook starts no monitoring. Only the members the app calls.
package com.dynatrace.android.callback

import android.app.Application

object Callback {

    @JvmStatic
    fun onCreate(application: Application) {
    }
}
