/*
 * Carries one nullable linkUrl string read by Gson from JSON.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatGetUploadUrlResponse(

    @SerializedName("linkUrl")
    val linkUrl: String? = null
)
