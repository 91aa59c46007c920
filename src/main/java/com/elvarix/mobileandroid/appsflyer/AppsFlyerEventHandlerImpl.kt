/*
 * Passes analytics calls to the AppsFlyer SDK singleton with the stored context: one call links
 * the patient id as the customer id, the other logs a named event with its parameters.
 */
package com.elvarix.mobileandroid.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler

class AppsFlyerEventHandlerImpl(private val context: Context) : AppsFlyerEventHandler {
    override fun setCUID(patientId: String) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(patientId, context)
    }

    override fun trackEvent(event: AppsFlyerEvent) {
        AppsFlyerLib.getInstance()
            .logEvent(
                context,
                event.eventName,
                event.eventParameters,
            )
    }
}
