/*
 * Gson model of an uploaded file's id, name, content type and presigned URL. Any key missing from
 * the JSON is left null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class UploadedFile(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("contentType")
    val contentType: String? = null,
    @field:SerializedName("presignedUrl")
    val presignedUrl: String? = null,
)
