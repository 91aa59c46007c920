/*
 * Holds one clinic's contact, location, availability and hours data, with facilities grouped by
 * string key; every field defaults to an empty, zero or false value.
 */
package com.elvarix.mobileandroid.domain.clinic.model

data class NearestClinicDetails(
    val clinicId: String = "",
    val name: String = "",
    val address: String = "",
    val email: String = "",
    val phone: String = "",
    val distance: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isAvailableHomeServiceClinic: Boolean = false,
    val isOpen: Boolean = false,
    val operationalHours: List<Pair<String, List<String>>> = emptyList(),
    val facilities: Map<String, List<Facility>> = emptyMap()
) {
    /**
     * Each facility keeps its own hours list in the same day-to-times pair shape as the clinic's.
     */
    data class Facility(
        val id: String = "",
        val categoryName: String = "",
        val name: String = "",
        val note: String = "",
        val operationalHours: List<Pair<String, List<String>>> = emptyList()
    )
}
