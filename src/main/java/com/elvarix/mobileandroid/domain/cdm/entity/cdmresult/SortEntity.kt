/*
 * Holds sort-state flags, each nullable and defaulting to false.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class SortEntity(
    val unsorted: Boolean? = false,
    val sorted: Boolean? = false,
    val empty: Boolean? = false,
)
