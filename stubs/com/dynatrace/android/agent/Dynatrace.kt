// Stand-in for Dynatrace's com.dynatrace.android.agent.Dynatrace (agent not served here): sends
// nothing, keeps the user identified last. Only the members the app calls.
package com.dynatrace.android.agent

object Dynatrace {

    /** The user tag given last, or null. */
    @Volatile
    @JvmStatic
    var identifiedUser: String? = null
        private set

    @JvmStatic
    fun identifyUser(userTag: String?) {
        identifiedUser = userTag
    }
}
