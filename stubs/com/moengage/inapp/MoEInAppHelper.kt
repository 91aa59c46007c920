// Stand-in for MoEngage's com.moengage.inapp.MoEInAppHelper (SDK not served here): shows no
// campaign; keeps the in-app context and how often a show was asked. Only the members the app calls.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    /** The current in-app context; empty after a reset. */
    @Volatile
    var inAppContext: Set<String> = emptySet()
        private set

    /** How many times showInApp was called. */
    @Volatile
    var showInAppCount: Int = 0
        private set

    fun showInApp(context: Context) {
        showInAppCount++
    }

    fun setInAppContext(contexts: Set<String>) {
        inAppContext = contexts.toSet()
    }

    fun resetInAppContext() {
        inAppContext = emptySet()
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
