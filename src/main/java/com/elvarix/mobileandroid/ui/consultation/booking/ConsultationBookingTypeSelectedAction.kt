/*
 * Handles a consultation type choice by index. It stores the matching type in the view model, then
 * requests the consultation list for that type. Any index other than the online type's index
 * counts as in-clinic.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment

internal class ConsultationBookingTypeSelectedAction(
    private val viewModel: ConsultationBookingViewModel,
    private val selectedLocation: ConsultationUserLocation
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // For example, the online index gives ONLINE and isOnline true. Any other value, even one
        // out of range, gives IN_CLINIC and isOnline false.
        viewModel.setSelectedConsultationType(if (index == ConsultationTypeByLocation.ONLINE.index) {
            ConsultationTypeByLocation.ONLINE
        } else {
            ConsultationTypeByLocation.IN_CLINIC
        })

        // Falls back to a fixed default coordinate when no location has been chosen
        viewModel.getConsultationList(
            isOnline = index == ConsultationTypeByLocation.ONLINE.index,
            location = selectedLocation.location ?: Location(
                MapFragment.DEFAULT_LATITUDE,
                MapFragment.DEFAULT_LONGITUDE
            )
        )
    }
}
