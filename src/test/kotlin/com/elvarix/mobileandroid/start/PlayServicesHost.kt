/*
 * Stand-in for the phone's Google Play services and geocoder, which the host has none of: Robolectric
 * shadows of the entry points the app reaches, registered for every run by StartRunner.
 * - GoogleApiAvailability: Play services are available.
 * - The fused location client (LocationServices' client, play-services-location's zzbi): its last and
 *   current location are the phone's location, one point, the system property start.location
 *   ("latitude,longitude", default DEFAULT_LOCATION, near the clinics of the start data).
 * - CameraUpdateFactory: a camera update holds the camera position it moves to. No map is drawn here
 *   (Play services' map module is not on the host), so maps-compose keeps a camera move or animation
 *   until a map is attached, which never happens.
 * - Geocoder: answers from the start data folder's geocoder.json (a JSON array of
 *   {"latitude", "longitude", "addressLine", "locality"}): a point gets the nearest addresses within
 *   GEOCODER_RADIUS_METERS of it, a name the addresses whose line holds it (Places' autocomplete, PlacesHost,
 *   answers from the same addresses).
 */
package com.elvarix.mobileandroid.start

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.util.Locale

object PlayServicesHost {
    /** The phone's location, "latitude,longitude". */
    const val LOCATION_KEY = "start.location"
    const val DEFAULT_LOCATION = "-6.2050,106.8100"
    const val GEOCODER_FILE = "geocoder.json"
    const val GEOCODER_RADIUS_METERS = 1_000f

    val shadows: Array<Class<*>> = arrayOf(
        PhoneGoogleApiAvailability::class.java,
        PhoneFusedLocationClient::class.java,
        PhoneCameraUpdateFactory::class.java,
        PhoneGeocoder::class.java
    )

    /** The addresses of the data folder the backend stand-in serves (StartRunner.SERVED_DATA_KEY), from its geocoder.json. */
    fun addresses(): List<Address> {
        val file = System.getProperty(StartRunner.SERVED_DATA_KEY)?.let { File(it, GEOCODER_FILE) }
            ?.takeIf { it.isFile } ?: return emptyList()
        return JsonParser.parseString(file.readText()).asJsonArray.map { element ->
            val entry = element.asJsonObject
            Address(Locale.getDefault()).apply {
                latitude = entry.get("latitude").asDouble
                longitude = entry.get("longitude").asDouble
                setAddressLine(0, entry.get("addressLine").asString)
                locality = entry.get("locality")?.asString
            }
        }
    }

    /** The addresses whose line holds the name (none for a blank name), in the file's order. */
    fun addressesNamed(name: String): List<Address> = if (name.isBlank()) emptyList()
        else addresses().filter { it.getAddressLine(0).contains(name.trim(), ignoreCase = true) }

    fun phoneLocation(): Location {
        val (latitude, longitude) = System.getProperty(LOCATION_KEY, DEFAULT_LOCATION).split(',').map { it.trim().toDouble() }
        return Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
        }
    }
}

@Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
class PhoneGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
class PhoneFusedLocationClient {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(PlayServicesHost.phoneLocation())

    @Implementation
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> =
        Tasks.forResult(PlayServicesHost.phoneLocation())
}

@Implements(CameraUpdateFactory::class, isInAndroidSdk = false)
class PhoneCameraUpdateFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = cameraUpdate(cameraPosition)

        @JvmStatic
        @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = cameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom))

        /** CameraUpdate's constructor is the library's own; the update wraps the position it moves the camera to. */
        private fun cameraUpdate(cameraPosition: CameraPosition): CameraUpdate = ReflectionHelpers.callConstructor(
            CameraUpdate::class.java,
            ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(cameraPosition))
        )
    }
}

@Implements(Geocoder::class)
class PhoneGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val distance = FloatArray(1)
        return PlayServicesHost.addresses().map { address ->
            Location.distanceBetween(latitude, longitude, address.latitude, address.longitude, distance)
            address to distance[0]
        }.filter { it.second <= PlayServicesHost.GEOCODER_RADIUS_METERS }.sortedBy { it.second }
            .take(maxResults).map { it.first }
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PlayServicesHost.addressesNamed(locationName).take(maxResults)
}
