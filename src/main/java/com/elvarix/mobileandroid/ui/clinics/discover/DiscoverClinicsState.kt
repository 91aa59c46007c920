/*
 * Holds the discovery screen's map position, search keyword and selected clinic, each with a
 * default value.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic

data class DiscoverClinicsState(
    val currentLatLng: LatLng = LatLng(-6.1753861, 106.7447509),
    val keyword: String = "",
    val selectedNearestClinic: NearestClinic = NearestClinic(),
)
