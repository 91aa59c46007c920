/*
 * Holds the selected map point and its address text as observable state, and keeps the two in step
 * through the platform Geocoder. Coordinate changes from the map go through updateLocation, which
 * stores the point and reverse-geocodes it into address and locality. Typed addresses go through
 * the Context overload of setAddress, which forward-geocodes them on the IO dispatcher and then
 * moves location. The location flow starts at MapFragment's default coordinates, so collectors see
 * a value before any update.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.map

import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

@HiltViewModel
class MapViewModel @Inject constructor() : ViewModel() {

    val location = MutableStateFlow(getInitialLocation())

    val address = MutableStateFlow("")
    val addressText = mutableStateOf("")
    val locality = MutableStateFlow("")

    fun getInitialLocation(): Location {
        return Location("").apply {
            latitude = MapFragment.DEFAULT_LATITUDE
            longitude = MapFragment.DEFAULT_LONGITUDE
        }
    }

    /**
     * Coordinates are compared exactly, so repeating the current point skips both the store and
     * the lookup. The reverse lookup runs directly on the calling thread.
     */
    fun updateLocation(context: Context, latitude: Double, longitude: Double) {
        // A latitude or longitude change triggers an update and a geocoder lookup.
        if (latitude != location.value.latitude || longitude != location.value.longitude) {
            val newLocation = Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }

            setLocation(newLocation)
            val address = getAddressFromLocation(context, latitude, longitude)
            // An empty result keeps the previous address. This happens when nothing matched or the
            // geocoder threw, and getAddressFromLocation has already reset locality to empty.
            if (address.isNotEmpty()) {
                setAddress(address)
            }
        }
    }

    fun setLocation(loc: Location) {
        location.value = loc
    }

    fun setAddress(address: String) {
        this.address.value = address
    }

    fun setAddress(context: Context, strAddress: String) {
        viewModelScope.launch {
            // The typed text is published at once. Location and locality change only if the
            // geocoder later returns a match, and any exception leaves them unchanged.
            address.value = strAddress
            try {
                val addressList = withContext(Dispatchers.IO) {
                    Geocoder(context, Locale.getDefault()).getFromLocationName(strAddress, 1)
                } ?: emptyList()
                if (addressList.isNotEmpty()) {
                    val address = addressList[0]
                    val mLocation = Location("").apply {
                        latitude = address.latitude
                        longitude = address.longitude
                    }
                    location.value = mLocation
                    locality.value = address.locality ?: ""
                }

            } catch (_: Exception) {

            }
        }
    }

    fun getAddressFromLocation(context: Context, latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())

        // Gunakan lokasi awal jika koordinat bernilai 0
        val currentLongitude = if (longitude == 0.0) {
            MapFragment.DEFAULT_LONGITUDE
        } else longitude
        // Each coordinate is checked on its own: (0.0, 12.5) keeps longitude 12.5 and takes only
        // the default latitude.
        val currentLatitude = if (latitude == 0.0) {
            MapFragment.DEFAULT_LATITUDE
        } else latitude

        val addresses = try {
            geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val address = addresses?.firstOrNull()

        // Locality is written here as a side effect, so every reverse lookup overwrites it, and it
        // becomes empty when nothing is found.
        locality.value = address?.locality ?: ""

        // Only the first address line of the single requested result is returned, and an empty
        // string means no result.
        return address?.getAddressLine(0) ?: ""
    }
}
