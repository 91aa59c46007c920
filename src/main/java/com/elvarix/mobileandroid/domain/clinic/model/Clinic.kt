/*
 * One clinic from a search, with distance, opening hours, offered timeslots and a BigDecimal
 * transportation fee.
 */
package com.elvarix.mobileandroid.domain.clinic.model

import java.math.BigDecimal

class Clinic(
    val id: String,
    val name: String,
    val address: String,
    val distance: Double,
    val operationalHours: List<OperationalHour>,
    val availableTimeslots: List<String>,
    val transportationFee: BigDecimal
)
