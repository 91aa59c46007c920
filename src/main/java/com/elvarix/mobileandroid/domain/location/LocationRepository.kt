/*
 * Declares three location sources, each a Flow of nullable LatLng values that callers collect.
 */
package com.elvarix.mobileandroid.domain.location

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun requestLocationUpdates(): Flow<LatLng?>
    fun requestLastKnownLocation(): Flow<LatLng?>
    fun requestCurrentLocation(): Flow<LatLng?>
}
