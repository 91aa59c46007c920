/*
 * Gson model for one included item: an icon string and its description.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class AboutIncludedPayload(
    @SerializedName("icon") val icon: String,
    @SerializedName("description") val description: String,
)
