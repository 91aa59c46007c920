/*
 * Gets driving directions between two points and returns only the encoded overview polyline of the
 * first route. Each LatLng is formatted as a "latitude,longitude" string before the call, and the
 * reply is reduced by toEncodedPolyline.
 */
package com.elvarix.mobileandroid.data.repository.map

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.data.repository.map.model.toEncodedPolyline
import com.elvarix.mobileandroid.domain.map.MapRepository

import javax.inject.Inject

class MapRepositoryImpl @Inject constructor(private val mapService: MapService) : MapRepository {

    override suspend fun getEncodedMapDirections(origin: LatLng, destination: LatLng): String {
        // Uses Double's default string form, e.g. LatLng(1.5, 103.8) becomes "1.5,103.8".
        val originLatLng = "${origin.latitude},${origin.longitude}"
        val destinationLatLng = "${destination.latitude},${destination.longitude}"
        // Returns an empty string when the reply has no route or no polyline.
        return mapService.getEncodedMapDirection(originLatLng, destinationLatLng).toEncodedPolyline()
    }
}
