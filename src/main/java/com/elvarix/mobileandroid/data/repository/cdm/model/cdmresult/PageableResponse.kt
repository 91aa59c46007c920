/*
 * Holds paging details that Gson parses from a JSON response, with the sort state nested as a
 * SortResponse.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

/**
 * The JSON key unpaged maps to the property unPaged, which differs in case.
 */
data class PageableResponse(
    @SerializedName("sort") val sort: SortResponse?,
    @SerializedName("pageSize") val pageSize: Int?,
    @SerializedName("pageNumber") val pageNumber: Int?,
    @SerializedName("offset") val offset: Int?,
    @SerializedName("unpaged") val unPaged: Boolean?,
    @SerializedName("paged") val paged: Boolean?
)
