/*
 * Small extensions: null-to-default fallbacks for numbers, booleans and any type, plus Context
 * checks for location permission and Google Play services.
 */
package com.elvarix.mobileandroid.data.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.math.BigDecimal

/**
 * Returns the receiver when non-null, else the default; null.orEmpty() gives BigDecimal.ZERO,
 * null.orEmpty(BigDecimal.ONE) gives ONE.
 */
fun BigDecimal?.orEmpty(default: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return if (this != null) this else default
}

fun Int?.orEmpty(default: Int = 0): Int {
    return if (this != null) this else default
}

fun Float?.orEmpty(default: Float = 0f): Float {
    return if (this != null) this else default
}

fun Double?.orEmpty(default: Double = 0.0): Double {
    return if (this != null) this else default
}

fun Boolean?.orEmpty(default: Boolean = false): Boolean {
    return if (this != null) this else default
}

/**
 * True only when both fine and coarse location are granted; granting only coarse yields false.
 */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Any status other than ConnectionResult.SUCCESS, such as missing or outdated services, yields
 * false.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val status = googleApiAvailability.isGooglePlayServicesAvailable(this)
    return status == ConnectionResult.SUCCESS
}

/**
 * Generic form of the orEmpty fallbacks, with no built-in default.
 */
fun <T> T?.isExist(defaultValue: T): T {
    return if (this != null) this else defaultValue
}
