/*
 * Gson fills url and fileID from JSON; missing keys leave null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class ChatUploadFile(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("fileID")
    val fileID: String? = null,
)
