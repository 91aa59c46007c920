/*
 * Wraps one appointment date-time string, whose default allows a no-argument constructor.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

data class VaccineDateTime (
    val appointmentDateTime: String = "",
)
