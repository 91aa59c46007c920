/*
 * Holds a parcelable latitude/longitude pair and adds a reverse-geocoding helper that returns the
 * first matching address, or null.
 */
package com.elvarix.mobileandroid.domain.clinic.model

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * A point on the map in decimal degrees.
 */
@Parcelize
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable

/**
 * Geocodes the passed latitude and longitude, not the receiver's own fields.
 */
fun Location.getAddressDetailsFromLocation(context: Context, latitude: Double, longitude: Double): Address? {
    val geocoder = Geocoder(context, Locale.getDefault())
    var addresses: MutableList<Address>? = null
    try {
        addresses = geocoder.getFromLocation(latitude, longitude, 1)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return if (!addresses.isNullOrEmpty()) {
        addresses[0]
    } else {
        null
    }
}
