// Stand-in for Dynatrace's com.dynatrace.android.internal.api.InstrumentorApi (agent not served
// here): starts no session-replay process. Only the members the app calls.
package com.dynatrace.android.internal.api

import android.app.Application

object InstrumentorApi {

    @JvmStatic
    fun startReplayProcess(application: Application) {
    }
}
