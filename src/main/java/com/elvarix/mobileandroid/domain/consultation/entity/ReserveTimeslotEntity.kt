/*
 * Holds a reservation's schedule and consultation ids and its UTC expiry time.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

data class ReserveTimeslotEntity(
    val scheduleId: String,
    val consultationId: String,
    val reservationExpiryTimeUtc: String,
)
