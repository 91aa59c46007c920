/*
 * Holds one page of items with a total page count and a patient id.
 */
package com.elvarix.mobileandroid.domain.base

data class PaginationEntity<out T>(
    val totalPages: Int = 0,
    val patientId: String = "",
    val content: List<T> = emptyList()
)
