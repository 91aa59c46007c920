/*
 * Gson-read entry with a type, subtype and count; any absent JSON key leaves that field null.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

data class IncludedServiceTestResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("count") val count: Int?,
)
