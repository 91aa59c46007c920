/*
 * Declares a single operation that tags the monitored user with a patient identifier.
 */
package com.elvarix.mobileandroid.dynatrace

interface DynatraceHandler {
    fun setCUID(patientId: String)
}
