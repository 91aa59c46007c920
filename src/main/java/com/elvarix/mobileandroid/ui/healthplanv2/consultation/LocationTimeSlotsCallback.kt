/*
 * Turns a possibly null device location into map coordinates, stores them in shared state, then
 * asks the view model for time slots near that point.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import android.location.Location

import androidx.compose.runtime.MutableState

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState

import java.time.LocalDate

internal class LocationTimeSlotsCallback(
    private val viewModel: ConsultationPlanViewModel,
    private val consultationPlanState: ConsultationPlanState,
    private val latLong: MutableState<LatLng>
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location becomes 0.0, 0.0 for both latLong and the fetch below.
        latLong.value = LatLng(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0
        )
        // Slots are requested for the plan's doctor and subscription, starting from today on the
        // device clock.
        viewModel.fetchDataTimeSlot(
            consultationPlanState.doctorId,
            LatLng(
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0
            ),
            LocalDate.now(),
            consultationPlanState.subscriptionId
        )
    }
}
