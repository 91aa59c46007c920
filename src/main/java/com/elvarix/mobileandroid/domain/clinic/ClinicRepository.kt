/*
 * Declares the suspend calls for finding clinics. One call searches clinics by date, coordinates,
 * chosen tests and panels, and service type. Another makes a paged nearest-clinic search, and a
 * third fetches one clinic's details by id.
 */
package com.elvarix.mobileandroid.domain.clinic

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.model.Clinics
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinics
import java.util.Date
import java.util.Locale

interface ClinicRepository {
    /**
     * Only the last three parameters have defaults, so callers may leave out clinicId, promoCode
     * and isForHealthPlan.
     */
    suspend fun getClinics(
        date: Date,
        latitude: Double,
        longitude: Double,
        testIds: List<String>,
        panelIds: List<String>,
        serviceType: LabTestServiceType,
        clinicId: String = "",
        promoCode: String = "",
        isForHealthPlan: Boolean = false
    ): Clinics

    /**
     * Coordinates, keyword and radius are nullable, so a search may run without a position or
     * filter.
     */
    suspend fun getNearestClinics(
        longitude: Double?,
        latitude: Double?,
        page: Int,
        keyword: String?,
        radius: Int?
    ): NearestClinics

    suspend fun getNearestClinicDetails(
        id: String,
        locale: Locale,
        longitude: Double?,
        latitude: Double?
    ): NearestClinicDetails
}
