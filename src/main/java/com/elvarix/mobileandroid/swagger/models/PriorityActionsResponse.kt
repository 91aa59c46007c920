/*
 * One page of priority-action records, with Gson binding the paging counters and the record list
 * to JSON keys of the same names.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

/**
 * Counters and list all default to null, so a missing key reads as null.
 */
data class PriorityActionsResponse (

    @SerializedName("totalPages")
    val totalPages: kotlin.Int? = null,

    @SerializedName("totalElements")
    val totalElements: kotlin.Int? = null,

    @SerializedName("pageNumber")
    val pageNumber: kotlin.Int? = null,

    @SerializedName("pageSize")
    val pageSize: kotlin.Int? = null,

    @SerializedName("priorityActionRecords")
    val priorityActionRecords: kotlin.collections.List<PriorityActionRecord>? = null

)
