/*
 * Takes a device location result, fills the view model's consultation location from it and opens
 * the map screen at that point. A null location falls back to the MapFragment default coordinates,
 * so the address lookups, setters and navigation all use one coordinate pair.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import android.content.Context
import android.location.Location
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.clinic.model.Location as ClinicLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow

internal class LocationItemCallback(
    private val viewModel: ConsultationHomeViewModel,
    private val context: Context,
    private val navController: NavController
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {

        // When location is null both coordinates fall back together to the defaults.
        val longitude = location?.longitude ?: MapFragment.DEFAULT_LONGITUDE
        val latitude = location?.latitude ?: MapFragment.DEFAULT_LATITUDE
        viewModel.setAddress(
            viewModel.getAddressFromLocation(
                context, ClinicLocation(latitude, longitude)
            )
        )
        viewModel.setLocality(
            viewModel.getLocalityFromLocation(
                context, ClinicLocation(latitude, longitude)
            )
        )
        viewModel.setLocation(
            ClinicLocation(
                latitude, longitude
            )
        )

        // The map screen is opened in edit mode at these coordinates, tagged with the
        // doctor-consultation address flow.
        val bundle = bundleOf(
            "Latitude" to latitude,
            "Longitude" to longitude,
            "IsEditMode" to true,
            "FLOW_TYPE" to AddressFlow.DOCTOR_CONSULTATION
        )
        // Runs after the three setters, so address, locality and location are already stored when
        // the map screen opens.
        navController.navigate(R.id.mapFragment, bundle)
    }
}
