/*
 * Header page content: navbar, title, description, image, position and type. Every field is
 * nullable, and only order is an integer.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class HeaderPageContentResponse(
    @SerializedName("navbar") val navbar: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("type") val type: String?
)
