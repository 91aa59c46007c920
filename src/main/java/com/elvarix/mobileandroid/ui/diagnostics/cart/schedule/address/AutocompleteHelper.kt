/*
 * Turns a typed query into Places autocomplete predictions and publishes them through a state flow
 * that callers collect. fetchPlaces builds a request with a fresh session token and the client
 * answers asynchronously: the success listener filters and stores the predictions, while the
 * failure listener clears them.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.flow.MutableStateFlow

class AutocompleteHelper(private val placesClient: PlacesClient) {
    /**
     * Holds the latest filtered predictions, starting empty; each completed request replaces the
     * list wholesale, so collectors see one request's result, never a merge.
     */
    val autocompletePlaces = MutableStateFlow<List<AutocompletePrediction>>(emptyList())
    fun fetchPlaces(query: String) {
        // A new token per call means no two queries share a session.
        val token = AutocompleteSessionToken.newInstance()
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setSessionToken(token)
            .build()
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            // Keep only establishments, addresses and geocoded places
            val filteredPredictions = response.autocompletePredictions.filter { prediction ->
                prediction.types.any { placeType ->
                    placeType.toString() == PlaceTypes.ESTABLISHMENT.toString() ||
                            placeType.toString() == PlaceTypes.ADDRESS.toString() ||
                            placeType.toString() == PlaceTypes.GEOCODE.toString()
                }
            }
            autocompletePlaces.value = filteredPredictions
        }
            .addOnFailureListener { exception: Exception ->
                autocompletePlaces.value = emptyList()
                // An ApiException carries a Places status code, so only that code is logged; any
                // other failure logs the whole exception.
                if (exception is ApiException) {
                    Log.e("Predictions", "Place not found: ${exception.statusCode}")
                } else {
                    Log.e("Predictions", "Prediction request failed", exception)
                }
            }

    }
}
