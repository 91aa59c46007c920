/*
 * One nearest-clinic result; every field has a default, so any subset may be given.
 */
package com.elvarix.mobileandroid.domain.clinic.model

data class NearestClinic (
	val clinicId: String = "",
	val name: String = "",
	val address: String = "",
	val distance: Double = 0.0,
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
    val isAvailableHomeServiceClinic: Boolean = false,
    val isOpen: Boolean = false,
    val operationalHour: Pair<String, String>? = null
)
