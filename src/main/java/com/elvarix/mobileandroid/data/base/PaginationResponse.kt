package com.elvarix.mobileandroid.data.base

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list; the mappers turn it into a domain PaginationEntity.
 */
data class PaginationResponse<T>(
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("patientId")
    val patientId: String?,
    @SerializedName("content")
    val content: List<T>?
)
