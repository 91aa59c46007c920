/*
 * An ID card file as returned: id, name, content type and a presigned address, each null when
 * missing.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class DoctorIdCardResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("presignedUrl")
    val presignedUrl: String? = null
)
