/*
 * Holds the vaccine id and location used for branch lookup.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.google.android.gms.maps.model.LatLng

data class SelectBranchDataState(
    val vaccineId: String = "",
    val latLng: LatLng = LatLng(0.0, 0.0)
)
