/*
 * Carries the inputs for a consultations-list query: an online flag, a consultation date and a
 * clinic Location.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import com.elvarix.mobileandroid.domain.clinic.model.Location
import java.util.Date

data class GetConsultationsListUseCaseParams(val isOnline: Boolean,
                                                     val consultationDate: Date,
                                                     val location: Location
)
