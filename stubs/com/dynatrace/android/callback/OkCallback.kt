// Stand-in for Dynatrace's com.dynatrace.android.callback.OkCallback (agent not served here): runs
// the OkHttp call as it is, without timing it. Only the members the app calls.
package com.dynatrace.android.callback

import okhttp3.Call
import okhttp3.Response

object OkCallback {

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
