// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (SDK not served here): keeps the
// push token it is handed (sends it nowhere) and hands each push payload to MoEPushHelper, which
// shows it as the SDK does. Only the members the app calls.
package com.moengage.firebase

import android.content.Context
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {

    /** The last push token passed, or null. */
    @Volatile
    var pushToken: String? = null
        private set

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        MoEPushHelper.getInstance().handlePushPayload(context, payload)
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
