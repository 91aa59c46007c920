/*
 * Holds an optional current location and a search keyword, which defaults to empty.
 */
package com.elvarix.mobileandroid.ui.clinics.list

import com.google.android.gms.maps.model.LatLng

data class ClinicListState(
  val currentLocation: LatLng? = null,
  val keyword: String = ""

)
