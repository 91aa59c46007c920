/*
 * Holds one menu entry that Gson parses from JSON, matching each field by its @SerializedName key;
 * a missing key leaves its field null.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("type") val type: String?
)
