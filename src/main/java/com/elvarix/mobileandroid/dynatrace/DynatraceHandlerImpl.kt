/*
 * Implements the handler by passing the patient identifier straight to the Dynatrace agent's user
 * identification.
 */
package com.elvarix.mobileandroid.dynatrace

import com.dynatrace.android.agent.Dynatrace

class DynatraceHandlerImpl : DynatraceHandler {
    override fun setCUID(patientId: String) {
        Dynatrace.identifyUser(patientId)
    }
}
