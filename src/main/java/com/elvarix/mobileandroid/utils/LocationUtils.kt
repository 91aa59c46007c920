package com.elvarix.mobileandroid.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationServices

/** True when the device's location services (GPS or network) are switched on. */
fun Context.isLocationEnable(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

@JvmName("isLocationEnableOf")
fun isLocationEnable(context: Context): Boolean = context.isLocationEnable()

/** True when fine or coarse location permission is granted. */
fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

@JvmName("isLocationPermissionGrantedOf")
fun isLocationPermissionGranted(context: Context): Boolean = context.isLocationPermissionGranted()

/** Opens the system location settings so the user can switch location on. */
fun Context.navigateToEnableLocation() {
    startActivity(
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

@JvmName("navigateToEnableLocationOf")
fun navigateToEnableLocation(context: Context) = context.navigateToEnableLocation()

/**
 * Hands the device's last known location to onResult, or null when there is none, permission is
 * missing or the lookup fails.
 */
@SuppressLint("MissingPermission")
fun Context.getCurrentLocationData(onResult: (Location?) -> Unit) {
    if (!isLocationPermissionGranted()) {
        onResult(null)
        return
    }
    LocationServices.getFusedLocationProviderClient(this).lastLocation
        .addOnSuccessListener { location: Location? -> onResult(location) }
        .addOnFailureListener { onResult(null) }
}

@JvmName("getCurrentLocationDataOf")
fun getCurrentLocationData(context: Context, onResult: (Location?) -> Unit) =
    context.getCurrentLocationData(onResult)
