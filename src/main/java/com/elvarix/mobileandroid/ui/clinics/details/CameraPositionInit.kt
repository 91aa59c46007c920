/*
 * Builds a new Compose map camera state centred on the given location at zoom 18.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class CameraPositionInit(private val location: LatLng) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState().apply {
        // Each call returns a separate state, so callers never share one camera position.
        position = CameraPosition.fromLatLngZoom(location, 18f)
    }
}
