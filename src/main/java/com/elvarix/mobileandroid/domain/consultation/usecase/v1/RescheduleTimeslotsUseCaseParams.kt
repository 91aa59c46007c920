/*
 * Names the consultation to move and its target availability slot.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

data class RescheduleTimeslotsUseCaseParams(
    var consultationId: String,
    var availabilityId: String
)
