/*
 * Stand-in for Google Places' autocomplete server (places.googleapis.com), which cannot be reached here:
 * a Robolectric shadow of the Places SDK's client factory, registered for every run by StartRunner. The
 * SDK is set up for real (Places.initialize...); Places.createClient gives a client that answers
 * findAutocompletePredictions, the one call the app makes of it, from the phone's geocoder data
 * (PlayServicesHost, the data folder's geocoder.json): the addresses whose line holds the query, each a
 * prediction whose primary text is the line's first part (the street), secondary text the rest, full
 * text the whole line, of the address type; none (or a blank query) gives an empty list. The SDK's own
 * client is not made, as it opens a channel to Google's servers at once.
 */
package com.elvarix.mobileandroid.start

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

object PlacesHost {
    val shadows: Array<Class<*>> = arrayOf(PhonePlaces::class.java)

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val lines = PlayServicesHost.addresses().map { it.getAddressLine(0) }
        val predictions = PlayServicesHost.addressesNamed(request.query).map { it.getAddressLine(0) }.map { line ->
            AutocompletePrediction.builder("geocoder-${lines.indexOf(line)}")
                .setPrimaryText(line.substringBefore(", "))
                .setSecondaryText(line.substringAfter(", ", ""))
                .setFullText(line)
                .setTypes(listOf(PlaceTypes.ADDRESS))
                .build()
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions))
    }
}

@Implements(Places::class, isInAndroidSdk = false)
class PhonePlaces {
    companion object {
        @JvmStatic
        @Implementation
        fun createClient(context: Context): PlacesClient = Proxy.newProxyInstance(
            PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)
        ) { client, method, args ->
            when (method.name) {
                "findAutocompletePredictions" -> PlacesHost.findAutocompletePredictions(args[0] as FindAutocompletePredictionsRequest)
                "toString" -> "PlacesHost's client"
                "hashCode" -> System.identityHashCode(client)
                "equals" -> client === args[0]
                else -> throw UnsupportedOperationException("PlacesHost answers no ${method.name}")
            }
        } as PlacesClient
    }
}
