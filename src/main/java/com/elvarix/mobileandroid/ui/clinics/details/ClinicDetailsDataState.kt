/*
 * Screen state for the clinic details page: Loading and Error carry nothing, while Success holds
 * the clinic plus its facilities grouped by facility type.
 */
package com.elvarix.mobileandroid.ui.clinics.details

import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicFacilityType

sealed class ClinicDetailsDataState {
    data class Success(
        val data: NearestClinicDetails,
        val facilities: Map<ClinicFacilityType, List<NearestClinicDetails.Facility>>
    ) : ClinicDetailsDataState()

    object Loading : ClinicDetailsDataState()
    object Error : ClinicDetailsDataState()
}
