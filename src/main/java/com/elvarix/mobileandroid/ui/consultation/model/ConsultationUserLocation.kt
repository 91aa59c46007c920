/*
 * Mutable, parcelable holder for a consultation user's locality, address and location; each field
 * starts null.
 */
package com.elvarix.mobileandroid.ui.consultation.model

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.clinic.model.Location
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultationUserLocation(
    var locality: String? = null,
    var address: String? = null,
    var location: Location? = null
): Parcelable
