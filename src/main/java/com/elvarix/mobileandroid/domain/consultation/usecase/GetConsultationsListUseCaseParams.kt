/*
 * Holds the filters for the consultation list query: online mode, date and location.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.clinic.model.Location
import java.util.Date

data class GetConsultationsListUseCaseParams(
    val isOnline: Boolean,
    val consultationDate: Date,
    val location: Location
)
