/*
 * A contract for recording AppsFlyerEvent values and setting a per-patient identifier.
 */
package com.elvarix.mobileandroid.domain.appsflyer

interface AppsFlyerEventHandler {
    fun trackEvent(event: AppsFlyerEvent)
    fun setCUID(patientId: String)
}
