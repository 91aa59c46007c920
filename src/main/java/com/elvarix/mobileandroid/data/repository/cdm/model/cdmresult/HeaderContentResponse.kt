/*
 * A header image URL and its position, either null when its key is missing.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class HeaderContentResponse(
    @SerializedName("img_url") val imgUrl: String?,
    @SerializedName("order") val order: Int?
)
