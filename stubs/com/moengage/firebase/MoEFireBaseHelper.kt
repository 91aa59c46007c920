// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (SDK not served here): keeps the
// push token and the push payloads it is handed; sends nothing. Only the members the app calls.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {

    /** The last push token passed, or null. */
    @Volatile
    var pushToken: String? = null
        private set

    /** Every push payload passed, oldest first. */
    val pushPayloads: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        pushPayloads.add(HashMap(payload))
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
