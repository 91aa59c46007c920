/*
 * Wraps a ChatUploadFile found under the JSON key data, nullable.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatUploadFileResponse(

    @SerializedName("data")
    val data: ChatUploadFile? = null
)
