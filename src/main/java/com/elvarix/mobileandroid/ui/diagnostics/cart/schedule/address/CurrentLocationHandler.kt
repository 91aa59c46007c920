/*
 * Receives the result of the location lookup and stores the coordinates on the fragment. It then
 * clears the address form, hides the loading dialog and navigates to the map screen with those
 * coordinates as arguments.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel
import kotlin.Lazy
import kotlin.Unit

internal class CurrentLocationHandler(
    private val fragment: AddressFragment,
    private val navController: NavController?,
    private val addressFormViewModelDelegate: Lazy<AddressFormViewModel>,
    private val openLoadingDialogDelegate: MutableState<Boolean>,
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        // Fallback coordinates used when no location could be obtained
        fragment.longitude = location?.longitude ?: MapFragment.DEFAULT_LONGITUDE
        fragment.latitude = location?.latitude ?: MapFragment.DEFAULT_LATITUDE
        // Reading .value creates the form view model on first use, and the reset runs before
        // navigation.
        addressFormViewModelDelegate.value.resetAddressDetails()

        // The bundle reads back the fragment fields, so it carries the fallback coordinates when
        // location was null.
        val bundle = bundleOf(
            "Latitude" to fragment.latitude,
            "Longitude" to fragment.longitude,
            "IsEditMode" to false,
            "FLOW_TYPE" to fragment.args.type
        )
        openLoadingDialogDelegate.value = false
        // If navController is null, the loading dialog still closes but no navigation happens.
        navController?.navigate(R.id.mapFragment, bundle)
    }
}
