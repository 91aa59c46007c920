/*
 * A recommended category: id, icon and a name held in a NameObjectDto rather than plain text.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class RecommendedCategoryPayload(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: NameObjectDto? = null,
    @SerializedName("icon")
    val icon: String? = null
)
