// Stand-in for MoEngage's com.moengage.pushbase.MoEPushHelper (SDK not served here). A payload is
// the platform's when its "push_from" key says "moengage", as the SDK marks its pushes. Only the
// members the app calls.
package com.moengage.pushbase

class MoEPushHelper private constructor() {

    /** Listeners the app registers for MoEngage pushes, in order. */
    val messageListeners = mutableListOf<com.moengage.pushbase.push.PushMessageListener>()

    fun registerMessageListener(listener: com.moengage.pushbase.push.PushMessageListener) {
        messageListeners.add(listener)
    }

    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean =
        pushPayload["push_from"] == "moengage"

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
