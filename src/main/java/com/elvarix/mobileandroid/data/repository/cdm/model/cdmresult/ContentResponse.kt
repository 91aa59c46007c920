/*
 * One display group of content with its id, position, items, and display name and type. Gson
 * leaves missing keys null.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("items") val items: List<ItemResponse>?,
    @SerializedName("display_group_name") val displayGroupName: String?,
    @SerializedName("display_group_type") val displayGroupType: String?
)
