// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (SDK not served here): logging out
// forgets the user attributes the analytics stand-in kept. Only the members the app calls.
package com.moengage.core

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

object MoECoreHelper {

    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.userAttributes.clear()
    }
}
