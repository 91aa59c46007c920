/*
 * Opens the map screen in edit mode for the doctor consultation address flow and passes the
 * starting coordinates as navigation arguments.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import com.elvarix.mobileandroid.domain.clinic.model.Location
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow

internal class OpenLocationMapAction(
    private val navController: NavController
) : (Location?) -> Unit {
    /**
     * Latitude and longitude fall back separately, so each key always holds a number even when the
     * location is null.
     */
    override fun invoke(userLocation: Location?) {
        // Falls back to a fixed default coordinate when the device location is unknown
        val args = bundleOf(
            "Latitude" to (userLocation?.latitude ?: MapFragment.DEFAULT_LATITUDE),
            "Longitude" to (userLocation?.longitude ?: MapFragment.DEFAULT_LONGITUDE),
            "IsEditMode" to true,
            "FLOW_TYPE" to AddressFlow.DOCTOR_CONSULTATION
        )
        // These bundle keys must match the argument names the map destination reads.
        navController.navigate(R.id.mapFragment, args)
    }
}
