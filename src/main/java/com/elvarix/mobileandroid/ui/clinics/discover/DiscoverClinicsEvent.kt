/*
 * Lists the actions the clinic discovery screen reports: choosing a nearest clinic or asking for
 * the current location.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic

sealed class DiscoverClinicsEvent {
    data class OnSelectedNearestClinic(val nearestClinic: NearestClinic): DiscoverClinicsEvent()
    /**
     * This is an object because the event carries no data.
     */
    object OnGetCurrentLocation: DiscoverClinicsEvent()
}
