/*
 * Carries an avatar image's identifier, name and content type, serialized by Gson under the same
 * keys.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorAvatarRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null
)
