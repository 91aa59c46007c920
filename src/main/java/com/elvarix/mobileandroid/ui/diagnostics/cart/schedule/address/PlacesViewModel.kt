/*
 * Gives the UI Places autocomplete by building an AutocompleteHelper on the application context
 * and re-exposing its prediction flow.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import dagger.hilt.android.lifecycle.HiltViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.elvarix.mobileandroid.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PlacesViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {
    private val autocompleteHelper: AutocompleteHelper

    val autocompletePlaces: MutableStateFlow<List<AutocompletePrediction>>

    init {
        // Places is set up for the whole process, so it is initialised with the key from resources
        // only once, and later view models reuse that setup.
        if (!Places.isInitialized())
            Places.initializeWithNewPlacesApiEnabled(applicationContext, applicationContext.getString(R.string.google_maps_key))
        val client = Places.createClient(applicationContext)
        autocompleteHelper = AutocompleteHelper(client)

        // This is the helper's own flow object, so each fetchPlaces result appears here without
        // copying.
        autocompletePlaces = autocompleteHelper.autocompletePlaces
    }

    fun fetchPlaces(query: String) {
        autocompleteHelper.fetchPlaces(query)
    }
}
