/*
 * Moves a Compose map camera to one fixed position with an animation. animate suspends, so it must
 * be called from a coroutine.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

internal class CameraPositionAnimator(
    private val cameraPositionState: CameraPositionState,
    private val cameraPosition: CameraPosition,
) {
    suspend fun animate() {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        // The 500 ms duration is fixed and is not a parameter.
        cameraPositionState.animate(update = cameraUpdate, durationMs = 500)
    }
}
