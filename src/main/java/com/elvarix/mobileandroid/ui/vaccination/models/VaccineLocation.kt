/*
 * Describes a clinic with its distance and time slots; only isChecked is reassignable after
 * construction.
 */
package com.elvarix.mobileandroid.ui.vaccination.models

data class VaccineLocation(
    val labId: String,
    val labName: String,
    val labAddress: String,
    val labDistance: Double,
    var isChecked: Boolean,
    val availableTimeslots: List<String>
)
