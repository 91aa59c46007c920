/*
 * Domain contract that returns directions between two map coordinates as one encoded string.
 */
package com.elvarix.mobileandroid.domain.map

import com.google.android.gms.maps.model.LatLng

interface MapRepository {
    suspend fun getEncodedMapDirections(origin: LatLng, destination: LatLng): String
}
