/*
 * Exposes device location as Kotlin flows of LatLng through the fused location provider client.
 * Each method first checks Play Services availability and location permission, emitting one null
 * and completing if either check fails. Continuous updates turn the callback API into a
 * callbackFlow that unregisters its callback when collection ends. The current and last-known
 * reads await a single Play Services task and emit one value, which is null when no location is
 * returned.
 */
package com.elvarix.mobileandroid.data.repository.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.elvarix.mobileandroid.data.helper.hasLocationPermission
import com.elvarix.mobileandroid.data.helper.isGooglePlayServicesAvailable
import com.elvarix.mobileandroid.domain.location.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class LocationRepositoryImpl @Inject constructor(
    private val context: Context,
    private val locationClient: FusedLocationProviderClient
) : LocationRepository {
    override fun requestLocationUpdates(): Flow<LatLng?> = callbackFlow {
        if (!context.isGooglePlayServicesAvailable() || !context.hasLocationPermission()) {
            trySend(null)
            close()
            return@callbackFlow
        }

        // Asks for high-accuracy fixes about every 10 s, accepts them as often as every 5 s, and
        // lets batching hold deliveries back by at most 10 s.
        val request = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            maxWaitTime = 10000
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest location in a batch is forwarded, and trySend drops it rather
                // than suspending if the channel cannot take it.
                result.locations.lastOrNull()?.let {
                    trySend(LatLng(it.latitude, it.longitude))
                }
            }
        }

        locationClient.requestLocationUpdates(
            request,
            locationCallback,
            Looper.getMainLooper()
        )

        // Keeps the flow open until the collector cancels, then stops updates so the client no
        // longer calls into a closed channel.
        awaitClose {
            locationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun requestCurrentLocation(): Flow<LatLng?> = flow {
        if (!context.isGooglePlayServicesAvailable() || !context.hasLocationPermission()) {
            emit(null)
            return@flow
        }

        val location = locationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).await()

        if (location == null) {
            emit(null)
        } else {
            emit(LatLng(location.latitude, location.longitude))
        }
    }

    override fun requestLastKnownLocation(): Flow<LatLng?> = flow {
        if (!context.isGooglePlayServicesAvailable() || !context.hasLocationPermission()) {
            emit(null)
            return@flow
        }

        val location = locationClient.lastLocation.await()

        if (location == null) {
            emit(null)
        } else {
            emit(LatLng(location.latitude, location.longitude))
        }
    }
}
