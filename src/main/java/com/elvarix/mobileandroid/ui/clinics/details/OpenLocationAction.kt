/*
 * Holds a context and the clinic details, and when invoked passes the clinic's latitude and
 * longitude to the context's openLocationOnMap extension.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import android.content.Context
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.utils.openLocationOnMap

class OpenLocationAction(
    private val context: Context,
    private val details: NearestClinicDetails
) : () -> Unit {
    override fun invoke() {
        context.openLocationOnMap(details.latitude, details.longitude)
    }
}
