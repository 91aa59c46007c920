/*
 * Holds the sort flags that Gson reads from the sort object nested in PageableResponse JSON.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class SortResponse(
    @SerializedName("unsorted") val unsorted: Boolean?,
    @SerializedName("sorted") val sorted: Boolean?,
    @SerializedName("empty") val empty: Boolean?
)
