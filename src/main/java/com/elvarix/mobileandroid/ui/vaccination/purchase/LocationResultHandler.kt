/*
 * Receives the result of a location lookup. When a location is present, it opens the schedule
 * selection screen with the order id, the vaccine id, and the latitude and longitude as bundle
 * arguments.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.location.Location
import androidx.core.os.bundleOf
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity

internal class LocationResultHandler(
    private val newOrder: VaccineOrderEntity,
    private val vaccineId: String,
    private val navController: NavController?,
    private val openLoadingDialog: MutableState<Boolean>
): (Location?) -> Unit {

    override fun invoke(params: Location?) {
        // A null location skips navigation, so the user stays on the current screen.
        params?.let { location ->
            val bundle = bundleOf(
                "Order_Id" to newOrder.orderId,
                "Vaccine_Id" to vaccineId,
                "Address_Latitude" to location.latitude,
                "Address_Longitude" to location.longitude
            )
            navController?.navigate(R.id.selectScheduleVaccinationFragment, bundle)
        }
        // The loading flag is cleared on both paths, whether or not a location arrived.
        openLoadingDialog.value = false
    }
}
