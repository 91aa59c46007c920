/*
 * Gson request body for a new event activity: a required name and url, plus a businessId that
 * defaults to null.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName

data class InsertedEventActivityPayload (

    @SerializedName("name")
    val name: NameObjectDto,

    @SerializedName("url")
    val url: String,

    @SerializedName("businessId")
    val businessId: String? = null

)
